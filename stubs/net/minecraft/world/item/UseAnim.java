// Stand-in for Minecraft's use animations.
package net.minecraft.world.item;

public enum UseAnim {
    NONE, BLOCK
}
