/*
 * Shows an options screen for the mod's client and server settings, with every control seeded from
 * a Config snapshot taken when the options are built. addContents creates the custom list and then
 * calls addOptions, which builds the controls and groups them under three section headers.
 * Pressing Done rebuilds the client and server value groups from the controls and compares each
 * with the snapshot, and only a group that differs is written. Client changes are saved locally.
 * Server changes are saved locally when there is no connection and are otherwise sent as a packet.
 * Cancel closes without writing anything.
 */
package net.cyleno.easymobs.client.screen;

import net.cyleno.easymobs.EasyMobs;
import net.cyleno.easymobs.networking.packet.UpdateServerConfigPayloadC2S;
import net.cyleno.easymobs.util.config.Config;
import net.cyleno.easymobs.util.config.ConfigValues;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.minecraft.ChatFormatting;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.components.CycleButton;
import net.minecraft.client.gui.components.EditBox;
import net.minecraft.client.gui.components.StringWidget;
import net.minecraft.client.gui.layouts.LinearLayout;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.gui.screens.options.OptionsSubScreen;
import net.minecraft.network.chat.CommonComponents;
import net.minecraft.network.chat.Component;

public class EasyMobsConfigScreen extends OptionsSubScreen {
    private static final int LABEL_WIDTH = 180;
    private static final int CONTROL_WIDTH = 80;

    /**
     * Set in addOptions and read by saveAndClose to decide whether anything changed, so it must
     * exist before Done can be pressed.
     */
    private ConfigValues initialValues;

    private EditBox damageField;
    private EditBox maxPassengerStackSizeField;
    private CycleButton<Boolean> allowHandCaptureToggle;
    private CycleButton<Boolean> allowBossCaptureToggle;
    private CycleButton<Boolean> onlyTameOwnerCanCaptureToggle;
    private CycleButton<Boolean> showVariantNamesToggle;
    private CycleButton<Boolean> showNonMobsInCreativeTabToggle;

    public EasyMobsConfigScreen(Screen lastScreen) {
        super(lastScreen, Minecraft.getInstance().options, Component.translatable("screen.easymobs.config"));
    }

    /**
     * Produces a bold header: "> " followed by the translated section name.
     */
    private Component sectionHeader(String translationKey) {
        return Component.literal("> ").append(Component.translatable(translationKey)).withStyle(ChatFormatting.BOLD);
    }

    @Override
    protected void addOptions() {
        // The cast below needs the list that addContents assigns just before calling this method.
        if (this.list == null) return;
        ConfigOptionsList optionsList = (ConfigOptionsList) this.list;
        initialValues = Config.getValues();

        // Toggles are created in a different order from their display order; only the
        // addLabeledOption calls below set what appears where.
        this.showVariantNamesToggle = this.toggle(this.initialValues.client().showVariantNames());
        this.showNonMobsInCreativeTabToggle = this.toggle(this.initialValues.client().showNonMobsInCreativeTab());
        this.allowHandCaptureToggle = this.toggle(this.initialValues.server().allowHandCapture());
        this.allowBossCaptureToggle = this.toggle(this.initialValues.server().allowBossCapture());
        this.onlyTameOwnerCanCaptureToggle = this.toggle(this.initialValues.server().onlyTameOwnerCanCapture());

        optionsList.addHeader(sectionHeader("screen.easymobs.config.section.capturing"));
        optionsList.addLabeledOption(
                this.label("screen.easymobs.config.option.allow_hand_capture"),
                "screen.easymobs.config.option.allow_hand_capture.tooltip",
                this.allowHandCaptureToggle
        );
        optionsList.addLabeledOption(
                this.label("screen.easymobs.config.option.allow_boss_capture"),
                "screen.easymobs.config.option.allow_boss_capture.tooltip",
                this.allowBossCaptureToggle
        );
        optionsList.addLabeledOption(
                this.label("screen.easymobs.config.option.only_owner_can_capture"),
                "screen.easymobs.config.option.only_owner_can_capture.tooltip",
                this.onlyTameOwnerCanCaptureToggle
        );
        // Max passenger stack size field (server config)
        this.maxPassengerStackSizeField = this.integerField("screen.easymobs.config.option.max_passenger_stack_size",
                this.initialValues.server().maxPassengerStackSize());
        optionsList.addLabeledOption(
                this.label("screen.easymobs.config.option.max_passenger_stack_size"),
                "screen.easymobs.config.option.max_passenger_stack_size.tooltip",
                this.maxPassengerStackSizeField
        );
        optionsList.addHeader(sectionHeader("screen.easymobs.config.section.mob_net"));
        this.damageField = this.integerField("screen.easymobs.config.option.damage_per_capture",
                this.initialValues.server().damageToMobNet());
        optionsList.addLabeledOption(
                this.label("screen.easymobs.config.option.damage_per_capture"),
                "screen.easymobs.config.option.damage_per_capture.tooltip",
                this.damageField
        );
        optionsList.addHeader(sectionHeader("screen.easymobs.config.section.gui"));
        optionsList.addLabeledOption(
                this.label("screen.easymobs.config.option.show_variant_names"),
                "screen.easymobs.config.option.show_variant_names.tooltip",
                this.showVariantNamesToggle
        );
        optionsList.addLabeledOption(
                this.label("screen.easymobs.config.option.show_non_mobs_in_creative_tab"),
                "screen.easymobs.config.option.show_non_mobs_in_creative_tab.tooltip",
                this.showNonMobsInCreativeTabToggle
        );
    }

    @Override
    protected void addContents() {
        // The list is assigned before addOptions runs because addOptions casts and fills it.
        this.list = this.layout.addToContents(new ConfigOptionsList(Minecraft.getInstance(), this.width, this));
        this.addOptions();
    }

    @Override
    protected void addFooter() {
        LinearLayout buttons = LinearLayout.horizontal().spacing(8);
        buttons.addChild(Button.builder(CommonComponents.GUI_DONE, b -> this.saveAndClose()).width(150).build());
        // Cancel bypasses saveAndClose and closes through the parent, so edits are discarded.
        buttons.addChild(Button.builder(CommonComponents.GUI_CANCEL, b -> super.onClose()).width(150).build());
        this.layout.addToFooter(buttons);
    }

    private StringWidget label(String translationKey) {
        // The height of 20 matches the controls, so each label and its control line up in a row.
        return new StringWidget(LABEL_WIDTH, 20, Component.translatable(translationKey), this.font);
    }

    private CycleButton<Boolean> toggle(boolean initialValue) {
        // displayOnlyValue shows just the on/off state with an empty caption; the label widget
        // beside it supplies the name.
        return CycleButton.onOffBuilder(initialValue).displayOnlyValue()
                .create(0, 0, CONTROL_WIDTH, 20, Component.empty());
    }

    private EditBox integerField(String translationKey, int initialValue) {
        EditBox field = new EditBox(this.font, CONTROL_WIDTH, 20,
                Component.translatable(translationKey));
        // Four characters cap the text at 9999, or -999 with a sign. Digits are not enforced while
        // typing; the text is only parsed on save.
        field.setMaxLength(4);
        field.setValue(Integer.toString(initialValue));
        return field;
    }

    /**
     * Low values are clamped rather than rejected: with minimum 1, "0" yields 1 and " 7 " yields
     * 7. Text that is not a number, such as "abc" or an empty box, returns the fallback.
     */
    private int parseIntInput(String input, int fallback, int minimum) {
        try {
            return Math.max(minimum, Integer.parseInt(input.trim()));
        } catch (NumberFormatException ignored) {
            return fallback;
        }
    }

    private void saveAndClose() {
        ConfigValues.Client clientValues = new ConfigValues.Client(
                this.showVariantNamesToggle.getValue(),
                this.showNonMobsInCreativeTabToggle.getValue()
        );
        // The equals check against the snapshot makes pressing Done without changes write nothing.
        if (!clientValues.equals(this.initialValues.client())) {
            Config.setClientValues(clientValues);
            Config.save();

            // The chat confirmation is skipped when no player exists, for example when the screen
            // is opened from the title screen.
            if (Minecraft.getInstance().player != null) {
                Minecraft.getInstance().player.sendSystemMessage(
                        Component.translatable("message.easymobs.prefix")
                                .withStyle(ChatFormatting.GRAY)
                                .append(Component.translatable("message.easymobs.config.client_updated")
                                        .withStyle(ChatFormatting.GREEN))
                );
            }
        }

        ConfigValues.Server serverValues = new ConfigValues.Server(
                this.allowHandCaptureToggle.getValue(),
                this.allowBossCaptureToggle.getValue(),
                this.onlyTameOwnerCanCaptureToggle.getValue(),
                this.parseIntInput(this.maxPassengerStackSizeField.getValue(),
                        Config.maxPassengerStackSize(), 1),
                this.parseIntInput(this.damageField.getValue(), Config.damageToMobNet(), 0)
        );
        if (!serverValues.equals(this.initialValues.server())) {
            // With no connection there is no server to inform, so the values are set and saved
            // locally. Otherwise only the packet is sent, and the receiving handler decides what
            // happens.
            if (Minecraft.getInstance().getConnection() == null) {
                Config.setServerValues(serverValues);
                Config.save();
            } else {
                ClientPlayNetworking.send(new UpdateServerConfigPayloadC2S(serverValues));
            }
        }

        // The screen closes in every case, after any saving or sending.
        super.onClose();
    }

    @Override
    public void removed() {
        super.removed();
        EasyMobs.LOGGER.debug("Screen closed");
    }
}
