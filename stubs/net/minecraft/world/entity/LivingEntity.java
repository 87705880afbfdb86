// Stand-in for Minecraft's living entity: health, hands, item use, attributes, effects, hurt and a tick.
package net.minecraft.world.entity;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.ToolActions;
import net.minecraftforge.event.entity.living.LivingEquipmentChangeEvent;
import net.minecraftforge.event.entity.living.LivingHurtEvent;

public class LivingEntity extends Entity {
    public float health = 20.0F;
    public ItemStack mainHand = ItemStack.EMPTY;
    public ItemStack offHand = ItemStack.EMPTY;
    public boolean climbing;
    public final Map<MobEffect, MobEffectInstance> effects = new HashMap<>();
    private final Map<Attribute, AttributeInstance> attributes = new HashMap<>();
    private ItemStack useItem = ItemStack.EMPTY;
    private ItemStack lastMainHand = ItemStack.EMPTY;
    private ItemStack lastOffHand = ItemStack.EMPTY;

    public LivingEntity(Level level) {
        super(level);
    }

    public ItemStack m_21205_() {
        return mainHand;
    }

    public ItemStack m_21206_() {
        return offHand;
    }

    public ItemStack m_21120_(InteractionHand hand) {
        return hand == InteractionHand.MAIN_HAND ? mainHand : offHand;
    }

    public boolean m_6147_() {
        return climbing;
    }

    public void m_6672_(InteractionHand hand) {
        useItem = m_21120_(hand);
    }

    public ItemStack m_21211_() {
        return useItem;
    }

    public boolean m_6117_() {
        return !useItem.m_41619_();
    }

    /**
     * True as soon as use starts; Minecraft waits five ticks of use.
     */
    public boolean m_21254_() {
        return m_6117_() && useItem.m_41720_().canPerformAction(useItem, ToolActions.SHIELD_BLOCK);
    }

    public void m_5810_() {
        useItem = ItemStack.EMPTY;
    }

    /**
     * Creates any attribute on demand; Minecraft returns null for one the entity lacks.
     */
    public AttributeInstance m_21051_(Attribute attribute) {
        return attributes.computeIfAbsent(attribute, a -> new AttributeInstance(a.defaultValue()));
    }

    public boolean m_7292_(MobEffectInstance instance) {
        effects.put(instance.effect(), instance);
        instance.effect().addAttributeModifiers(this, instance.amplifier());
        return true;
    }

    /**
     * Takes the whole event amount off health; Minecraft also applies shield blocking, armor and
     * hurt cooldown.
     */
    public boolean m_6469_(DamageSource source, float amount) {
        LivingHurtEvent event = new LivingHurtEvent(this, source, amount);
        MinecraftForge.EVENT_BUS.post(event);
        health -= event.getAmount();
        return true;
    }

    /**
     * Uses x and z unnormalized and keeps y; Minecraft normalizes them and halves the old motion.
     */
    public void m_147240_(double strength, double x, double z) {
        deltaMovement = new Vec3(-x * strength, deltaMovement.y(), -z * strength);
    }

    // No blocks stand in the way, so every entity of the same level is in sight.
    public boolean m_142582_(Entity other) {
        return other.level == level;
    }

    // A tick posts an equipment change when a hand holds another stack than at the last tick.
    public void m_8119_() {
        if (mainHand != lastMainHand || offHand != lastOffHand) {
            lastMainHand = mainHand;
            lastOffHand = offHand;
            MinecraftForge.EVENT_BUS.post(new LivingEquipmentChangeEvent(this));
        }
    }
}
