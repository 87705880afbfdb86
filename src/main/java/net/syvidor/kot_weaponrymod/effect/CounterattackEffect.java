/*
 * Defines a beneficial status effect with a gold colour value. While active, it adds a flat 2.0 to
 * one attribute and a 0.1 total multiplier to another, each under its own fixed modifier ID.
 */
package net.syvidor.kot_weaponrymod.effect;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;

public class CounterattackEffect extends MobEffect {
    public CounterattackEffect() {
        super(MobEffectCategory.BENEFICIAL, 0xFFD700);  // Golden color
        this.m_19472_(Attributes.f_22281_, "91AEAA56-376B-4498-935B-2F7F68070635", 2.0D, AttributeModifier.Operation.ADDITION);  // Attack Boost
        this.m_19472_(Attributes.f_22279_, "AF8B6E3F-3328-4C0A-AA36-5BA2BB9DBEF3", 0.1D, AttributeModifier.Operation.MULTIPLY_TOTAL);  // Speed Boost
    }
}
