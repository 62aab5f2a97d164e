// Stand-in: BlockState; air alone is replaceable.
package net.minecraft;

public record class_2680(class_2248 block) {
	public boolean method_27852(class_2248 block) { return this.block == block; }

	public boolean method_45474() { return block == class_2246.field_10124; }

	public boolean method_26212(class_1937 world, class_2338 pos) { return !method_45474(); }

	/** Use without an item, as the game calls it on a click. */
	public class_1269 useWithoutItem(class_1937 world, class_1657 player, class_3965 hit) {
		return block.method_55766(this, world, hit.pos(), player, hit);
	}
}
