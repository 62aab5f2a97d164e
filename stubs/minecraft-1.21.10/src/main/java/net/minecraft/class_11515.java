// Stand-in: BlockRenderLayer.
package net.minecraft;

public record class_11515(String name) {
	/**
	 * Only the translucent layer exists in this stub, unlike the game's layer enum.
	 */
	public static final class_11515 field_60926 = new class_11515("translucent");
}
