/*
 * Registers items under the "flatworld" namespace. register builds the item key, gives it to the
 * settings, creates the item from the factory, registers it and adds it to the given creative item
 * group through an entries listener. It returns the registered item. MOLTEN_SLIME_BALL is
 * registered through it as soon as the class is first loaded.
 */
package com.elnedex.flatworld;

import java.util.function.Function;

import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.minecraft.class_1761;
import net.minecraft.class_1792;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_5321;
import net.minecraft.class_7706;
import net.minecraft.class_7923;
import net.minecraft.class_7924;

public class ModItems {
    /**
     * A plain item with default settings, so the factory is just the base item constructor.
     */
    public static final class_1792 MOLTEN_SLIME_BALL = register("molten_slime_ball", class_1792::new, new class_1792.class_1793(), class_7706.field_41062);
    public static class_1792 register(String name, Function<class_1792.class_1793, class_1792> itemFactory, class_1792.class_1793 settings, class_5321<class_1761> itemGroupKey) {
        // Create the item key.
        class_5321<class_1792> itemKey = class_5321.method_29179(class_7924.field_41197, class_2960.method_60655("flatworld", name));

        // Create the item instance.
        class_1792 item = itemFactory.apply(settings.method_63686(itemKey));

        // Register the item.
        class_2378.method_39197(class_7923.field_41178, itemKey, item);

        // Add the item to an item group.
        ItemGroupEvents.modifyEntriesEvent(itemGroupKey).register(entries -> entries.method_45421(item));

        // The group listener fires later, when the group's entries are built, while the item
        // itself is registered right away.
        return item;
    }
}
