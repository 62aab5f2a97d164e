// Stand-in: ServerWorld, whose chunk manager keeps the packets it sends.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.server.MinecraftServer;

public class class_3218 extends class_1937 {
	private final ChunkManager chunkManager = new ChunkManager();

	public class_3218(MinecraftServer server, class_5321<class_1937> key, int minY, int height, List<class_2680> layers) {
		super(server, key, minY, height, layers);
	}

	public ChunkManager method_14178() { return chunkManager; }

	public static class ChunkManager {
		public final List<class_2743> sentToTrackers = new ArrayList<>();

		/**
		 * Records every packet instead of sending it to tracking players, and a player entity also
		 * receives it directly.
		 */
		public void method_18751(class_1297 entity, class_2743 packet) {
			sentToTrackers.add(packet);
			if (entity instanceof class_3222 player) player.field_13987.method_14364(packet);
		}
	}
}
