/*
 * Checks launch, block and item registration, the thick slime bounce and the dimensional anchor,
 * asserting each scenario as one string. The entrypoints run once for the whole class; before each
 * test newServer makes a new server, looks up its overworld and flatworld and puts a player in the
 * overworld. use and fall trigger a block and return its outcome joined with the resulting player
 * or entity state.
 */
package com.elnedex.flatworld;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;

import net.fabricmc.api.EnvType;
import net.fabricmc.fabric.api.client.rendering.v1.BlockRenderLayerMap;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.fabricmc.loader.Launcher;
import net.minecraft.*;
import net.minecraft.server.MinecraftServer;
import org.junit.jupiter.api.*;

class TheFlatworldTest {
	MinecraftServer server;
	class_3218 overworld, flatworld;
	class_3222 player;

	@BeforeAll
	static void startAsClient() throws Exception {
		// launch runs main entrypoints before client ones, so this pins both their order and their
		// count.
		assertEquals(List.of("main " + TheFlatworld.class.getName(), "client " + TheFlatworldClient.class.getName()), Launcher.launch(EnvType.CLIENT, false));
	}

	@BeforeEach
	void newServer() throws Exception {
		server = new MinecraftServer();
		overworld = server.method_3847(class_1937.field_25179);
		flatworld = server.method_3847(class_5321.method_29179(class_7924.field_41223, class_2960.method_60655("flatworld", "the_flatworld")));
		player = new class_3222(overworld);
	}

	/** Places an anchor at x y z and uses it. */
	String use(class_1937 world, int x, int y, int z) {
		class_2338 pos = new class_2338(x, y, z);
		world.method_8501(pos, ModBlocks.DIMENSIONAL_ANCHOR_BLOCK.method_9564());
		// Result name, then the player's level key and position; PASS is class_4970's default
		// result when a block does not override its use.
		return world.method_8320(pos).useWithoutItem(world, player, new class_3965(pos)).name() + " " + player;
	}

	/** Lets the entity fall 5 onto thick slime at velocityY. */
	String fall(class_1297 entity, double velocityY) {
		entity.method_18800(0.0, velocityY, 0.0);
		entity.field_6017 = 5.0;
		ModBlocks.THICK_SLIME_BLOCK.method_9554(overworld, ModBlocks.THICK_SLIME_BLOCK.method_9564(), new class_2338(0, 0, 0), entity, 5.0);
		// A fall of 5 handled by class_2248's default deals ceil((5.0 - 3.0) * 1.0) = 2 damage.
		return entity.method_18798().field_1351 + " " + entity.damage + " " + entity.field_6017;
	}

	@Test
	void registersTheBlocksWithTheirSettingsAndTheItemsInTheirTabs() {
		// Listed in registration order; the one-argument strength sets hardness and resistance
		// alike, hence 0.75 and 0.75.
		assertEquals("[class_2251[hardness=0.75, resistance=0.75, sounds=class_2498[name=slime], opaque=false, key=flatworld:thick_slime_block],"
				+ " class_2251[hardness=4.0, resistance=4.0, sounds=class_2498[name=stone], opaque=true, key=flatworld:dimensional_anchor_block]]",
				class_7923.field_41175.entries.values().stream().map(block -> block.settings).toList().toString());
		assertEquals("[flatworld:molten_slime_ball][flatworld:thick_slime_block][flatworld:dimensional_anchor_block]",
				"" + ItemGroupEvents.build(class_7706.field_41062) + ItemGroupEvents.build(class_7706.field_40743) + ItemGroupEvents.build(class_7706.field_40197));
		// assertSame, since two class_11515 records with equal names would also pass assertEquals.
		assertSame(class_11515.field_60926, BlockRenderLayerMap.LAYERS.get(ModBlocks.THICK_SLIME_BLOCK));
	}

	@Test
	void thickSlimeBouncesAFallHarmlesslyButNotWhenSneakingOrMovingUp() {
		// Upward sqrt(0.8) * 0.6 ≈ 0.8944 * 0.6 ≈ 0.5367, with no damage and fall distance reset
		// to 0.0.
		assertEquals(Math.sqrt(0.8) * 0.6 + " 0 0.0", fall(new class_1297(overworld), -1.0));
		assertEquals(1, overworld.method_14178().sentToTrackers.size());
		player.sneaking = true;
		// No bounce when sneaking: velocity kept at -1.0, the default 2 damage, fall distance
		// still 5.0.
		assertEquals("-1.0 2 5.0", fall(player, -1.0));
		assertEquals("0.5 0 0.0", fall(new class_1297(overworld), 0.5));
		// Still one: neither the sneaking fall nor the upward one sent a packet.
		assertEquals(1, overworld.method_14178().sentToTrackers.size());
		assertEquals(List.of(0.9f, 0.9f), List.of(ModBlocks.THICK_SLIME_BLOCK.method_23349(), ModBlocks.THICK_SLIME_BLOCK.method_23350()));
	}

	@Test
	void anchorMovesThePlayerToTheFlatworldAndBack() {
		// The first safe spot is in the first column, (40 - 8, -20 - 8), just above the four flat layers.
		assertEquals("SUCCESS flatworld:the_flatworld (32.5, -59.0, -27.5)", use(overworld, 10, 64, -5));
		// Back onto the first anchor, one block above its centre.
		assertEquals("SUCCESS minecraft:overworld (10.5, 65.0, -4.5)", use(flatworld, 32, -60, -28));
		// An anchor within 8 columns comes first; with no safe spot, the scaled position.
		use(flatworld, 408, 10, 408);
		assertEquals("SUCCESS flatworld:the_flatworld (408.5, 11.0, 408.5)", use(overworld, 100, 64, 100));
		assertEquals("SUCCESS minecraft:overworld (-9.5, 1.0, 10.5)", use(flatworld, -41, 0, 40));
	}

	@Test
	void anchorExplodesInTheNetherAndMovesNoOneOnTheClientOrToAMissingLevel() {
		class_3218 nether = server.method_3847(class_1937.field_25180);
		// SUCCESS, yet the player keeps the overworld origin it started with.
		assertEquals("SUCCESS minecraft:overworld (0.0, 0.0, 0.0)", use(nether, 10, 64, -5));
		assertTrue(nether.method_8320(new class_2338(10, 64, -5)).method_45474());
		// At the block centre, each coordinate plus 0.5, with power 5 and fire.
		assertEquals(List.of(new class_1937.Explosion(10.5, 64.5, -4.5, 5.0f, true, class_1937.class_7867.field_40889)), nether.explosions);
		// A level without a server counts as the client's, per method_8608, and nobody is moved.
		assertEquals("SUCCESS minecraft:overworld (0.0, 0.0, 0.0)", use(new class_1937(null, class_1937.field_25179, -64, 384, List.of()), 10, 64, -5));
		server.worlds.remove(flatworld.method_27983());
		// With the flatworld gone from the server's levels, the result is CONSUME.
		assertEquals("CONSUME minecraft:overworld (0.0, 0.0, 0.0)", use(overworld, 10, 64, -5));
	}
}
