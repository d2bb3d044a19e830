// Stand-in for Minecraft's TagValueOutput.
package net.minecraft.world.level.storage;

import net.minecraft.core.HolderLookup;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.util.ProblemReporter;

public final class TagValueOutput {
    private final CompoundTag output = new CompoundTag();

    private TagValueOutput() {
    }

    /**
     * Both arguments are ignored here, so the built tag stays empty.
     */
    public static TagValueOutput createWithContext(ProblemReporter reporter, HolderLookup.Provider registries) {
        return new TagValueOutput();
    }

    public CompoundTag buildResult() {
        return this.output;
    }
}
