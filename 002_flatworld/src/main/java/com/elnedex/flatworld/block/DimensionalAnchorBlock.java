/*
 * Block that, when used on the server with an empty hand, teleports the player between the
 * overworld and the flatworld dimension, and explodes in the nether or the end. Coordinates are
 * scaled by 4 going out of the overworld and by 0.25 coming back. At the destination it searches
 * nearby columns for an existing anchor. If none is found, it places a new anchor at a safe spot
 * or at the scaled position, so the two anchors stay linked.
 */
package com.elnedex.flatworld.block;

import java.util.Set;

import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;

public class DimensionalAnchorBlock extends Block {

	public DimensionalAnchorBlock(Properties settings) {
		super(settings);
	}

	@Override
	protected InteractionResult useWithoutItem(BlockState state, Level world, BlockPos pos, Player player, BlockHitResult hit) {
		// The client only reports success; the server does the teleport.
		if (world.isClientSide()) return InteractionResult.SUCCESS;
		ServerPlayer serverPlayer = (ServerPlayer) player;

		ResourceKey<Level> currentDim = world.dimension();
		ResourceKey<Level> destinationKey;
		double scale;

		if (currentDim == Level.NETHER || currentDim == Level.END) {
			world.removeBlock(pos, false);

			// The explosion is centred on the removed block with power 5, and the true argument
			// lets it start fires.
			world.explode(null, pos.getX() + 0.5, pos.getY() + 0.5, pos.getZ() + 0.5, 5.0f, true, Level.ExplosionInteraction.BLOCK);

			return InteractionResult.SUCCESS;
		}

		ResourceKey<Level> customDim = ResourceKey.create(Registries.DIMENSION,
				Identifier.fromNamespaceAndPath("flatworld", "the_flatworld"));

		if (currentDim == Level.OVERWORLD) {
			destinationKey = customDim;
			scale = 4.0;
		} else {
			destinationKey = Level.OVERWORLD;
			scale = 0.25;
		}

		ServerLevel destinationWorld = world.getServer().getLevel(destinationKey);
		// If the destination level is not available, nothing happens and the use is still
		// consumed.
		if (destinationWorld == null) return InteractionResult.CONSUME;

		// The cast truncates toward zero. For example, overworld x=100 becomes 400 in the
		// flatworld, and 400 times 0.25 gives 100 again; x=-3 times 0.25 is -0.75, which becomes
		// 0.
		int targetX = (int)(pos.getX() * scale);
		int targetZ = (int)(pos.getZ() * scale);
		int targetY = pos.getY();

		BlockPos scaledPos = new BlockPos(targetX, targetY, targetZ);

		BlockPos targetPos = null;
		int searchRadius = 8;
		int minY = destinationWorld.getMinY();
		int maxY = destinationWorld.getMinY() + destinationWorld.getHeight();
		// The search covers a 17 by 17 square of columns at the scaled position.
		Iterable<BlockPos> area = BlockPos.betweenClosed(scaledPos.offset(-searchRadius, 0, -searchRadius),scaledPos.offset(searchRadius, 0, searchRadius));
		BlockPos firstSafeSpot = null;

		// Each column is scanned from the top down, and the first anchor found ends the whole
		// search. The safe spot is the first position in scan order that can be replaced, has two
		// replaceable blocks above it and a conducting block below.
		for (BlockPos xzPos : area) {
			for (int y = maxY; y >= minY; y--) {
				BlockPos checkPos = new BlockPos(xzPos.getX(), y, xzPos.getZ());
				BlockState targetState = destinationWorld.getBlockState(checkPos);

				if (targetState.is(this)) {
					targetPos = checkPos.immutable();
					break;
				}

				if (firstSafeSpot == null && targetState.canBeReplaced()) {
					if (destinationWorld.getBlockState(checkPos.above()).canBeReplaced() && destinationWorld.getBlockState(checkPos.above(2)).canBeReplaced()) {
						if (destinationWorld.getBlockState(checkPos.below()).isRedstoneConductor(destinationWorld, checkPos.below())) {
							firstSafeSpot = checkPos.immutable();
						}
					}
				}
			}
			if (targetPos != null) break;
		}

		if (targetPos == null) {
			targetPos = (firstSafeSpot != null) ? firstSafeSpot : scaledPos;
			// The two blocks above the new anchor are cleared so the player has headroom.
			destinationWorld.setBlockAndUpdate(targetPos, this.defaultBlockState());
			destinationWorld.setBlockAndUpdate(targetPos.above(), Blocks.AIR.defaultBlockState());
			destinationWorld.setBlockAndUpdate(targetPos.above(2), Blocks.AIR.defaultBlockState());
		}

		// The player is placed centred on top of the anchor. The empty set makes the coordinates
		// absolute, and the current view rotation is kept.
		serverPlayer.teleportTo(
				destinationWorld,
				targetPos.getX() + 0.5,
				targetPos.getY() + 1.0,
				targetPos.getZ() + 0.5,
				Set.of(),
				serverPlayer.getYRot(),
				serverPlayer.getXRot(),
				false
		);

		return InteractionResult.SUCCESS;
	}
}
