// Stand-in: ActionResult.
package net.minecraft;

public record class_1269(String name) {
	/**
	 * Results here are bare names that compare by text, and the game's FAIL result is absent.
	 */
	public static final class_1269 field_5812 = new class_1269("SUCCESS"), field_21466 = new class_1269("CONSUME"), PASS = new class_1269("PASS");
}
