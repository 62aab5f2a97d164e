// Stand-in: BlockSoundGroup.
package net.minecraft;

public record class_2498(String name) {
	/**
	 * Only a name, without the game's sounds, volume and pitch.
	 */
	public static final class_2498 field_11545 = new class_2498("slime"), field_11544 = new class_2498("stone");
}
