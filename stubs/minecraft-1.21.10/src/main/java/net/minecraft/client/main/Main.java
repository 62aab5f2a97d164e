// Stand-in for the game 1.21.10's client start: starts the loader as a client, builds the creative tabs and
// plays one scene on <x> <y> <z> <fallDistance>; "datagen" does the data run instead.
package net.minecraft.client.main;

import static java.lang.System.out;

import java.util.List;
import java.util.Set;

import net.fabricmc.api.EnvType;
import net.fabricmc.fabric.api.client.rendering.v1.BlockRenderLayerMap;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.fabricmc.loader.Launcher;
import net.minecraft.*;
import net.minecraft.server.MinecraftServer;

public class Main {
	/**
	 * The game's client main parses named options and opens a window; this one reads positional
	 * arguments, plays a fixed scene and prints each result.
	 */
	public static void main(String[] args) throws Exception {
		out.println("called " + Launcher.launch(EnvType.CLIENT, args[0].equals("datagen")));
		if (args[0].equals("datagen")) return;
		out.println("blocks " + class_7923.field_41175.entries.values().stream().map(block -> block.settings).toList());
		for (class_5321<class_1761> tab : List.of(class_7706.field_41062, class_7706.field_40743, class_7706.field_40197)) {
			out.println("tab " + tab + " " + ItemGroupEvents.build(tab));
		}
		out.println("render layers " + BlockRenderLayerMap.LAYERS);

		class_2338 pos = new class_2338(Integer.parseInt(args[0]), Integer.parseInt(args[1]), Integer.parseInt(args[2]));
		double fallDistance = Double.parseDouble(args[3]);
		class_2248 anchor = class_7923.field_41175.entries.get(class_2960.method_60655("flatworld", "dimensional_anchor_block"));
		class_2248 slime = class_7923.field_41175.entries.get(class_2960.method_60655("flatworld", "thick_slime_block"));
		MinecraftServer server = new MinecraftServer();
		class_3218 overworld = server.method_3847(class_1937.field_25179), nether = server.method_3847(class_1937.field_25180);
		class_3222 player = new class_3222(overworld);
		player.method_48105(overworld, pos.x() + 0.5, pos.y() + 1.0, pos.z() + 0.5, Set.of(), 0.0f, 0.0f, false);
		use(overworld, pos, player, anchor);
		use(player.world, under(player), player, anchor);
		use(nether, pos, player, anchor);
		out.println("explosions " + nether.explosions + "; anchor left there: " + nether.method_8320(pos).method_27852(anchor));
		use(new class_1937(null, class_1937.field_25179, -64, 384, List.of()), pos, player, anchor);

		class_2338 slimePos = pos.method_10069(2, 0, 0);
		overworld.method_8501(slimePos, slime.method_9564());
		class_3222 sneakingPlayer = new class_3222(overworld);
		sneakingPlayer.sneaking = true;
		for (class_1297 entity : List.of(new class_1297(overworld), sneakingPlayer)) {
			entity.method_18800(0.0, -Math.sqrt(0.16 * fallDistance), 0.0);
			entity.field_6017 = fallDistance;
			slime.method_9554(overworld, overworld.method_8320(slimePos), slimePos, entity, entity.field_6017);
			out.println((entity.sneaking ? "sneaking player" : "entity") + " fell " + fallDistance + " onto " + slimePos + ": velocity "
					+ entity.method_18798() + ", damage " + entity.damage + ", fall distance " + entity.field_6017);
		}
		out.println("packets to trackers " + overworld.method_14178().sentToTrackers);
		out.println("speed factor " + slime.method_23349() + ", jump factor " + slime.method_23350());
	}

	private static class_2338 under(class_1297 entity) {
		return new class_2338((int) Math.floor(entity.x), (int) Math.floor(entity.y) - 1, (int) Math.floor(entity.z));
	}

	private static void use(class_1937 world, class_2338 pos, class_3222 player, class_2248 anchor) {
		world.method_8501(pos, anchor.method_9564());
		class_1269 result = world.method_8320(pos).useWithoutItem(world, player, new class_3965(pos));
		out.println("use " + pos + " in " + world.method_27983() + (world.method_8608() ? " on the client: " : ": ") + result.name()
				+ "; player in " + player + " on " + player.world.method_8320(under(player)));
	}
}
