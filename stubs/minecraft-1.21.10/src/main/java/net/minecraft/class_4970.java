// Stand-in: AbstractBlock and its settings.
package net.minecraft;

public abstract class class_4970 {
	public final class_2251 settings;

	protected class_4970(class_2251 settings) { this.settings = settings; }

	protected class_1269 method_55766(class_2680 state, class_1937 world, class_2338 pos, class_1657 player, class_3965 hit) {
		return class_1269.PASS;
	}

	public record class_2251(float hardness, float resistance, class_2498 sounds, boolean opaque, class_5321<class_2248> key) {
		public static class_2251 method_9637() { return new class_2251(0.0f, 0.0f, class_2498.field_11544, true, null); }

		/**
		 * Setters return copies here; the game's settings change themselves and return this, so an
		 * ignored result still applies.
		 */
		public class_2251 method_9629(float hardness, float resistance) { return new class_2251(hardness, resistance, sounds, opaque, key); }

		public class_2251 method_9632(float strength) { return method_9629(strength, strength); }

		public class_2251 method_9626(class_2498 sounds) { return new class_2251(hardness, resistance, sounds, opaque, key); }

		public class_2251 method_22488() { return new class_2251(hardness, resistance, sounds, false, key); }

		public class_2251 method_63500(class_5321<class_2248> key) { return new class_2251(hardness, resistance, sounds, opaque, key); }
	}
}
