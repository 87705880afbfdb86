// Stand-in for Minecraft's player: item cooldowns and an attack strength the scene sets.
package net.minecraft.world.entity.player;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemCooldowns;
import net.minecraft.world.level.Level;

public class Player extends LivingEntity {
    public float attackStrength = 1.0F;
    private final ItemCooldowns cooldowns = new ItemCooldowns();

    public Player(Level level) {
        super(level);
    }

    public ItemCooldowns m_36335_() {
        return cooldowns;
    }

    public float m_36403_(float partialTick) {
        return attackStrength;
    }
}
