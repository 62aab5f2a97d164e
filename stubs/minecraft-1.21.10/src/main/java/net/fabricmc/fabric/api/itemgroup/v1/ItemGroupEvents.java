// Stand-in for Fabric API (1.21.10): item group events; a group's entries are built from its listeners.
package net.fabricmc.fabric.api.itemgroup.v1;

import java.util.*;
import java.util.function.Consumer;

import net.fabricmc.fabric.api.event.Event;
import net.minecraft.class_1761;
import net.minecraft.class_1792;
import net.minecraft.class_5321;

public final class ItemGroupEvents {
	private static final Map<class_5321<class_1761>, Event<Consumer<Entries>>> EVENTS = new HashMap<>();

	public static Event<Consumer<Entries>> modifyEntriesEvent(class_5321<class_1761> key) {
		return EVENTS.computeIfAbsent(key, k -> new Event<>());
	}

	public static List<class_1792> build(class_5321<class_1761> key) {
		Entries entries = new Entries();
		modifyEntriesEvent(key).listeners.forEach(listener -> listener.accept(entries));
		return entries.items;
	}

	public static class Entries {
		private final List<class_1792> items = new ArrayList<>();

		/**
		 * Takes only an item; the game's method accepts any item-convertible, blocks included.
		 */
		public void method_45421(class_1792 item) { items.add(item); }
	}
}
