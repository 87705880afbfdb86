// Stand-in for Minecraft's math helpers.
package net.minecraft.util;

public class Mth {
    /**
     * Exact sine; Minecraft's Mth reads a lookup table.
     */
    public static float m_14031_(float radians) {
        return (float) Math.sin(radians);
    }

    public static float m_14089_(float radians) {
        return (float) Math.cos(radians);
    }
}
