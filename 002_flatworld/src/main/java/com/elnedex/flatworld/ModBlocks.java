package com.elnedex.flatworld;

import com.elnedex.flatworld.block.DimensionalAnchorBlock;
import com.elnedex.flatworld.block.ThickSlimeBlock;

import java.util.function.Function;

import net.fabricmc.fabric.api.creativetab.v1.CreativeModeTabEvents;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;

/**
 * All blocks are registered by the static fields below, so this runs the first time ModBlocks is
 * loaded, such as from the main initializer.
 */
public class ModBlocks {

	/**
	 * Registers a block as flatworld:<name>, plus an item with the same path and a group entry
	 * only when shouldRegisterItem is true.
	 */
	private static Block register(String name, Function<BlockBehaviour.Properties, Block> blockFactory, BlockBehaviour.Properties blockSettings, boolean shouldRegisterItem, ResourceKey<CreativeModeTab> itemGroupRegistryKey) {
		// Create a registry key for the block
		ResourceKey<Block> blockKey = keyOfBlock(name);
		// Create the block instance
		Block block = blockFactory.apply(blockSettings.setId(blockKey));
		Registry.register(BuiltInRegistries.BLOCK, blockKey, block);

		// Sometimes, you may not want to register an item for the block.
		// Eg: if it's a technical block like `minecraft:moving_piston` or `minecraft:end_gateway`
		if (shouldRegisterItem) {
			// Items need to be registered with a different type of registry key, but the ID
			// can be the same.
			ResourceKey<Item> itemKey = keyOfItem(name);

			// The item settings likewise get the item key before the item is constructed.
			BlockItem blockItem = new BlockItem(block, new Item.Properties().setId(itemKey));
			Registry.register(BuiltInRegistries.ITEM, itemKey, blockItem);

			// Only a listener is added here; the entry appears when that group's entries are
			// built.
			CreativeModeTabEvents.modifyOutputEvent(itemGroupRegistryKey).register(itemGroup -> itemGroup.accept(blockItem));
		}

		return block;
	}

	private static ResourceKey<Block> keyOfBlock(String name) {
		// Block and item keys share the namespace and path, e.g. flatworld:thick_slime_block.
		return ResourceKey.create(Registries.BLOCK, Identifier.fromNamespaceAndPath("flatworld", name));
	}

	private static ResourceKey<Item> keyOfItem(String name) {
		return ResourceKey.create(Registries.ITEM, Identifier.fromNamespaceAndPath("flatworld", name));
	}

	// Thick Slime Block - bounces entities that land on it
	public static final Block THICK_SLIME_BLOCK = register(
			"thick_slime_block",
			ThickSlimeBlock::new,
			BlockBehaviour.Properties.of()
					.strength(1.5f, 6.0f)
					.sound(SoundType.SLIME_BLOCK)
					.strength(0.75f)
					.noOcclusion(),
			true,
			CreativeModeTabs.NATURAL_BLOCKS
	);

	// Dimensional Anchor - teleports you between Overworld and Flatworld
	public static final Block DIMENSIONAL_ANCHOR_BLOCK = register(
			"dimensional_anchor_block",
			DimensionalAnchorBlock::new,
			BlockBehaviour.Properties.of()
					.strength(4.0f)
					.sound(SoundType.STONE),
			true,
			CreativeModeTabs.FUNCTIONAL_BLOCKS
	);

}
