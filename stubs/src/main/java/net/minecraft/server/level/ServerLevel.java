// Stand-in for Minecraft's ServerLevel: its entities, and the particles and sounds it sent, recorded.
package net.minecraft.server.level;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.server.MinecraftServer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

import org.jspecify.annotations.Nullable;

public class ServerLevel extends Level {
    public final List<Particles> particles = new ArrayList<>();
    public final List<Sound> sounds = new ArrayList<>();
    private final List<Entity> entities = new ArrayList<>();
    private final MinecraftServer server;

    public ServerLevel(MinecraftServer server) {
        this.server = server;
    }

    @Override
    public boolean isClientSide() {
        return false;
    }

    public MinecraftServer getServer() {
        return this.server;
    }

    /**
     * Always adds, even for a repeated UUID, which Minecraft rejects by returning false.
     */
    public boolean addFreshEntity(Entity entity) {
        return this.entities.add(entity);
    }

    public List<Entity> getEntities() {
        return this.entities.stream().filter(entity -> !entity.isRemoved()).toList();
    }

    /**
     * Only records the call and returns count, ignoring spread and speed; Minecraft sends the
     * particles and returns how many players got them.
     */
    public int sendParticles(SimpleParticleType type, double x, double y, double z, int count,
                             double xDist, double yDist, double zDist, double speed) {
        this.particles.add(new Particles(type, new Vec3(x, y, z), count));
        return count;
    }

    public void playSound(@Nullable Player source, double x, double y, double z, SoundEvent sound, SoundSource category,
                          float volume, float pitch) {
        this.sounds.add(new Sound(sound, new Vec3(x, y, z)));
    }

    public record Particles(SimpleParticleType type, Vec3 position, int count) {
    }

    public record Sound(SoundEvent sound, Vec3 position) {
    }
}
