// Stand-in for Minecraft's RegistryFriendlyByteBuf, so that easymobs builds and runs outside the game.
package net.minecraft.network;

import io.netty.buffer.UnpooledByteBufAllocator;
import io.netty.buffer.UnpooledHeapByteBuf;

/**
 * The buffer a play payload crosses in; the stand-in's registries are global, so it is a plain
 * heap buffer.
 */
public class RegistryFriendlyByteBuf extends UnpooledHeapByteBuf {

    public RegistryFriendlyByteBuf() {
        super(UnpooledByteBufAllocator.DEFAULT, 256, Integer.MAX_VALUE);
    }
}
