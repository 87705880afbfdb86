// Stand-in for Minecraft's sound events.
package net.minecraft.sounds;

public class SoundEvents {
    public static final SoundEvent f_12347_ = new SoundEvent("item.shield.block");
    public static final SoundEvent f_12317_ = new SoundEvent("entity.player.attack.sweep");
}
