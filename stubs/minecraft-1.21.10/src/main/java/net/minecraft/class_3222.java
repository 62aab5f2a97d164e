// Stand-in: ServerPlayerEntity, keeping the packets sent to it.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public class class_3222 extends class_1657 {
	public final NetworkHandler field_13987 = new NetworkHandler();

	public class_3222(class_3218 world) { super(world); }

	/**
	 * Only fields change; the game also transfers the player between worlds.
	 */
	public boolean method_48105(class_3218 world, double x, double y, double z, Set<?> flags, float yaw, float pitch, boolean resetCamera) {
		this.world = world;
		this.x = x;
		this.y = y;
		this.z = z;
		this.yaw = yaw;
		this.pitch = pitch;
		return true;
	}

	public static class NetworkHandler {
		public final List<class_2743> sent = new ArrayList<>();

		public void method_14364(class_2743 packet) { sent.add(packet); }
	}
}
