// Stand-in for Minecraft's attribute instance: a base value and its modifiers by id.
package net.minecraft.world.entity.ai.attributes;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

public class AttributeInstance {
    private final double baseValue;
    private final Map<UUID, AttributeModifier> modifiers = new LinkedHashMap<>();

    public AttributeInstance(double baseValue) {
        this.baseValue = baseValue;
    }

    public AttributeModifier m_22111_(UUID id) {
        return modifiers.get(id);
    }

    public void m_22125_(AttributeModifier modifier) {
        if (modifiers.putIfAbsent(modifier.id(), modifier) != null) {
            throw new IllegalArgumentException("modifier " + modifier.id() + " is on this attribute already");
        }
    }

    public void m_22120_(UUID id) {
        modifiers.remove(id);
    }

    /**
     * No clamp to the attribute's range, unlike Minecraft, and every non-addition counts as a
     * total multiplier.
     */
    public double getValue() {
        double added = 0;
        double factor = 1;
        for (AttributeModifier modifier : modifiers.values()) {
            if (modifier.operation() == AttributeModifier.Operation.ADDITION) {
                added += modifier.amount();
            } else {
                factor *= 1 + modifier.amount();
            }
        }
        return (baseValue + added) * factor;
    }
}
