/*
 * Client-only entry point, marked by @Environment and ClientModInitializer, that gives the thick
 * slime block its own render layer through BlockRenderLayerMap when the client starts.
 */
package com.elnedex.flatworld;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.rendering.v1.BlockRenderLayerMap;
import net.minecraft.class_11515;

@Environment(EnvType.CLIENT)
public class TheFlatworldClient implements ClientModInitializer {
	@Override
	public void onInitializeClient() {
		BlockRenderLayerMap.putBlock(ModBlocks.THICK_SLIME_BLOCK, class_11515.field_60926);
	}
}
