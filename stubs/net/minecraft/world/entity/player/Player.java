// Stand-in for Minecraft's player: item cooldowns, an attack strength the scene sets, and an attack.
package net.minecraft.world.entity.player;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.ItemCooldowns;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.AttackEntityEvent;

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

    // The attack event, then the charge resets, then the target is hurt and the held item gets the hit.
    public void m_5706_(LivingEntity target) {
        MinecraftForge.EVENT_BUS.post(new AttackEntityEvent(this));
        attackStrength = 0.0F;
        if (target.m_6469_(m_269291_().m_269075_(this), (float) m_21051_(Attributes.f_22281_).getValue())) {
            mainHand.m_41720_().m_7579_(mainHand, target, this);
        }
    }
}
