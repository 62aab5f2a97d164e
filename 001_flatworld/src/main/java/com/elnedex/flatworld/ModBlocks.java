package com.elnedex.flatworld;

import com.elnedex.flatworld.block.DimensionalAnchorBlock;
import com.elnedex.flatworld.block.ThickSlimeBlock;

import java.util.function.Function;

import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.minecraft.class_1747;
import net.minecraft.class_1761;
import net.minecraft.class_1792;
import net.minecraft.class_2248;
import net.minecraft.class_2378;
import net.minecraft.class_2498;
import net.minecraft.class_2960;
import net.minecraft.class_4970;
import net.minecraft.class_5321;
import net.minecraft.class_7706;
import net.minecraft.class_7923;
import net.minecraft.class_7924;

/**
 * All blocks are registered by the static fields below, so this runs the first time ModBlocks is
 * loaded, such as from the client initializer.
 */
public class ModBlocks {

    /**
     * Registers a block as flatworld:<name>, plus an item with the same path and a group entry
     * only when shouldRegisterItem is true.
     */
    private static class_2248 register(String name, Function<class_4970.class_2251, class_2248> blockFactory, class_4970.class_2251 blockSettings, boolean shouldRegisterItem, class_5321<class_1761> itemGroupRegistryKey) {
        // Create a registry key for the block
        class_5321<class_2248> blockKey = keyOfBlock(name);
        // Create the block instance
        class_2248 block = blockFactory.apply(blockSettings.method_63500(blockKey));
        class_2378.method_39197(class_7923.field_41175, blockKey, block);

        // Sometimes, you may not want to register an item for the block.
        // Eg: if it's a technical block like `minecraft:moving_piston` or `minecraft:end_gateway`
        if (shouldRegisterItem) {
            // Items need to be registered with a different type of registry key, but the ID
            // can be the same.
            class_5321<class_1792> itemKey = keyOfItem(name);

            // The item settings likewise get the item key before the item is constructed.
            class_1747 blockItem = new class_1747(block, new class_1792.class_1793().method_63686(itemKey));
            class_2378.method_39197(class_7923.field_41178, itemKey, blockItem);

            // Only a listener is added here; the entry appears when that group's entries are
            // built.
            ItemGroupEvents.modifyEntriesEvent(itemGroupRegistryKey).register(itemGroup -> itemGroup.method_45421(blockItem));
        }

        return block;
    }

    private static class_5321<class_2248> keyOfBlock(String name) {
        // Block and item keys share the namespace and path, e.g. flatworld:thick_slime_block.
        return class_5321.method_29179(class_7924.field_41254, class_2960.method_60655("flatworld", name));
    }

    private static class_5321<class_1792> keyOfItem(String name) {
        return class_5321.method_29179(class_7924.field_41197, class_2960.method_60655("flatworld", name));
    }

    // Thick Slime Block - bounces entities that land on it
    public static final class_2248 THICK_SLIME_BLOCK = register(
            "thick_slime_block",
            ThickSlimeBlock::new,
            class_4970.class_2251.method_9637()
                    .method_9629(1.5f, 6.0f)
                    .method_9626(class_2498.field_11545)
                    .method_9632(0.75f)
                    .method_22488(),
            true,
            class_7706.field_40743
    );

    // Dimensional Anchor - teleports you between Overworld and Flatworld
    public static final class_2248 DIMENSIONAL_ANCHOR_BLOCK = register(
            "dimensional_anchor_block",
            DimensionalAnchorBlock::new,
            class_4970.class_2251.method_9637()
                    .method_9632(4.0f)
                    .method_9626(class_2498.field_11544),
            true,
            class_7706.field_40197
    );

}
