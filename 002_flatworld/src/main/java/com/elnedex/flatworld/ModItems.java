/*
 * Registers the mod's item under the "flatworld" namespace and lists it in a creative tab. The
 * static field calls register when the class initializes, and the mod initializer triggers that by
 * reading the field.
 */
package com.elnedex.flatworld;

import java.util.function.Function;

import net.fabricmc.fabric.api.creativetab.v1.CreativeModeTabEvents;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.Item;

public class ModItems {
	public static final Item MOLTEN_SLIME_BALL = register("molten_slime_ball", Item::new, new Item.Properties(),  CreativeModeTabs.INGREDIENTS);

	/**
	 * The key is set on the properties before the factory runs, so the item is built with its
	 * registry id. The tab listener adds the item to the ingredients tab when that tab's contents
	 * are built.
	 */
	public static Item register(String name, Function<Item.Properties, Item> itemFactory, Item.Properties settings, ResourceKey<CreativeModeTab> itemGroup) {
		// Create the item key.
		ResourceKey<Item> itemKey = ResourceKey.create(Registries.ITEM, Identifier.fromNamespaceAndPath("flatworld", name));

		// Create the item instance.
		Item item = itemFactory.apply(settings.setId(itemKey));

		// Register the item.
		Registry.register(BuiltInRegistries.ITEM, itemKey, item);

		// Add the item to an item group.
		CreativeModeTabEvents.modifyOutputEvent(itemGroup).register(entries -> entries.accept(item));

		return item;
	}
}
