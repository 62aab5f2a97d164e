// Stand-in: EntityVelocityUpdateS2CPacket.
package net.minecraft;

public record class_2743(class_1297 entity, class_243 velocity) {
	/**
	 * Keeps the entity itself, where the game's packet keeps only its id.
	 */
	public class_2743(class_1297 entity) { this(entity, entity.method_18798()); }
}
