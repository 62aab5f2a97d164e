// Stand-in: Entity.
package net.minecraft;

public class class_1297 {
	public class_1937 world;
	public double x, y, z, field_6017;
	public float yaw, pitch;
	public boolean sneaking;
	public int damage;
	private class_243 velocity = new class_243(0.0, 0.0, 0.0);

	public class_1297(class_1937 world) { this.world = world; }

	public boolean method_5715() { return sneaking; }

	/**
	 * The game's base entity takes no damage here; living entities override this to apply it.
	 */
	public boolean method_5747(double fallDistance, float multiplier, String damageSource) {
		int amount = (int) Math.ceil((fallDistance - 3.0) * multiplier);
		if (amount > 0) damage += amount;
		return amount > 0;
	}

	public class_243 method_18798() { return velocity; }

	public void method_18800(double x, double y, double z) { velocity = new class_243(x, y, z); }

	public class_1937 method_73183() { return world; }

	public float method_36454() { return yaw; }

	public float method_36455() { return pitch; }

	@Override
	public String toString() { return world.method_27983() + " " + new class_243(x, y, z); }
}
