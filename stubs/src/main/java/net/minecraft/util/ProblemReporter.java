// Stand-in for Minecraft's ProblemReporter, so that easymobs builds and runs outside the game.
package net.minecraft.util;

/**
 * Where problems met while saving are reported; the stand-in's saves meet none.
 */
public interface ProblemReporter {
    ProblemReporter DISCARDING = new ProblemReporter() { };
}
