// Stand-in for Minecraft's Level.
package net.minecraft.world.level;

import net.minecraft.core.HolderLookup;
import net.minecraft.util.RandomSource;

public abstract class Level {
    /**
     * One empty lookup is shared by every level here, unlike the game, which returns that level's
     * registries.
     */
    private static final HolderLookup.Provider REGISTRIES = new HolderLookup.Provider() { };
    private final RandomSource random = RandomSource.create();

    public abstract boolean isClientSide();

    public HolderLookup.Provider registryAccess() {
        return REGISTRIES;
    }

    public RandomSource getRandom() {
        return this.random;
    }
}
