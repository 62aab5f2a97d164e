package com.elnedex.flatworld;

import net.fabricmc.api.ModInitializer;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class TheFlatworld implements ModInitializer {
	public static final String MOD_ID = "the-flatworld";

	public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

	/**
	 * Registration has to finish here, before the registries freeze.
	 */
	@Override
	public void onInitialize() {
		// Touch the static fields so the blocks and items get registered.
		ModBlocks.THICK_SLIME_BLOCK.toString();
		ModBlocks.DIMENSIONAL_ANCHOR_BLOCK.toString();
		ModItems.MOLTEN_SLIME_BALL.toString();
	}
}
