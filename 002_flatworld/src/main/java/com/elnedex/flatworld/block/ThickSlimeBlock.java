/*
 * Slime-like block that slows walking and jumping to 0.9. When an entity lands without sneaking,
 * it bounces the entity upward and syncs the new motion to clients.
 */
package com.elnedex.flatworld.block;

import net.minecraft.core.BlockPos;
import net.minecraft.network.protocol.game.ClientboundSetEntityMotionPacket;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.Vec3;

public class ThickSlimeBlock extends Block {
	public ThickSlimeBlock(Properties settings) {
		super(settings);
	}

	@Override
	public void fallOn(Level world, BlockState state, BlockPos pos, Entity entity, double fallDistance) {
		// Sneaking entities get the default landing behaviour.
		if (entity.isShiftKeyDown()) {
			super.fallOn(world, state, pos, entity, fallDistance);
		} else {
			entity.causeFallDamage(fallDistance, 0.0f, world.damageSources().fall());

			double bounceFactor = 0.6;
			// Launch speed is sqrt(2 * 0.08 * distance) times 0.6. A fall of 10 gives sqrt(1.6) ≈
			// 1.26, times 0.6 ≈ 0.76.
			double bounceVelocity = Math.sqrt(fallDistance * 2.0 * 0.08) * bounceFactor;

			Vec3 velocity = entity.getDeltaMovement();
			// Only a downward-moving entity is bounced.
			if (velocity.y < 0.0) {
				entity.setDeltaMovement(velocity.x, bounceVelocity, velocity.z);

				if (entity.level() instanceof ServerLevel serverWorld) {
					serverWorld.getChunkSource().sendToTrackingPlayersAndSelf(
							entity,
							new ClientboundSetEntityMotionPacket(entity)
					);

					// A player also gets the packet over its own connection, so its client applies
					// the bounce.
					if (entity instanceof ServerPlayer player) {
						player.connection.send(new ClientboundSetEntityMotionPacket(player));
					}
				}
			}

			// Clearing the fall distance stops the fall from being counted again.
			entity.fallDistance = 0.0;
		}
	}

	@Override
	public float getSpeedFactor() {
		return 0.9f;
	}

	@Override
	public float getJumpFactor() {
		return 0.9f;
	}
}
