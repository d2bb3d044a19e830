// Stand-in for Minecraft's TagValueOutput, so that easymobs builds and runs outside the game.
package net.minecraft.world.level.storage;

import net.minecraft.core.HolderLookup;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.util.ProblemReporter;

/**
 * The tag an entity saves itself into.
 */
public final class TagValueOutput {
    private final CompoundTag output = new CompoundTag();

    private TagValueOutput() {
    }

    public static TagValueOutput createWithContext(ProblemReporter reporter, HolderLookup.Provider registries) {
        return new TagValueOutput();
    }

    public CompoundTag buildResult() {
        return this.output;
    }
}
