/*
 * Drives captures through Player.interactOn against a test server level. It covers the net
 * catching a ridden pig into the inventory, the rules for tamed mobs, bosses and non-mobs, and
 * capture with an empty hand. spawn creates an entity, loads the given data into it and adds it to
 * a server level; click puts an item in a hand and interacts with the target. Each test gets a
 * fresh level and a player with permission 0, after TestHost has reset the config to its defaults.
 */
package net.cyleno.easymobs.util.mob;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import net.cyleno.easymobs.TestHost;
import net.cyleno.easymobs.component.ModDataComponents;
import net.cyleno.easymobs.item.ModItems;
import net.cyleno.easymobs.util.config.Config;
import net.cyleno.easymobs.util.config.ConfigValues;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntitySpawnReason;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.animal.wolf.Wolf;
import net.minecraft.world.entity.boss.enderdragon.EnderDragon;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class CaptureTest {
    private ServerLevel level;
    private ServerPlayer player;

    @BeforeEach
    void setUp() {
        TestHost.start();
        this.level = new ServerLevel(new MinecraftServer());
        this.player = new ServerPlayer(this.level, 0);
    }

    static <T extends Entity> T spawn(Level level, EntityType<T> type, CompoundTag tag) {
        T entity = type.create(level, EntitySpawnReason.LOAD);
        entity.load(tag);
        // On a client level the entity is only created and loaded, not added to the level.
        if (level instanceof ServerLevel serverLevel) {
            serverLevel.addFreshEntity(entity);
        }
        return entity;
    }

    private InteractionResult click(Player clicker, InteractionHand hand, ItemStack held, Entity target) {
        clicker.setItemInHand(hand, held);
        return clicker.interactOn(target, hand);
    }

    @Test
    void mobNetCatchesAPigIntoTheInventory() {
        CompoundTag tag = new CompoundTag();
        tag.putFloat("Health", 10);
        tag.putString("variant", "minecraft:warm");
        Entity pig = spawn(this.level, EntityType.PIG, tag);
        pig.setPos(1, 64, 1);
        Wolf rider = spawn(this.level, EntityType.WOLF, new CompoundTag());
        rider.startRiding(pig);
        ItemStack net = new ItemStack(ModItems.MOB_NET);

        // A successful catch on the server returns SUCCESS_SERVER.
        assertEquals(InteractionResult.SUCCESS_SERVER, click(this.player, InteractionHand.MAIN_HAND, net, pig));

        ItemStack caught = this.player.getInventory().getItem(1);
        CompoundTag data = caught.get(ModDataComponents.MOB_DATA).data().copyTag();
        assertEquals("minecraft:pig", data.getString("id").orElseThrow());
        assertEquals(10, data.getFloat("Health").orElseThrow());
        assertEquals("minecraft:warm", data.getString("variant").orElseThrow());
        // Riders are not stored with the mob: the passenger list is empty, and the wolf stays in
        // the level with no vehicle.
        assertTrue(data.getListOrEmpty("Passengers").isEmpty());
        assertEquals("Warm Pig", caught.getItem().getName(caught).getString());
        // Under the default config, one catch costs one point of durability.
        assertEquals(1, net.getDamageValue());
        assertEquals(List.of(rider), this.level.getEntities());
        assertNull(rider.getVehicle());
        // The burst of 15 reverse portal particles is expected 0.45 above the pig's position.
        assertEquals(new ServerLevel.Particles(ParticleTypes.REVERSE_PORTAL, pig.position().add(0, 0.9F / 2, 0), 15).toString(),
                this.level.particles.getFirst().toString());
        assertEquals(2, this.level.sounds.size());

        ItemStack worn = new ItemStack(ModItems.MOB_NET);
        // 31 points of wear leave this net on its last use, so catching the wolf with it breaks
        // it.
        worn.hurtAndBreak(31, this.player, EquipmentSlot.OFFHAND);
        click(this.player, InteractionHand.OFF_HAND, worn, rider);
        assertTrue(worn.isEmpty());
    }

    @Test
    void ownersBossesAndNonMobs() {
        ServerPlayer owner = new ServerPlayer(this.level, 0);
        Wolf wolf = spawn(this.level, EntityType.WOLF, new CompoundTag());
        wolf.tame(owner);
        ItemStack net = new ItemStack(ModItems.MOB_NET);
        // Another player's tamed wolf is refused with PASS, and the net takes no damage.
        assertEquals(InteractionResult.PASS, click(this.player, InteractionHand.MAIN_HAND, net, wolf));
        assertEquals(0, net.getDamageValue());
        assertEquals(InteractionResult.SUCCESS_SERVER, click(this.player, InteractionHand.MAIN_HAND, net, spawn(this.level, EntityType.WOLF, new CompoundTag())));
        // With instabuild set, the owner check no longer blocks the catch. The owner can also
        // catch its own tamed wolf without it.
        this.player.getAbilities().instabuild = true;
        assertEquals(InteractionResult.SUCCESS_SERVER, click(this.player, InteractionHand.MAIN_HAND, net, wolf));
        this.player.getAbilities().instabuild = false;
        Wolf tamedByOwner = spawn(this.level, EntityType.WOLF, new CompoundTag());
        tamedByOwner.tame(owner);
        assertEquals(InteractionResult.SUCCESS_SERVER, click(owner, InteractionHand.MAIN_HAND, net, tamedByOwner));

        EnderDragon dragon = spawn(this.level, EntityType.ENDER_DRAGON, new CompoundTag());
        // Bosses are refused under the default config.
        assertEquals(InteractionResult.PASS, click(this.player, InteractionHand.MAIN_HAND, net, dragon));
        Config.setServerValues(new ConfigValues.Server(false, true, true, 5, 1));
        // With boss capture on, clicking one of the dragon's parts catches the whole dragon and
        // removes it.
        assertEquals(InteractionResult.SUCCESS_SERVER, click(this.player, InteractionHand.MAIN_HAND, net, dragon.getSubEntities()[0]));
        assertTrue(dragon.isRemoved());

        Entity stand = spawn(this.level, EntityType.ARMOR_STAND, new CompoundTag());
        // An armor stand is refused with PASS and stays in the level.
        assertEquals(InteractionResult.PASS, click(this.player, InteractionHand.MAIN_HAND, net, stand));
        assertFalse(stand.isRemoved());
    }

    @Test
    void emptyHandCatchesOnlyWhenAllowedCrouchingAndEmpty() {
        Entity pig = spawn(this.level, EntityType.PIG, new CompoundTag());
        this.player.setShiftKeyDown(true);
        // With hand capture off, an empty hand catches nothing, even while crouching.
        assertEquals(InteractionResult.PASS, click(this.player, InteractionHand.MAIN_HAND, ItemStack.EMPTY, pig));
        Config.setServerValues(new ConfigValues.Server(true, false, true, 5, 1));
        // With hand capture on, holding another item does not catch.
        assertEquals(InteractionResult.PASS, click(this.player, InteractionHand.MAIN_HAND, new ItemStack(Items.STICK), pig));
        this.player.setShiftKeyDown(false);
        // An empty off hand does not catch without crouching, but it does once the player
        // crouches.
        assertEquals(InteractionResult.PASS, click(this.player, InteractionHand.OFF_HAND, ItemStack.EMPTY, pig));
        assertFalse(pig.isRemoved());
        this.player.setShiftKeyDown(true);
        assertEquals(InteractionResult.SUCCESS_SERVER, click(this.player, InteractionHand.OFF_HAND, ItemStack.EMPTY, pig));
        assertTrue(pig.isRemoved());
        assertEquals(ModItems.MOB, this.player.getInventory().getItem(1).getItem());

        // On a client level, both the net and the empty hand return SUCCESS, yet the pig is not
        // removed.
        Player client = new Player(new ClientLevel());
        client.setShiftKeyDown(true);
        Entity clientPig = spawn(client.level(), EntityType.PIG, new CompoundTag());
        assertEquals(InteractionResult.SUCCESS, click(client, InteractionHand.MAIN_HAND, new ItemStack(ModItems.MOB_NET), clientPig));
        assertEquals(InteractionResult.SUCCESS, click(client, InteractionHand.MAIN_HAND, ItemStack.EMPTY, clientPig));
        assertFalse(clientPig.isRemoved());
    }
}
