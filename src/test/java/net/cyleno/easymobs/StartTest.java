/*
 * Checks what a client start leaves behind. The two items, the mob data component and the creative
 * tab must be registered under their easymobs ids, and the tab must show the net as its icon and
 * be named Easy Mobs. A default config file must also exist, because TestHost deletes the file
 * before starting.
 */
package net.cyleno.easymobs;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import net.cyleno.easymobs.item.ModCreativeModeTabs;
import net.cyleno.easymobs.item.ModItems;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;
import org.junit.jupiter.api.Test;

class StartTest {

    @Test
    void clientStartRegistersTheModAndWritesTheDefaultConfig() throws Exception {
        TestHost.start();

        assertEquals(ModItems.MOB, BuiltInRegistries.ITEM.getValue(Identifier.parse("easymobs:mob")));
        assertEquals(ModItems.MOB_NET, BuiltInRegistries.ITEM.getValue(Identifier.parse("easymobs:mob_net")));
        assertNotNull(BuiltInRegistries.DATA_COMPONENT_TYPE.getValue(Identifier.parse("easymobs:mob_data")));
        assertEquals(ModItems.MOB_NET, ModCreativeModeTabs.EASY_MOBS_TAB.getIconItem().getItem());
        assertEquals("Easy Mobs", BuiltInRegistries.CREATIVE_MODE_TAB.getValue(Identifier.parse("easymobs:easy_mobs")).getDisplayName().getString());

        // The file text was captured right after start, before any test could rewrite it. A fresh
        // file holds a stack size of 5 and has variant names switched on.
        JsonObject config = JsonParser.parseString(TestHost.configAfterStart).getAsJsonObject();
        assertEquals(5, config.getAsJsonObject("server").get("maxPassengerStackSize").getAsInt());
        assertEquals(true, config.getAsJsonObject("client").get("showVariantNames").getAsBoolean());
    }
}
