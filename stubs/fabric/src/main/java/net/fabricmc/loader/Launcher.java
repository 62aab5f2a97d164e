// Stand-in for Fabric Loader: reads every fabric.mod.json on the classpath and calls its entrypoints.
package net.fabricmc.loader;

import java.io.InputStream;
import java.net.URL;
import java.util.*;
import java.util.function.Consumer;

import com.google.gson.*;

import net.fabricmc.api.*;
import net.fabricmc.fabric.api.datagen.v1.*;

public class Launcher {
	/** Calls "main", then "client" on a client start, then "fabric-datagen" on a data run; returns what it called. */
	public static List<String> launch(EnvType env, boolean dataRun) throws Exception {
		List<JsonObject> mods = new ArrayList<>();
		for (URL url : Collections.list(Launcher.class.getClassLoader().getResources("fabric.mod.json"))) {
			try (InputStream in = url.openStream()) {
				mods.add(JsonParser.parseString(new String(in.readAllBytes(), "UTF-8")).getAsJsonObject().getAsJsonObject("entrypoints"));
			}
		}
		List<String> called = new ArrayList<>();
		call(mods, "main", ModInitializer.class, ModInitializer::onInitialize, called);
		if (env == EnvType.CLIENT) call(mods, "client", ClientModInitializer.class, ClientModInitializer::onInitializeClient, called);
		if (dataRun) call(mods, "fabric-datagen", DataGeneratorEntrypoint.class, entry -> entry.onInitializeDataGenerator(new FabricDataGenerator()), called);
		return called;
	}

	private static <T> void call(List<JsonObject> mods, String kind, Class<T> type, Consumer<T> entrypoint, List<String> called) {
		for (JsonObject entrypoints : mods) {
			for (JsonElement element : entrypoints != null && entrypoints.has(kind) ? entrypoints.getAsJsonArray(kind) : new JsonArray()) {
				// Only plain class-name strings work here; Fabric Loader also accepts entrypoint
				// objects naming an adapter and value, and member references.
				String name = element.getAsString();
				Object instance;
				try {
					instance = Class.forName(name).getConstructor().newInstance();
				} catch (ReflectiveOperationException e) {
					throw new IllegalStateException("cannot load the " + kind + " entrypoint " + name, e);
				}
				if (!type.isInstance(instance)) throw new IllegalStateException(name + " is not a " + type.getSimpleName());
				entrypoint.accept(type.cast(instance));
				called.add(kind + " " + name);
			}
		}
	}
}
