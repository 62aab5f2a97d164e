// Stand-in: RegistryKeys.
package net.minecraft;

public class class_7924 {
	public static final class_5321<?> field_41254 = key("block"), field_41197 = key("item"), field_41223 = key("dimension");

	/**
	 * Here a key's parent registry is null, whereas the game's registry keys sit under the root
	 * registry key.
	 */
	private static class_5321<?> key(String path) { return class_5321.method_29179(null, class_2960.method_60655("minecraft", path)); }
}
