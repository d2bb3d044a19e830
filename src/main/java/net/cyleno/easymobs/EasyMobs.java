/*
 * Common entry point that loads the config and then registers data components, items, creative
 * tabs, packets and server events, one after another in the order written; id builds identifiers
 * in the mod's namespace for use across the mod.
 */
package net.cyleno.easymobs;

import net.cyleno.easymobs.component.ModDataComponents;
import net.cyleno.easymobs.event.ModServerEvents;
import net.cyleno.easymobs.item.ModCreativeModeTabs;
import net.cyleno.easymobs.item.ModItems;
import net.cyleno.easymobs.networking.ModPackets;
import net.cyleno.easymobs.util.config.Config;
import net.fabricmc.api.ModInitializer;
import net.minecraft.resources.Identifier;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class EasyMobs implements ModInitializer {

    public static final String MOD_ID = "easymobs";
    public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

    @Override
    public void onInitialize() {
        // The config is loaded first, so its values are already in place before any of the
        // registration steps below runs.
        Config.load();
        ModDataComponents.registerModDataComponents();
        ModItems.registerModItems();
        ModCreativeModeTabs.registerModCreativeModeTabs();
        ModPackets.registerPackets();
        ModServerEvents.registerModServerEvents();
    }

    // Shorthand for an Identifier in this mod's namespace
    public static Identifier id(String path) {
        return Identifier.fromNamespaceAndPath(MOD_ID, path);
    }
}
