// Stand-in: Block.
package net.minecraft;

public class class_2248 extends class_4970 {
	public class_2248(class_4970.class_2251 settings) { super(settings); }

	/**
	 * Builds a fresh state on each call, equal by block, where the game returns one cached default
	 * state.
	 */
	public class_2680 method_9564() { return new class_2680(this); }

	public void method_9554(class_1937 world, class_2680 state, class_2338 pos, class_1297 entity, double fallDistance) {
		entity.method_5747(fallDistance, 1.0f, world.method_48963().method_48827());
	}

	public float method_23349() { return 1.0f; }

	public float method_23350() { return 1.0f; }

	@Override
	public String toString() { return "Block{" + settings.key() + "}"; }
}
