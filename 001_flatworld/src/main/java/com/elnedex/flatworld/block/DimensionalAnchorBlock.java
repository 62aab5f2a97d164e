package com.elnedex.flatworld.block;

import java.util.Set;

import net.minecraft.class_1269;
import net.minecraft.class_1657;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2680;
import net.minecraft.class_2960;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3965;
import net.minecraft.class_4970;
import net.minecraft.class_5321;
import net.minecraft.class_7924;

public class DimensionalAnchorBlock extends class_2248 {

    public DimensionalAnchorBlock(class_4970.class_2251 settings) {
        super(settings);
    }

    @Override
    protected class_1269 method_55766(class_2680 state, class_1937 world, class_2338 pos, class_1657 player, class_3965 hit) {
        // Only the branch where method_8608 is false continues, and the cast below relies on that.
        if (world.method_8608()) return class_1269.field_5812;
        class_3222 serverPlayer = (class_3222) player;

        // Dimension the anchor is used in
        class_5321<class_1937> currentDim = world.method_27983();

        // In the Nether or the End the anchor is destroyed in an explosion instead of teleporting
        if (currentDim == class_1937.field_25180 || currentDim == class_1937.field_25181) {
            // The anchor is removed first, then the blast of strength 5 is centred on its cell
            // (+0.5 on each axis).
            world.method_8650(pos, false);
            world.method_8537(null, pos.method_10263() + 0.5, pos.method_10264() + 0.5, pos.method_10260() + 0.5, 5.0f, true, class_1937.class_7867.field_40889);
            return class_1269.field_5812;
        }

        class_5321<class_1937> customDim = class_5321.method_29179(class_7924.field_41223, class_2960.method_60655("flatworld", "the_flatworld"));
        // From the Overworld the destination is the Flatworld; from any other dimension that
        // reaches here it is the Overworld.
        class_5321<class_1937> destinationKey = (currentDim == class_1937.field_25179) ? customDim : class_1937.field_25179;
        class_3218 destinationWorld = world.method_8503().method_3847(destinationKey);

        // If the destination is missing, nothing moves and a different result is returned.
        if (destinationWorld == null) {
            return class_1269.field_21466;
        }

        // Coordinate scaling:
        // Overworld to Flatworld: x4
        // Anywhere else to Overworld: /4
        double scale = (currentDim == class_1937.field_25179) ? 4.0 : 0.25;
        // The int cast truncates toward zero: x=10 gives 40 in the Flatworld and back to 10, while
        // x=-5 with 0.25 gives -1.25, which becomes -1.
        int targetX = (int) (pos.method_10263() * scale);
        int targetZ = (int) (pos.method_10260() * scale);

        // Keep the same Y level
        int targetY = pos.method_10264();
        class_2338 scaledPos = new class_2338(targetX, targetY, targetZ);

        class_2338 targetPos = null;
        // A radius of 8 gives a 17×17 square (289 columns), each scanned over the full height.
        int searchRadius = 8;

        // Vertical bounds of the destination world
        int minY = destinationWorld.method_31607();
        // maxY is the bottom plus the height, and the scan starts at that value inclusive.
        int maxY = destinationWorld.method_31607() + destinationWorld.method_31605();

        class_2338 firstSafeSpot = null;

        // Scan each column around the scaled position from top to bottom
        outer:
        for (class_2338 xzPos : class_2338.method_10097(scaledPos.method_10069(-searchRadius, 0, -searchRadius), scaledPos.method_10069(searchRadius, 0, searchRadius))) {
            // Each column is scanned top-down, so the recorded safe spot is the highest one in the
            // earliest column. An anchor found anywhere in the square still takes priority over
            // it.
            for (int y = maxY; y >= minY; y--) {
                class_2338 checkPos = new class_2338(xzPos.method_10263(), y, xzPos.method_10260());

                // An existing anchor becomes the destination
                if (destinationWorld.method_8320(checkPos).method_27852(this)) {
                    targetPos = checkPos.method_10062();
                    break outer;
                }

                // Remember the first safe spot
                if (firstSafeSpot == null) {
                    class_2680 targetState = destinationWorld.method_8320(checkPos);
                    // Safe means this cell and the two above it are replaceable and the cell below
                    // is solid. The anchor goes here and the player stands one higher.
                    class_2680 below = destinationWorld.method_8320(checkPos.method_10074());

                    // Safe if the space is replaceable AND the floor is solid
                    if (targetState.method_45474() && destinationWorld.method_8320(checkPos.method_10084()).method_45474() &&
                            destinationWorld.method_8320(checkPos.method_10086(2)).method_45474() &&
                            below.method_26212(destinationWorld, checkPos.method_10074())) {
                        firstSafeSpot = checkPos.method_10062();
                    }
                }
            }
        }

        // With neither an anchor nor a safe spot, scaledPos is used as is and whatever is there is
        // overwritten.
        if (targetPos == null) {
            // If no anchor found, use the safe spot or default scaled pos
            targetPos = (firstSafeSpot != null) ? firstSafeSpot : scaledPos;

            // Place a remote anchor in the destination if one wasn't found
            destinationWorld.method_8501(targetPos, this.method_9564());

            // Ensure there's enough air around the new anchor for the player
            destinationWorld.method_8501(targetPos.method_10084(), class_2246.field_10124.method_9564());
            // Both cells above are forced to air, even if they were solid, so the player standing
            // on the anchor has two blocks of room.
            destinationWorld.method_8501(targetPos.method_10086(2), class_2246.field_10124.method_9564());
        }

        // Move the player into the destination world.
        serverPlayer.method_48105(
                destinationWorld,
                targetPos.method_10263() + 0.5,
                targetPos.method_10264() + 1.0, // Standing on top of the anchor
                targetPos.method_10260() + 0.5,
                Set.of(),
                serverPlayer.method_36454(),
                serverPlayer.method_36455(),
                false
        );

        return class_1269.field_5812;
    }
}
