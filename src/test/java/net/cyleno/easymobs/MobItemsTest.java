/*
 * Exercises the caught-mob item and the net on a started test host. It covers display names built
 * from stored entity data, the health tooltip, the particles a held net gives off, which
 * enchantments the net accepts, the creative tab contents, and the preview renderer's pose and
 * cached entity. The instance fields are state shared by the helpers: tag is the mob data that
 * every stack() wraps, out collects strings for comparison, and collector and renderer receive
 * draw submissions. Each test calls TestHost.start first, so config and client state begin from
 * their defaults.
 */
package net.cyleno.easymobs;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.mojang.blaze3d.vertex.PoseStack;

import java.util.ArrayList;
import java.util.List;

import net.cyleno.easymobs.client.render.MobPreviewSpecialRenderer;
import net.cyleno.easymobs.component.ModDataComponents;
import net.cyleno.easymobs.item.ModCreativeModeTabs;
import net.cyleno.easymobs.item.ModItems;
import net.cyleno.easymobs.util.config.Config;
import net.cyleno.easymobs.util.config.ConfigValues;
import net.cyleno.easymobs.util.mob.MobData;
import net.fabricmc.fabric.api.item.v1.EnchantingContext;
import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.renderer.SubmitNodeCollector;
import net.minecraft.client.renderer.item.ItemModelResolver;
import net.minecraft.core.Holder;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntitySpawnReason;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.HumanoidArm;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.component.CustomData;
import net.minecraft.world.item.enchantment.Enchantment;
import org.joml.Matrix4f;
import org.junit.jupiter.api.Test;
import org.lwjgl.glfw.GLFW;

class MobItemsTest {
    static {
        // Registers an entity type whose factory always throws. This lets the tab and the preview
        // be checked against a type that cannot be created; it is shown under its raw key
        // entity.test.broken.
        Registry.register(BuiltInRegistries.ENTITY_TYPE, Identifier.parse("test:broken"), new EntityType<>((type, level) -> {
            throw new IllegalStateException();
        }, EntityType.PIG.getDimensions()));
    }

    private final CompoundTag tag = new CompoundTag();
    private final List<Object> out = new ArrayList<>();
    private final SubmitNodeCollector collector = new SubmitNodeCollector();
    private final MobPreviewSpecialRenderer renderer = new MobPreviewSpecialRenderer();

    @Test
    void nameShowsPrefixesAndFallbacks() {
        TestHost.start();
        this.tag.putString("id", "minecraft:pig");
        this.tag.putInt("Age", -24000);
        this.tag.putString("variant", "minecraft:warm");
        // For a baby warm pig, the colour of the name is checked before any custom name is stored.
        assertEquals("YELLOW", ModItems.MOB.getName(stack()).getStyle().getColor().name());
        // An integer CustomName is not text, so the built name is used, with its age and variant
        // prefixes.
        this.tag.putInt("CustomName", 1);
        assertEquals("Baby Warm Pig", name(stack()));
        // Turning off variant names drops the Warm prefix but keeps Baby.
        Config.setClientValues(new ConfigValues.Client(false, false));
        assertEquals("Baby Pig", name(stack()));
        // A plain string custom name replaces the whole built name.
        this.tag.putString("CustomName", "Bob Smith");
        assertEquals("Bob Smith", name(stack()));
        CompoundTag styled = new CompoundTag();
        styled.putString("text", "Bob");
        styled.putString("color", "red");
        this.tag.put("CustomName", styled);
        // This MobData comes from the net.cyleno.easymobs.util package. With a styled name, its
        // text Bob takes the place of the mob type while both prefixes stay, giving Baby Warm Bob.
        assertEquals("Baby Warm Bob", new net.cyleno.easymobs.util.MobData(CustomData.of(this.tag)).name().getString());
        // With no id left, the IsBaby flag alone keeps the prefix, and the type falls back to
        // Unknown Mob.
        this.tag.entries().clear();
        this.tag.putBoolean("IsBaby", true);
        assertEquals("Baby Unknown Mob", name(stack()));
    }

    @Test
    void tooltipShowsHealthOnShift() {
        TestHost.start();
        // Across the three calls, out gains only the shift hint before shift is held, then the
        // health label and value. The stored 9.6 is shown rounded to 10.
        tooltip();
        this.tag.putFloat("Health", 9.6F);
        tooltip();
        // Shift is faked by adding the key to the client's set of pressed keys; TestHost clears
        // that set before each test.
        Minecraft.getInstance().keysDown.add(GLFW.GLFW_KEY_LEFT_SHIFT);
        tooltip();
        assertEquals(List.of("Hold Shift for details", "Health:", "10"), this.out);
    }

    @Test
    void heldNetSendsParticlesBesideItsHand() {
        TestHost.start();
        ServerLevel level = new ServerLevel(new MinecraftServer());
        Player player = new Player(level);
        // The player's main arm is the left one, so main-hand and off-hand sides are swapped
        // compared with a right-handed player.
        player.setMainArm(HumanoidArm.LEFT);
        // Fixing the seed fixes the random rolls. After 20 ticks of every slot for both holders,
        // exactly two portal particles are expected, at fixed positions.
        level.getRandom().setSeed(1);
        for (int i = 0; i < 20; i++) {
            for (EquipmentSlot slot : EquipmentSlot.values()) {
                new ItemStack(ModItems.MOB_NET).inventoryTick(level, player, slot);
                new ItemStack(ModItems.MOB_NET).inventoryTick(level, EntityType.PIG.create(level, EntitySpawnReason.LOAD), slot);
            }
        }
        // Each particle is recorded as type name, count and position so it can be compared as a
        // plain string. The two x values, 0.32 and -0.32, mirror each other.
        level.particles.forEach(particle -> this.out.add(particle.type().name() + particle.count() + particle.position()));
        assertEquals(List.of("portal1(0.32, 0.6200000047683716, 0.4)", "portal1(-0.32, 0.6200000047683716, 0.4)"), this.out);
    }

    @Test
    void netTakesOnlyUnbreakingAndMending() {
        TestHost.start();
        // Every enchanting context is checked, so the net must accept unbreaking and mending and
        // refuse sharpness in each one.
        for (EnchantingContext context : EnchantingContext.values()) {
            for (String name : List.of("sharpness", "unbreaking", "mending")) {
                assertEquals(!name.equals("sharpness"), ModItems.MOB_NET.canBeEnchantedWith(ItemStack.EMPTY,
                        new Holder<>(ResourceKey.create(Registries.ENCHANTMENT, Identifier.parse(name)), new Enchantment()), context));
            }
        }
    }

    @Test
    void tabListsEntityTypesInRegistryOrder() {
        TestHost.start();
        // With a client level present, the tab marks with a trailing + each entry whose mob data
        // has health stored.
        Minecraft.getInstance().level = new ClientLevel();
        // By default the list holds the two items and the living mobs, and pigs and wolves also
        // get a baby entry.
        String mobs = "Mob Net, Mob, Ender Dragon+, Pig+, Baby Pig+, Wither+, Wolf+, Baby Wolf+";
        assertEquals(mobs, tab());
        // Showing non-mobs adds the armor stand with health, then the player and the broken type
        // without it. The broken type keeps its raw translation key.
        Config.setClientValues(new ConfigValues.Client(true, true));
        assertEquals(mobs + ", Armor Stand+, Player, entity.test.broken", tab());
        // Without a level, each type appears once, with no babies and no +. The armor stand and
        // the player are still listed because non-mobs remain switched on.
        Minecraft.getInstance().level = null;
        assertEquals("Mob Net, Mob, Armor Stand, Ender Dragon, Pig, Player, Wither, Wolf, entity.test.broken", tab());
    }

    @Test
    void itemModelDrawsTheCaughtMob() {
        TestHost.start();
        Minecraft.getInstance().level = new ClientLevel();
        this.tag.putString("id", "minecraft:wolf");
        // Going through the item model path reaches the preview renderer. The renderer must pass
        // the light value of 42 through and produce no shadow pieces.
        new ItemModelResolver().submit(stack(), new PoseStack(), this.collector, 42);
        var submission = this.collector.submissions.getFirst();
        assertEquals(List.of(42, List.of()), List.of(submission.state().lightCoords, submission.state().shadowPieces));
        // The expected pose scales by 0.7 divided by 0.81 to the power 0.9, about 0.846. It then
        // turns half a turn about Y and lowers the model by 0.35 times 0.85, which is 0.2975.
        float scale = 0.7F / (float) Math.pow(0.6F * 1.35F, 0.9F);
        // The matrices are compared within 1e-5 to allow for float rounding.
        assertTrue(new Matrix4f().scale(scale).rotateY((float) Math.PI).translate(0, -0.35F * 0.85F, 0).equals(submission.pose(), 1.0E-5F));
    }

    @Test
    void previewCachesItsEntity() throws Exception {
        TestHost.start();
        draw("minecraft:pig");
        Minecraft.getInstance().level = new ClientLevel();
        new ItemModelResolver().submit(new ItemStack(ModItems.MOB), new PoseStack(), this.collector, 0);
        draw("minecraft:player");
        // None of the first three draws submits anything: the first has no level, the bare stack
        // has no mob data, and the third uses a player id.
        assertEquals(List.of(), this.collector.submissions);
        Entity pig = draw("minecraft:pig");
        // Turning the cached pig and drawing the same id again must return the same entity, with
        // its yaw reset to 0.
        pig.setYRot(90);
        assertTrue(pig == draw("minecraft:pig"));
        assertEquals(0, pig.getYRot());
        // Drawing a different id replaces the cached entity.
        Entity wolf = draw("minecraft:wolf");
        assertTrue(wolf != pig);
        // A new client level also replaces the cached entity, even for the same id.
        Minecraft.getInstance().level = new ClientLevel();
        assertTrue(wolf != draw("minecraft:wolf"));
    }

    /**
     * Each call builds a new mob stack from whatever tag holds at that moment.
     */
    private ItemStack stack() {
        ItemStack stack = new ItemStack(ModItems.MOB);
        stack.set(ModDataComponents.MOB_DATA, new MobData(CustomData.of(this.tag)));
        return stack;
    }

    private static String name(ItemStack stack) {
        return stack.getItem().getName(stack).getString();
    }

    private void tooltip() {
        ModItems.MOB.appendHoverText(stack(), null, null, line -> this.out.add(line.getString()), null);
    }

    private static String tab() {
        ModCreativeModeTabs.EASY_MOBS_TAB.buildContents(new CreativeModeTab.ItemDisplayParameters(false));
        // Each entry is named, with a + appended when its mob data has health stored.
        return String.join(", ", ModCreativeModeTabs.EASY_MOBS_TAB.getDisplayItems().stream().map(stack -> name(stack)
                + (stack.get(ModDataComponents.MOB_DATA) instanceof MobData data && data.health().isPresent() ? "+" : "")).toList());
    }

    private Entity draw(String id) throws Exception {
        this.tag.putString("id", id);
        this.renderer.submit(stack().get(ModDataComponents.MOB_DATA), new PoseStack(), this.collector, 0, 0, false, 0);
        // The cached entity is read by reflection from the renderer's private previewEntity field,
        // so that identities can be compared.
        var entity = MobPreviewSpecialRenderer.class.getDeclaredField("previewEntity");
        entity.setAccessible(true);
        return (Entity) entity.get(this.renderer);
    }
}
