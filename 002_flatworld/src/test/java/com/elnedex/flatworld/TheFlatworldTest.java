/*
 * Checks launch, the blocks ModBlocks registers with their properties and tab entries, the thick
 * slime bounce, and travel by dimensional anchor between the overworld and the flatworld. The
 * entrypoints run once for the class, while each test gets a new server, its two levels and a
 * player in the overworld; use and fall return an outcome joined with the resulting state, so one
 * assertEquals covers a scenario.
 */
package com.elnedex.flatworld;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;

import net.fabricmc.api.EnvType;
import net.fabricmc.fabric.api.creativetab.v1.CreativeModeTabEvents;
import net.fabricmc.loader.Launcher;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.*;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.BlockHitResult;
import org.junit.jupiter.api.*;

class TheFlatworldTest {
	MinecraftServer server;
	ServerLevel overworld, flatworld;
	ServerPlayer player;

	@BeforeAll
	static void start() throws Exception {
		// Only a main entrypoint is expected, so this client launch must find no client
		// entrypoint.
		assertEquals(List.of("main " + TheFlatworld.class.getName()), Launcher.launch(EnvType.CLIENT, false));
	}

	@BeforeEach
	void newServer() throws Exception {
		server = new MinecraftServer();
		overworld = server.getLevel(Level.OVERWORLD);
		flatworld = server.getLevel(ResourceKey.create(Registries.DIMENSION, Identifier.fromNamespaceAndPath("flatworld", "the_flatworld")));
		player = new ServerPlayer(overworld);
	}

	/** Places an anchor at x y z and uses it. */
	String use(Level level, int x, int y, int z) {
		BlockPos pos = new BlockPos(x, y, z);
		level.setBlockAndUpdate(pos, ModBlocks.DIMENSIONAL_ANCHOR_BLOCK.defaultBlockState());
		// For example SUCCESS flatworld:the_flatworld (32.5, -59.0, -27.5): the result name, then
		// the player's level and position.
		return level.getBlockState(pos).useWithoutItem(level, player, new BlockHitResult(pos)).name() + " " + player;
	}

	/** Lets the entity fall 5 onto thick slime at velocityY. */
	String fall(Entity entity, double velocityY) {
		entity.setDeltaMovement(0.0, velocityY, 0.0);
		entity.fallDistance = 5.0;
		ModBlocks.THICK_SLIME_BLOCK.fallOn(overworld, ModBlocks.THICK_SLIME_BLOCK.defaultBlockState(), new BlockPos(0, 0, 0), entity, 5.0);
		return entity.getDeltaMovement().y + " " + entity.damage + " " + entity.fallDistance;
	}

	@Test
	void registersTheBlocksWithTheirSettingsAndTheItemsInTheirTabs() {
		// In ModBlocks, strength(0.75f) after strength(1.5f, 6.0f) replaces both values, hence
		// 0.75 and 0.75; noOcclusion gives opaque=false, and strength(4.0f) gives the anchor 4.0
		// and 4.0.
		assertEquals("[Properties[hardness=0.75, resistance=0.75, sounds=SoundType[name=slime], opaque=false, key=flatworld:thick_slime_block],"
				+ " Properties[hardness=4.0, resistance=4.0, sounds=SoundType[name=stone], opaque=true, key=flatworld:dimensional_anchor_block]]",
				BuiltInRegistries.BLOCK.entries.values().stream().map(block -> block.settings).toList().toString());
		// The molten slime ball is not one of ModBlocks' items, so another registration fills the
		// ingredients tab.
		assertEquals("[flatworld:molten_slime_ball][flatworld:thick_slime_block][flatworld:dimensional_anchor_block]", "" + CreativeModeTabEvents.build(CreativeModeTabs.INGREDIENTS)
				+ CreativeModeTabEvents.build(CreativeModeTabs.NATURAL_BLOCKS) + CreativeModeTabEvents.build(CreativeModeTabs.FUNCTIONAL_BLOCKS));
	}

	@Test
	void thickSlimeBouncesAFallHarmlesslyButNotWhenSneakingOrMovingUp() {
		// sqrt(0.8) ≈ 0.8944, times 0.6 ≈ 0.5367 upward, with 0 damage and fall distance reset to
		// 0.0.
		assertEquals(Math.sqrt(0.8) * 0.6 + " 0 0.0", fall(new Entity(overworld), -1.0));
		// The bounce goes out as exactly one velocity packet.
		assertEquals(1, overworld.getChunkSource().sentToTrackers.size());
		player.sneaking = true;
		// Sneaking: no bounce, so velocity stays -1.0, 2 damage is taken and fall distance stays
		// 5.0.
		assertEquals("-1.0 2 5.0", fall(player, -1.0));
		assertEquals("0.5 0 0.0", fall(new Entity(overworld), 0.5));
		assertEquals(1, overworld.getChunkSource().sentToTrackers.size());
		// Both 0.9, below the usual 1.0.
		assertEquals(List.of(0.9f, 0.9f), List.of(ModBlocks.THICK_SLIME_BLOCK.getSpeedFactor(), ModBlocks.THICK_SLIME_BLOCK.getJumpFactor()));
	}

	@Test
	void anchorMovesThePlayerToTheFlatworldAndBack() {
		// The first safe spot is in the first column, (40 - 8, -20 - 8), just above the four flat layers.
		assertEquals("SUCCESS flatworld:the_flatworld (32.5, -59.0, -27.5)", use(overworld, 10, 64, -5));
		// Back on top of the first anchor at (10, 64, -5), centred.
		assertEquals("SUCCESS minecraft:overworld (10.5, 65.0, -4.5)", use(flatworld, 32, -60, -28));
		// An anchor within 8 columns comes first; with no safe spot, the scaled position.
		use(flatworld, 408, 10, 408);
		// One block above the anchor placed at (408, 10, 408).
		assertEquals("SUCCESS flatworld:the_flatworld (408.5, 11.0, 408.5)", use(overworld, 100, 64, 100));
		assertEquals("SUCCESS minecraft:overworld (-9.5, 1.0, 10.5)", use(flatworld, -41, 0, 40));
	}

	@Test
	void anchorExplodesInTheEndAndMovesNoOneOnTheClientOrToAMissingLevel() {
		ServerLevel end = server.getLevel(Level.END);
		// SUCCESS in the end, yet the player stays at its overworld start.
		assertEquals("SUCCESS minecraft:overworld (0.0, 0.0, 0.0)", use(end, 10, 64, -5));
		assertTrue(end.getBlockState(new BlockPos(10, 64, -5)).canBeReplaced());
		// One explosion at the centre of (10, 64, -5), power 5.0, with fire.
		assertEquals(List.of(new Level.Explosion(10.5, 64.5, -4.5, 5.0f, true, Level.ExplosionInteraction.BLOCK)), end.explosions);
		// A level with a null server is the client's, where the player is not moved.
		assertEquals("SUCCESS minecraft:overworld (0.0, 0.0, 0.0)", use(new Level(null, Level.OVERWORLD, -64, 384, List.of()), 10, 64, -5));
		server.worlds.remove(flatworld.dimension());
		// After the flatworld level is removed, CONSUME and no travel.
		assertEquals("CONSUME minecraft:overworld (0.0, 0.0, 0.0)", use(overworld, 10, 64, -5));
	}
}
