/*
 * Tests releasing a captured pig from the mob item onto a block face, in creative mode, on a
 * client level, with no player or no stored data, and as riders stacked on another mob. setUp
 * builds a fresh server level and player for each test and stores a warm-variant pig named Bob
 * with 7 health as MobData. caught puts that data on a MOB stack in the player's main hand, and
 * useOn clicks that stack on block (3, 64, -2). Each test then checks the entities in the level,
 * the stack count and the InteractionResult returned.
 */
package net.cyleno.easymobs.util.mob;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertSame;

import java.util.List;

import net.cyleno.easymobs.TestHost;
import net.cyleno.easymobs.component.ModDataComponents;
import net.cyleno.easymobs.item.ModItems;
import net.cyleno.easymobs.util.config.Config;
import net.cyleno.easymobs.util.config.ConfigValues;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class ReleaseTest {
    private ServerLevel level;
    private ServerPlayer player;
    private MobData warmPig;

    @BeforeEach
    void setUp() {
        TestHost.start();
        this.level = new ServerLevel(new MinecraftServer());
        this.player = new ServerPlayer(this.level, 0);
        CompoundTag tag = new CompoundTag();
        tag.putFloat("Health", 7);
        tag.putString("variant", "minecraft:warm");
        tag.putString("CustomName", "Bob");
        // The source pig is spawned in a separate ClientLevel, used only to read its data, so it
        // is not among this.level's entities that the tests count.
        this.warmPig = MobData.fromEntity(this.level, CaptureTest.spawn(new ClientLevel(), EntityType.PIG, tag));
    }

    /**
     * Every stack gets the same warmPig data and replaces whatever the main hand held, so
     * interactOn uses the stack the test inspects.
     */
    private ItemStack caught(int count) {
        ItemStack stack = new ItemStack(ModItems.MOB, count);
        stack.set(ModDataComponents.MOB_DATA, this.warmPig);
        this.player.setItemInHand(InteractionHand.MAIN_HAND, stack);
        return stack;
    }

    private InteractionResult useOn(Level at, Player by, ItemStack stack, Direction face) {
        // The hit vector is the bottom center of the clicked block, (3.5, 64, -1.5). The asserted
        // spawn points are the bottom center of the block next to the clicked face.
        return stack.useOn(new UseOnContext(at, by, InteractionHand.MAIN_HAND, stack, new BlockHitResult(Vec3.atBottomCenterOf(new BlockPos(3, 64, -2)), face, new BlockPos(3, 64, -2), false)));
    }

    @Test
    void mobItemOnABlockReleasesTheMobOnTheClickedFace() {
        ItemStack stack = caught(2);
        assertEquals(InteractionResult.SUCCESS_SERVER, useOn(this.level, this.player, stack, Direction.UP));

        LivingEntity pig = (LivingEntity) this.level.getEntities().getFirst();
        // The top face gives block (3, 65, -2), whose bottom center is (3.5, 65.0, -1.5).
        assertEquals("(3.5, 65.0, -1.5)", pig.position().toString());
        assertEquals(7, pig.getHealth());
        assertEquals("Bob", pig.getCustomName().getString());
        CompoundTag saved = MobData.fromEntity(this.level, pig).data().copyTag();
        assertEquals("minecraft:warm", saved.getString("variant").orElseThrow());
        // The released pig must get a new UUID rather than the one stored in the item.
        assertNotEquals(this.warmPig.data().copyTag().getString("UUID"), saved.getString("UUID"));
        // In survival, one of the two items is used up.
        assertEquals(1, stack.getCount());
    }

    @Test
    void faceCreativeClientAndMissingData() {
        useOn(this.level, this.player, caught(1), Direction.NORTH);
        // The north face gives block (3, 64, -3), whose bottom center is (3.5, 64.0, -2.5).
        assertEquals("(3.5, 64.0, -2.5)", this.level.getEntities().getFirst().position().toString());

        // In creative mode the stack is not consumed, so two releases leave the count at 1, and
        // each pig still gets its own UUID.
        this.player.getAbilities().instabuild = true;
        ItemStack stack = caught(1);
        useOn(this.level, this.player, stack, Direction.UP);
        useOn(this.level, this.player, stack, Direction.UP);
        assertEquals(1, stack.getCount());
        List<Entity> released = this.level.getEntities();
        // Index 0 is the pig released on the north face, and indexes 1 and 2 are the two creative
        // releases.
        assertNotEquals(released.get(1).getUUID(), released.get(2).getUUID());

        // On a client level the use passes and spawns nothing.
        assertEquals(InteractionResult.PASS, useOn(new ClientLevel(), this.player, stack, Direction.UP));
        assertEquals(InteractionResult.FAIL, useOn(this.level, null, stack, Direction.UP));
        // A MOB stack with no MOB_DATA spawns nothing, so only the three pigs released above
        // remain.
        useOn(this.level, this.player, new ItemStack(ModItems.MOB), Direction.UP);
        assertEquals(3, this.level.getEntities().size());
    }

    @Test
    void mobItemOnAMobStacksRidersUpToTheLimit() {
        Entity wolf = CaptureTest.spawn(this.level, EntityType.WOLF, new CompoundTag());
        ItemStack stack = caught(2);
        // Using the stack on the wolf mounts the released pig on it.
        assertEquals(InteractionResult.SUCCESS_SERVER, this.player.interactOn(wolf, InteractionHand.MAIN_HAND));
        Entity first = wolf.getPassengers().getFirst();
        this.player.interactOn(wolf, InteractionHand.MAIN_HAND);
        // A second use on the same wolf stacks the new pig on top of the first pig, not on the
        // wolf, so the first pig is the new pig's vehicle.
        assertSame(first, first.getPassengers().getFirst().getVehicle());
        assertEquals(0, stack.getCount());

        Config.setServerValues(new ConfigValues.Server(false, false, true, 2, 1));
        Entity full = CaptureTest.spawn(this.level, EntityType.WOLF, new CompoundTag());
        CaptureTest.spawn(this.level, EntityType.PIG, new CompoundTag()).startRiding(full);
        stack = caught(1);
        // full already carries one pig, so under this config the release is refused. The stack
        // keeps its item, and the level holds five entities: the first wolf with its two pigs,
        // plus full and its pig.
        this.player.interactOn(full, InteractionHand.MAIN_HAND);
        assertEquals(1, stack.getCount());
        assertEquals(5, this.level.getEntities().size());

        this.player.getAbilities().instabuild = true;
        // In creative mode the new wolf takes a pig while the stack stays at 1, which brings the
        // level to seven entities.
        this.player.interactOn(CaptureTest.spawn(this.level, EntityType.WOLF, new CompoundTag()), InteractionHand.MAIN_HAND);
        assertEquals(1, stack.getCount());
        assertEquals(7, this.level.getEntities().size());
    }
}
