// Stand-in: World: block states over its flat layers, air where unset.
package net.minecraft;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.server.MinecraftServer;

public class class_1937 {
	public static final class_5321<class_1937> field_25179 = key("overworld"), field_25180 = key("the_nether"), field_25181 = key("the_end");
	public final List<Explosion> explosions = new ArrayList<>();
	private final Map<class_2338, class_2680> states = new HashMap<>();
	private final MinecraftServer server;
	private final class_5321<class_1937> key;
	private final int minY, height;
	private final List<class_2680> layers;

	/** A world without a server is the client's. */
	public class_1937(MinecraftServer server, class_5321<class_1937> key, int minY, int height, List<class_2680> layers) {
		this.server = server;
		this.key = key;
		this.minY = minY;
		this.height = height;
		this.layers = layers;
	}

	private static class_5321<class_1937> key(String path) {
		return class_5321.method_29179(class_7924.field_41223, class_2960.method_60655("minecraft", path));
	}

	public boolean method_8608() { return server == null; }

	public class_5321<class_1937> method_27983() { return key; }

	public boolean method_8650(class_2338 pos, boolean move) { return method_8501(pos, class_2246.field_10124.method_9564()); }

	/**
	 * Only records the call; the game carries out the explosion.
	 */
	public void method_8537(class_1297 entity, double x, double y, double z, float power, boolean createFire, class_7867 sourceType) {
		explosions.add(new Explosion(x, y, z, power, createFire, sourceType));
	}

	public MinecraftServer method_8503() { return server; }

	public class_2680 method_8320(class_2338 pos) {
		int layer = pos.y() - minY;
		return states.getOrDefault(pos, layer >= 0 && layer < layers.size() ? layers.get(layer) : class_2246.field_10124.method_9564());
	}

	/**
	 * Always stores and returns true here, even outside minY to minY + height; the game refuses
	 * such positions and returns false.
	 */
	public boolean method_8501(class_2338 pos, class_2680 state) {
		states.put(pos, state);
		return true;
	}

	public int method_31607() { return minY; }

	public int method_31605() { return height; }

	public DamageSources method_48963() { return new DamageSources(); }

	public record class_7867(String name) {
		public static final class_7867 field_40889 = new class_7867("block");
	}

	public static class DamageSources {
		public String method_48827() { return "fall"; }
	}

	public record Explosion(double x, double y, double z, float power, boolean createFire, class_7867 sourceType) {
	}
}
