// Stand-in for the game 1.21.10's server: the overworld, the nether, the end and a level for each
// data/<ns>/dimension/<name>.json on the classpath, filled from the bottom with a flat generator's layers.
package net.minecraft.server;

import java.net.URL;
import java.nio.file.*;
import java.util.*;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;

import com.google.gson.*;

import net.minecraft.*;

public class MinecraftServer {
	/** Any block of a flat layer but air is this plain solid block. */
	private static final class_2248 SOLID = new class_2248(class_4970.class_2251.method_9637());
	private static final Pattern DIMENSION = Pattern.compile(".*/data/([^/]+)/dimension/([^/]+)\\.json");
	public final Map<class_5321<class_1937>, class_3218> worlds = new HashMap<>();

	public MinecraftServer() throws Exception {
		add(class_1937.field_25179, true, List.of());
		add(class_1937.field_25180, false, List.of());
		add(class_1937.field_25181, false, List.of());
		for (URL url : Collections.list(getClass().getClassLoader().getResources("data"))) {
			try (Stream<Path> files = Files.walk(Path.of(url.toURI()))) {
				for (Path file : (Iterable<Path>) files::iterator) {
					Matcher name = DIMENSION.matcher(file.toString());
					if (!name.matches()) continue;
					JsonObject dimension = JsonParser.parseString(Files.readString(file)).getAsJsonObject();
					JsonObject generator = dimension.getAsJsonObject("generator");
					boolean flat = generator.get("type").getAsString().equals("minecraft:flat");
					List<class_2680> layers = new ArrayList<>();
					// A generator that is not flat gives no layers here, so such a level starts
					// empty; the game would generate its terrain.
					for (JsonElement layer : flat ? generator.getAsJsonObject("settings").getAsJsonArray("layers") : new JsonArray()) {
						class_2248 block = layer.getAsJsonObject().get("block").getAsString().equals("minecraft:air") ? class_2246.field_10124 : SOLID;
						layers.addAll(Collections.nCopies(layer.getAsJsonObject().get("height").getAsInt(), block.method_9564()));
					}
					// Only the dimension type name decides the height range here, where the game
					// reads the type's own min_y and height.
					add(class_5321.method_29179(class_7924.field_41223, class_2960.method_60655(name.group(1), name.group(2))), dimension.get("type").getAsString().equals("minecraft:overworld"), layers);
				}
			}
		}
	}

	private void add(class_5321<class_1937> key, boolean overworld, List<class_2680> layers) {
		worlds.put(key, new class_3218(this, key, overworld ? -64 : 0, overworld ? 384 : 256, layers));
	}

	public class_3218 method_3847(class_5321<class_1937> key) { return worlds.get(key); }
}
