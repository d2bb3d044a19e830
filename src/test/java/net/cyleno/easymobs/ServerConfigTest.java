/*
 * Checks the config flow end to end on the test host. It covers the update packet from the client,
 * the sync packet from the server, the M key opening the config screen, the screen's layout and
 * tooltips, saving with Done and discarding with Cancel, and the Mod Menu entry. connect builds a
 * server player with a given permission level plus a client player wired to it, so anything that
 * client sends reaches that server player. The screen helpers find widgets by fixed child and row
 * indexes, so they depend on the row layout that screenRows asserts.
 */
package net.cyleno.easymobs;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertSame;

import com.mojang.blaze3d.platform.InputConstants;
import com.terraformersmc.modmenu.api.ModMenuApi;

import net.cyleno.easymobs.client.screen.EasyMobsConfigScreen;
import net.cyleno.easymobs.networking.packet.SyncServerConfigPayloadS2C;
import net.cyleno.easymobs.networking.packet.UpdateServerConfigPayloadC2S;
import net.cyleno.easymobs.util.config.Config;
import net.cyleno.easymobs.util.config.ConfigValues;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.fabricmc.loader.impl.launch.Launcher;
import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.gui.components.AbstractWidget;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.components.CycleButton;
import net.minecraft.client.gui.components.EditBox;
import net.minecraft.client.gui.components.OptionsList;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.multiplayer.ClientPacketListener;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.MutableComponent;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Player;
import org.junit.jupiter.api.Test;
import org.lwjgl.glfw.GLFW;

class ServerConfigTest {
    private final Minecraft mc = Minecraft.getInstance();
    private final ServerLevel level = new ServerLevel(new MinecraftServer());
    private final Screen previous = new Screen(Component.empty()) {
    };

    @Test
    void onlyAnAdminUpdates() {
        TestHost.start();
        // Permission level 2 is refused and level 3 is accepted; the refusal leaves the values at
        // their defaults.
        ServerPlayer player = this.connect(2);
        // The update carries out-of-range numbers, 0 and -2, which are expected back clamped to 1
        // and 0.
        var update = new UpdateServerConfigPayloadC2S(new ConfigValues.Server(true, true, false, 0, -2));
        ClientPlayNetworking.send(update);
        assertEquals("[[Easy Mobs] You need operator permission to change the server config.]", said(player));
        assertEquals(ConfigValues.defaults(), Config.getValues());

        ServerPlayer admin = this.connect(3);
        ClientPlayNetworking.send(update);
        assertEquals("[[Easy Mobs] Server config updated.]", said(admin));
        // Reloading from the file shows the accepted update was written to disk and not only held
        // in memory.
        Config.load();
        assertEquals(new ConfigValues.Server(true, true, false, 1, 0), Config.getServerValues());
    }

    @Test
    void keyMOpensTheScreenAndDoneUpdatesTheServer() {
        TestHost.start();
        this.mc.setScreen(this.previous);
        this.mc.player = new LocalPlayer(new ClientLevel(), new ClientPacketListener(null));
        this.pressM();
        ServerPlayer admin = this.connect(4);
        var sync = new SyncServerConfigPayloadS2C(new ConfigValues.Server(true, false, false, 3, 2));
        ServerPlayNetworking.send(admin, sync);
        // Neither the M press made without a connection nor the sync packet changes the current
        // screen.
        assertSame(this.previous, this.mc.screen);

        // Once connected, M opens the config screen, and a second sync while it is open does not
        // replace it.
        this.pressM();
        Screen opened = assertInstanceOf(EasyMobsConfigScreen.class, this.mc.screen);
        ServerPlayNetworking.send(admin, sync);
        assertSame(opened, this.mc.screen);
        // Row 4 is the passenger stack size and row 6 the damage per capture. Text that is not a
        // number leaves the stack size at the synced 3, while "3" replaces the damage of 2.
        this.type(4, "abc");
        this.type(6, "3");
        // Button 2 is Done. With a connection it sends the server values as an update, which the
        // admin's level 4 accepts, and then returns to the previous screen.
        this.press(2);
        assertEquals(new ConfigValues.Server(true, false, false, 3, 3), Config.getServerValues());
        assertEquals("[[Easy Mobs] Server config updated.]", said(admin));
        assertEquals("[]", said(this.mc.player));
        assertSame(this.previous, this.mc.screen);
    }

    @Test
    void screenRows() {
        TestHost.start();
        this.mc.setScreen(new EasyMobsConfigScreen(null));
        // The boxes keep only four characters, so 12345 shows as 1234 and -9999 as -999.
        this.type(4, "12345");
        this.type(6, "-9999");
        GuiGraphicsExtractor graphics = new GuiGraphicsExtractor();
        this.mc.screen.extractRenderState(graphics, 0, 0, 0);
        // Rows are 25 pixels apart, with a larger gap before each section header. Labels sit at x
        // 237 and controls at x 527, while the title, Done and Cancel report 0,0.
        assertEquals("[Easy Mobs Config@0,0, > Capturing@237,33, Allow Hand Capture@237,46, OFF@527,46, Allow Boss Capture@237,71, OFF@527,71, Only Owner Can Capture@237,96, ON@527,96, Max Passenger Stack Size@237,121, 1234@527,121, > Mob Net@237,164, Damage Per Capture@237,177, -999@527,177, > GUI@237,220, Show Variant Names@237,233, ON@527,233, Show Non-Mobs In Creative Tab@237,258, OFF@527,258, Done@0,0, Cancel@0,0]",
                graphics.texts.stream().map(t -> t.text() + "@" + t.x() + "," + t.y()).toList().toString());
        // Section headers have a single child and are skipped. Every row with both a label and a
        // control must have a tooltip whose key is the label's key plus .tooltip.
        for (var row : ((OptionsList) this.mc.screen.children().get(1)).children()) {
            if (row.children().size() > 1) {
                AbstractWidget label = (AbstractWidget) row.children().get(0);
                assertEquals(((MutableComponent) label.getMessage()).getKey() + ".tooltip",
                        ((MutableComponent) label.getTooltip().message()).getKey());
            }
        }
    }

    @Test
    void doneSavesTheClientChangeAndCancelNothing() {
        TestHost.start();
        ServerPlayer admin = this.connect(4);
        this.mc.setScreen(new EasyMobsConfigScreen(this.previous));
        ((CycleButton<?>) this.control(8)).onPress();
        this.press(3);
        assertSame(this.previous, this.mc.screen);
        assertEquals(ConfigValues.defaults(), Config.getValues());

        // The same toggle saved with Done confirms only to the client player, sends the admin
        // nothing, and is written to the file.
        this.mc.setScreen(new EasyMobsConfigScreen(this.previous));
        ((CycleButton<?>) this.control(8)).onPress();
        this.press(2);
        assertEquals("[[Easy Mobs] Client config updated.]", said(this.mc.player));
        assertEquals("[]", said(admin));
        Config.load();
        assertEquals(new ConfigValues.Client(false, false), Config.getClientValues());
    }

    @Test
    void modMenuScreenSavesLocallyUnconnected() throws Exception {
        TestHost.start();
        // The Mod Menu entry point builds the screen on top of the previous one. No player is
        // connected here, so Done saves locally.
        this.mc.setScreen(Launcher.entrypoints("modmenu", ModMenuApi.class).getFirst()
                .getModConfigScreenFactory().create(this.previous));
        // The text " 0" still ends up as 0 and is clamped to 1, and -9 is clamped to 0.
        this.type(4, " 0");
        this.type(6, "-9");
        this.press(2);
        Config.load();
        assertEquals(new ConfigValues.Server(false, false, true, 1, 0), Config.getServerValues());
    }

    /**
     * The server player gets the given permission level. The new local player's packet listener is
     * tied to it, replacing whatever player the client had.
     */
    private ServerPlayer connect(int permission) {
        ServerPlayer player = new ServerPlayer(this.level, permission);
        this.mc.player = new LocalPlayer(new ClientLevel(), new ClientPacketListener(player));
        return player;
    }

    private void pressM() {
        // Clicking the key mapping records one press; the client tick is what acts on it.
        KeyMapping.click(InputConstants.Type.KEYSYM.getOrCreate(GLFW.GLFW_KEY_M));
        this.mc.tick();
    }

    /**
     * Child 1 of the screen is the options list. In each row, child 0 is the label and child 1 the
     * control.
     */
    private Object control(int row) {
        return ((OptionsList) this.mc.screen.children().get(1)).children().get(row).children().get(1);
    }

    private void type(int row, String value) {
        ((EditBox) this.control(row)).setValue(value);
    }

    private void press(int button) {
        ((Button) this.mc.screen.children().get(button)).onPress();
    }

    /**
     * Lists the player's system messages as plain strings, in the order they were received.
     */
    private static String said(Player player) {
        return player.systemMessages.stream().map(Component::getString).toList().toString();
    }
}
