/*
 * Supplies Mod Menu with a config screen factory that, on each open, calls
 * ClientboundPackets.requestConfigScreen with the parent screen and then returns a new
 * EasyMobsConfigScreen for that parent.
 */
package net.cyleno.easymobs.client;

import com.terraformersmc.modmenu.api.ConfigScreenFactory;
import com.terraformersmc.modmenu.api.ModMenuApi;

import net.cyleno.easymobs.client.screen.EasyMobsConfigScreen;
import net.cyleno.easymobs.networking.ClientboundPackets;

public final class EasyMobsModMenuApi implements ModMenuApi {

    @Override
    public ConfigScreenFactory<?> getModConfigScreenFactory() {
        return lastScreen -> {
            ClientboundPackets.requestConfigScreen(lastScreen);
            return new EasyMobsConfigScreen(lastScreen);
        };
    }
}
