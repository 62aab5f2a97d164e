// Stand-in: Item.
package net.minecraft;

public class class_1792 {
	public final class_1793 settings;

	/**
	 * Accepts settings without a key, where the game throws on a missing item id.
	 */
	public class_1792(class_1793 settings) { this.settings = settings; }

	@Override
	public String toString() { return String.valueOf(settings.key()); }

	public record class_1793(class_5321<class_1792> key) {
		public class_1793() { this(null); }

		public class_1793 method_63686(class_5321<class_1792> key) { return new class_1793(key); }
	}
}
