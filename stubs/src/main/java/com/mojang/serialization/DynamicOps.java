// Stand-in for DataFixerUpper's DynamicOps, so that easymobs builds and runs outside the game.
package com.mojang.serialization;

/**
 * The format a codec reads and writes; the stand-in knows JSON alone.
 */
public interface DynamicOps<T> {
}
