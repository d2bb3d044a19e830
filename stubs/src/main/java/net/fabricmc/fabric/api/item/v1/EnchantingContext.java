// Stand-in for Fabric API's EnchantingContext, so that easymobs builds and runs outside the game.
package net.fabricmc.fabric.api.item.v1;

public enum EnchantingContext {
    PRIMARY,
    ACCEPTABLE
}
