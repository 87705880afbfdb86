/*
 * Forge event handlers for the duelist swords. When a player is hurt while using one of the three
 * swords and canShieldBlock accepts the source, the damage becomes zero, the sword's item goes on
 * cooldown and the counterattack effect is applied. Each attack stores the player's attack
 * strength in ATTACK_STRENGTH, and the swords' hit methods read it later in the same attack. One
 * shared check runs on player events and on equipment changes. It keeps a single +1.0 attack-speed
 * modifier only while a sword is in the main hand and the offhand passes a fixed test, and the
 * tooltip repeats that test.
 */
package net.syvidor.kot_weaponrymod.item;

import java.util.Collections;
import java.util.Map;
import java.util.UUID;
import java.util.WeakHashMap;

import net.syvidor.kot_weaponrymod.effect.effect;
import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.item.AxeItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraftforge.event.entity.living.LivingEquipmentChangeEvent;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.event.entity.player.AttackEntityEvent;
import net.minecraftforge.event.entity.player.ItemTooltipEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class ModEvents {

    @Mod.EventBusSubscriber(modid = "kot_weaponrymod", bus = Mod.EventBusSubscriber.Bus.FORGE)
    public class ModEventHandler {
        /**
         * Sets the amount to zero instead of cancelling the event. If any of the nested checks
         * fails, the damage is left as it was.
         */
        @SubscribeEvent
        public static void onPlayerHurt(LivingHurtEvent event) {
            if (event.getEntity() instanceof Player player) {
                ItemStack itemStack = player.m_21211_();

                // Check if the item being used is your duelist sword
                if (itemStack.m_41720_() instanceof itemIronDuelistSword || itemStack.m_41720_() instanceof itemDiamondDuelistSword || itemStack.m_41720_() instanceof itemNetheriteDuelistSword) {
                    if (player.m_6117_()) {
                        DamageSource source = event.getSource();

                        // Verify if the source allows shield blocking
                        if (player.m_21254_() && canShieldBlock(source)) {
                            // Nullify damage
                            event.setAmount(0.0F);

                            // Apply cooldown and stop blocking
                            player.m_36335_().m_41524_(itemStack.m_41720_(), 100); // 5 seconds
                            player.m_5810_();

                            // Play shield sound effect
                            player.m_9236_().m_6263_(null, player.m_20185_(), player.m_20186_(), player.m_20189_(), SoundEvents.f_12347_, SoundSource.PLAYERS, 5.0F, 0.5F);

                            // Apply Counterattack effect
                            int duration = 20 * 3; // 3 seconds
                            // Amplifier 0 for 60 ticks. The three flags make the effect
                            // non-ambient, hide its particles and keep its icon shown.
                            player.m_7292_(new MobEffectInstance(effect.COUNTERATTACK.get(), duration, 0, false, false, true));
                        }
                    }
                }
            }
        }

        /**
         * Returns true only for the two cases below, unless a player attacker holds an axe. Any
         * other source yields false, so its damage is not cancelled.
         */
        private static boolean canShieldBlock(DamageSource source) {
            // List of conditions under which the shield can block the source
            if (source.m_7640_() instanceof Player attacker) {  // Check if the attacker is a player
                ItemStack weapon = attacker.m_21205_();
                // Check if the weapon is an Axe
                if (weapon.m_41720_() instanceof AxeItem) {
                    // Disable blocking for axes
                    return false;
                }
            }
            // The axe test above has to come first, because either check below returns true and
            // would end the method before the axe is looked at.
            if (source.m_7639_() instanceof LivingEntity) {
                return true;
            }
            if (source.m_7640_() instanceof AbstractArrow) {
                return true;
            }
            return false;
        }
    }

    /**
     * The game resets a player's attack strength before the hit reaches the sword, so each attack
     * keeps it here as it starts.
     */
    public static final Map<Player, Float> ATTACK_STRENGTH = Collections.synchronizedMap(new WeakHashMap<>());

    @SubscribeEvent
    public static void onAttackEntity(AttackEntityEvent event) {
        // With the 0.0 default the swords use for a missing entry, a player who has not attacked
        // yet never triggers a sweep. Each later attack overwrites the stored value, and the weak
        // keys let entries for discarded players go.
        ATTACK_STRENGTH.put(event.getEntity(), event.getEntity().m_36403_(0.5F));
    }

    /**
     * Fixed so the same modifier can be found again and removed on a later call.
     */
    private static final UUID ATTACK_SPEED_MODIFIER_ID = UUID.fromString("123e4567-e89b-12d3-a456-426614174000");

    /**
     * Called both as a listener and directly from onEquipmentChange. It returns early, changing
     * nothing, when there is no player or no attackSpeed instance.
     */
    @SubscribeEvent
    public static void onItemAttributeModification(PlayerEvent event) {
        Player player = event.getEntity();

        if (player == null) {
            return;
        }

        AttributeInstance attackSpeed = player.m_21051_(Attributes.f_22283_);

        if (attackSpeed == null) {
            return;
        }

        ItemStack mainHandItem = player.m_21205_();
        ItemStack offHandItem = player.m_21206_();

        // For example, a duelist sword in the main hand with an empty offhand gives true. The same
        // sword beside any item other than the two listed gives false, as does any other main-hand
        // item.
        boolean shouldModify = (mainHandItem.m_41720_() instanceof itemIronDuelistSword || mainHandItem.m_41720_() instanceof itemDiamondDuelistSword || mainHandItem.m_41720_() instanceof itemNetheriteDuelistSword) &&
                (offHandItem.m_41619_() || offHandItem.m_150930_(Items.f_42000_) || offHandItem.m_150930_(Items.f_42778_));

        if (shouldModify) {
            // Checking the UUID first keeps at most one copy of the boost, so repeated events
            // neither stack it nor try to remove one that is absent.
            if (attackSpeed.m_22111_(ATTACK_SPEED_MODIFIER_ID) == null) {
                attackSpeed.m_22125_(new AttributeModifier(ATTACK_SPEED_MODIFIER_ID, "Duelist Sword Speed Boost", 1.0, AttributeModifier.Operation.ADDITION));
            }
        } else {
            if (attackSpeed.m_22111_(ATTACK_SPEED_MODIFIER_ID) != null) {
                attackSpeed.m_22120_(ATTACK_SPEED_MODIFIER_ID);
            }
        }
    }

    /**
     * Switching or moving items fires no PlayerEvent, so an equipment change reruns the check.
     */
    @SubscribeEvent
    public static void onEquipmentChange(LivingEquipmentChangeEvent event) {
        if (event.getEntity() instanceof Player player) {
            // This PlayerEvent only carries the player into the shared check; it is passed
            // straight to the method and not posted to the bus.
            onItemAttributeModification(new PlayerEvent(player));
        }
    }

    /**
     * Adds two green translated lines to a duelist sword's tooltip when the viewing player's
     * offhand passes the same test as the attack-speed check. Nothing is added when the event
     * carries no player, and the result follows the viewer's current offhand, not the stack shown.
     */
    @SubscribeEvent
    public static void onItemTooltip(ItemTooltipEvent event) {
        ItemStack stack = event.getItemStack();
        Player player = event.getEntity();

        if (player == null) {
            return;
        }

        if (stack.m_41720_() instanceof itemIronDuelistSword || stack.m_41720_() instanceof itemDiamondDuelistSword || stack.m_41720_() instanceof itemNetheriteDuelistSword) {
            ItemStack offHandItem = player.m_21206_();

            if (offHandItem.m_41619_() || offHandItem.m_150930_(Items.f_42000_) || offHandItem.m_150930_(Items.f_42778_)) {
                event.getToolTip().add(Component.m_237115_("item.attack.speed").m_130940_(ChatFormatting.GREEN));
                event.getToolTip().add(Component.m_237115_("item.duelist_sword.grip").m_130940_(ChatFormatting.GREEN));
            }
        }
    }
}
