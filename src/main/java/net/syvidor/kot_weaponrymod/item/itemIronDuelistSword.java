/*
 * An iron-tier sword that blocks like a shield. It reports the default shield actions, a BLOCK use
 * animation and a use duration of 72000, and m_7203_ calls m_6672_ on the hand, leaving it in the
 * state ModEvents' hurt handler tests for. Client rendering comes from the mod proxy. When a
 * player passes four checks and the attack strength ModEvents stored is above 0.9, each bystander
 * near the target is pushed and takes 1.0 damage, followed by a sound and a single particle.
 */
package net.syvidor.kot_weaponrymod.item;

import java.util.function.Consumer;

import net.syvidor.kot_weaponrymod.Kot_weaponrymod;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.Mth;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.item.Tiers;
import net.minecraft.world.item.UseAnim;
import net.minecraft.world.level.Level;
import net.minecraftforge.client.extensions.common.IClientItemExtensions;
import net.minecraftforge.common.ToolAction;
import net.minecraftforge.common.ToolActions;

public class itemIronDuelistSword extends SwordItem {
    public itemIronDuelistSword(Properties pProperties) {
        // No damage bonus over the tier and -2.4 attack speed. From the base 4.0, plus ModEvents'
        // +1.0 grip modifier, the result is 4.0 - 2.4 + 1.0 = 2.6.
        super(Tiers.IRON, 0, -2.4F, pProperties);
    }

    @Override
    public boolean canPerformAction(ItemStack stack, ToolAction toolAction) {
        // Only actions in the default shield set return true; this takes the place of the parent
        // sword's action set.
        return ToolActions.DEFAULT_SHIELD_ACTIONS.contains(toolAction);
    }

    @Override
    public UseAnim m_6164_(ItemStack stack) {
        return UseAnim.BLOCK;
    }

    @Override
    public int m_8105_(ItemStack stack) {
        // At 20 ticks per second, 72000 is one hour, long enough that use normally ends when
        // released.
        return 72000;
    }

    @Override
    public void initializeClient(Consumer<IClientItemExtensions> consumer) {
        // The cast requires the proxy's object to implement IClientItemExtensions.
        consumer.accept((IClientItemExtensions) Kot_weaponrymod.PROXY.getISTERProperties());
    }

    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
        ItemStack heldItem = player.m_21120_(hand);
        player.m_6672_(hand);
        return InteractionResultHolder.m_19096_(heldItem);
    }

    /**
     * The sweep runs only for a player attacker. The parent's result is returned either way, so
     * the usual hit handling is kept.
     */
    @Override
    public boolean m_7579_(ItemStack stack, LivingEntity target, LivingEntity attacker) {
        if (attacker instanceof Player player) {
            if (!player.m_6147_() && player.m_20096_() && !player.m_20142_() && player.m_20184_().m_82556_() < 0.01) {
                // Taken from ModEvents because the player's own value is already reset during the
                // hit. With no entry, the 0.0 default blocks the sweep.
                float cooldown = ModEvents.ATTACK_STRENGTH.getOrDefault(player, 0.0F);
                // The test is strict: 0.9 fails and 0.95 passes.
                if (cooldown > 0.9F) {
                    double radius = 1.0;
                    for (LivingEntity entity : player.m_9236_().m_45976_(LivingEntity.class, target.m_20191_().m_82400_(radius))) {
                        // Skipping the player and the target leaves only bystanders in the
                        // enlarged box to be hit.
                        if (entity != player && entity != target && !player.m_7307_(entity) && player.m_142582_(entity)) {
                            // The degrees-to-radians product feeds the push direction. An angle of
                            // 0 gives 0 and -1, and 90 gives 1 and about 0.
                            entity.m_147240_(0.4F, Mth.m_14031_(player.m_146908_() * ((float)Math.PI / 180F)), -Mth.m_14089_(player.m_146908_() * ((float)Math.PI / 180F)));
                            // Each bystander takes a flat 1.0 from a source built from the player,
                            // whatever the tier.
                            entity.m_6469_(player.m_269291_().m_269075_(player), 1.0F);
                        }
                    }

                    // Play sweeping sound effect
                    player.m_9236_().m_6263_(null, player.m_20185_(), player.m_20186_(), player.m_20189_(), SoundEvents.f_12317_, SoundSource.PLAYERS, 1.0F, 1.0F);

                    // Calculate the particle position slightly in front of the player
                    double lookX = -Math.sin(Math.toRadians(player.m_146908_()));
                    // For an angle of 90 degrees, lookX is -1 and lookZ about 0, placing the
                    // particle 1.5 blocks toward negative x.
                    double lookZ = Math.cos(Math.toRadians(player.m_146908_()));
                    double distance = 1.5; // Increase this value to move the particle further in front of the player
                    double particleX = player.m_20185_() + lookX * distance;
                    double particleY = player.m_20227_(0.5);
                    double particleZ = player.m_20189_() + lookZ * distance;

                    // Spawn sweeping particle effect slightly in front of the player
                    ((ServerLevel) player.m_9236_()).m_8767_(ParticleTypes.f_123766_, particleX, particleY, particleZ, 1, 0.0D, 0.0D, 0.0D, 0.0D);
                }
            }
        }
        return super.m_7579_(stack, target, attacker);
    }
}
