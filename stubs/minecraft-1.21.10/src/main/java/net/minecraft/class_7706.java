// Stand-in: ItemGroups.
package net.minecraft;

public class class_7706 {
	public static final class_5321<class_1761> field_41062 = key("ingredients"), field_40743 = key("natural_blocks"), field_40197 = key("functional_blocks");

	private static class_5321<class_1761> key(String path) {
		// The registry key here has a null parent, not the game's root key.
		return class_5321.method_29179(class_5321.method_29179(null, class_2960.method_60655("minecraft", "item_group")), class_2960.method_60655("minecraft", path));
	}
}
