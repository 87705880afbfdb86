/*
 * Checks the mod's jobs end to end: it loads the mod once, then posts Forge events and calls game
 * methods on a level with one player holding an iron duelist sword and three mobs. JUnit builds a
 * new instance for each test, so the entities and the level's recorded sounds and particles start
 * fresh each time. Helpers set up a player that has right-clicked a sword, a hit from the middle
 * mob, an attack-speed read after a PlayerEvent, a tooltip post and a player attack on the middle
 * mob.
 */
package net.syvidor.kot_weaponrymod;

import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraftforge.client.extensions.common.IClientItemExtensions;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.ToolAction;
import net.minecraftforge.event.entity.player.ItemTooltipEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.fml.javafmlmod.ModLoader;
import net.syvidor.kot_weaponrymod.effect.CounterattackEffect;
import net.syvidor.kot_weaponrymod.effect.effect;
import net.syvidor.kot_weaponrymod.item.Moditems;
import net.syvidor.kot_weaponrymod.item.itemDiamondDuelistSword;
import net.syvidor.kot_weaponrymod.item.itemIronDuelistSword;
import net.syvidor.kot_weaponrymod.item.itemNetheriteDuelistSword;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class JobsTest {
    private final ServerLevel level = new ServerLevel();
    private final Player player = new Player(level);
    private final ItemStack sword = new ItemStack(Moditems.IRON_DUELIST_SWORD.get());
    /**
     * Mobs at x = -1, 0 and 1, all at z = 1.5; only target is attacked directly.
     */
    private final LivingEntity left = mob(-1);
    private final LivingEntity target = mob(0);
    private final LivingEntity right = mob(1);
    /**
     * A plain item: it performs no tool action, so it cannot block.
     */
    private final Item otherItem = new Item(new Item.Properties());

    /**
     * Static, so it runs before JUnit builds any instance whose field initializers read Moditems.
     */
    @BeforeAll
    static void load() throws Exception {
        ModLoader.load();
    }

    JobsTest() {
        player.mainHand = sword;
    }

    private LivingEntity mob(double x) {
        LivingEntity mob = new LivingEntity(level);
        mob.x = x;
        mob.z = 1.5;
        return mob;
    }

    /**
     * Right-clicking starts use, which for a duelist sword leaves the new player blocking, as
     * rightClickBlocksLikeAShield checks.
     */
    private Player blocking(ItemStack stack) {
        Player blocker = new Player(level);
        blocker.mainHand = stack;
        stack.m_41720_().m_7203_(level, blocker, InteractionHand.MAIN_HAND);
        return blocker;
    }

    /**
     * The middle mob as both causing and direct entity: a living cause, which a blocking duelist
     * sword parries.
     */
    private DamageSource mobHit() {
        return new DamageSource(target, target);
    }

    private double attackSpeedAfterPlayerEvent() {
        MinecraftForge.EVENT_BUS.post(new PlayerEvent(player));
        return player.m_21051_(Attributes.f_22283_).getValue();
    }

    private List<Component> tooltip(Player holder) {
        List<Component> lines = new ArrayList<>();
        MinecraftForge.EVENT_BUS.post(new ItemTooltipEvent(sword, holder, lines));
        return lines;
    }

    /**
     * Player.m_5706_ resets attackStrength to 0, so tests set it again before each further
     * full-strength hit.
     */
    private void hit() {
        player.m_5706_(target);
    }

    @Test
    void loadingRegistersTheItemsAndTheEffect() {
        assertInstanceOf(itemIronDuelistSword.class, Moditems.IRON_DUELIST_SWORD.get());
        assertInstanceOf(itemDiamondDuelistSword.class, Moditems.DIAMOND_DUELIST_SWORD.get());
        assertInstanceOf(itemNetheriteDuelistSword.class, Moditems.NETHERITE_DUELIST_SWORD.get());
        assertNotNull(Moditems.IRON_UPGRADE_SMITHING_TEMPLATE.get());
        assertInstanceOf(CounterattackEffect.class, effect.COUNTERATTACK.get());
    }

    @Test
    void rightClickBlocksLikeAShield() {
        var result = sword.m_41720_().m_7203_(level, player, InteractionHand.MAIN_HAND);
        assertEquals(InteractionResult.CONSUME, result.result());
        assertSame(sword, result.object());
        assertTrue(player.m_21254_());
        assertSame(IClientItemExtensions.DEFAULT, sword.m_41720_().clientExtensions);
    }

    @Test
    void blockingPlayerParriesAMobHit() {
        Player blocker = blocking(sword);
        blocker.m_6469_(mobHit(), 5.0F);
        assertEquals(20.0F, blocker.health);
        assertEquals(100, blocker.m_36335_().ticks.get(sword.m_41720_()));
        assertFalse(blocker.m_6117_());
        assertEquals(SoundEvents.f_12347_, level.sounds.get(0).event());
        assertEquals(60, blocker.effects.get(effect.COUNTERATTACK.get()).duration());
    }

    @Test
    void counterattackRaisesAttackDamageAndSpeed() {
        Player blocker = blocking(sword);
        blocker.m_6469_(mobHit(), 5.0F);
        // Base damage 1.0 rises to 3.0 and base speed 0.1 to 0.11 while the effect's modifiers
        // stay on the attributes.
        assertEquals(3.0, blocker.m_21051_(Attributes.f_22281_).getValue(), 1e-9);
        assertEquals(0.11, blocker.m_21051_(Attributes.f_22279_).getValue(), 1e-9);
    }

    @Test
    void stillFullStrengthHitSweepsTheMobsBesideTheTarget() {
        // Full strength 1.0, not sprinting, on ground: the target loses the base 1.0 damage, and
        // each side mob loses 1.0 too and is pushed 0.4 along +z.
        hit();
        for (LivingEntity mob : List.of(left, right)) {
            assertEquals(19.0F, mob.health);
            assertEquals(0.4, mob.deltaMovement.z(), 1e-6);
            assertEquals(0.0, mob.deltaMovement.x(), 1e-6);
        }
        assertEquals(19.0F, target.health);
        assertEquals(20.0F, player.health);
        assertEquals(SoundEvents.f_12317_, level.sounds.get(0).event());
        assertEquals(1, level.particles.size());
        ServerLevel.Particle particle = level.particles.get(0);
        // 0.9 is half the 1.8 entity height above y = 0; 1.5 is the mobs' row.
        assertEquals(0.9, particle.y(), 1e-9);
        assertEquals(1.5, particle.z(), 1e-9);
    }

    @Test
    void freeOffHandAddsOneAttackSpeedModifier() {
        // AttributeInstance throws when a modifier id is added twice, so reading 5.0 (4.0 + 1.0)
        // after a second post shows the modifier is kept once.
        attackSpeedAfterPlayerEvent();
        assertEquals(5.0, attackSpeedAfterPlayerEvent(), 1e-9);
        player.mainHand = new ItemStack(otherItem);
        // The tick sees another main-hand stack and posts LivingEquipmentChangeEvent; after it,
        // speed is the base 4.0 again.
        player.m_8119_();
        assertEquals(4.0, player.m_21051_(Attributes.f_22283_).getValue(), 1e-9);
    }

    @Test
    void freeOffHandShowsTwoGreenTooltipLines() {
        List<Component> lines = tooltip(player);
        assertEquals(List.of("item.attack.speed", "item.duelist_sword.grip"), lines.stream().map(Component::key).toList());
        assertTrue(lines.stream().allMatch(line -> line.style() == ChatFormatting.GREEN));
    }

    @Test
    void onlyLivingOrArrowHitsOnABlockingDuelistSwordAreParried() {
        // An arrow with no causing entity still counts, as a direct arrow hit.
        Player arrowTarget = blocking(new ItemStack(Moditems.NETHERITE_DUELIST_SWORD.get()));
        arrowTarget.m_6469_(new DamageSource(null, new AbstractArrow(level) {
        }), 4.0F);
        assertEquals(20.0F, arrowTarget.health);

        // No causing or direct entity, so the block does nothing and all 4.0 lands.
        Player unparried = blocking(new ItemStack(Moditems.DIAMOND_DUELIST_SWORD.get()));
        unparried.m_6469_(new DamageSource(null, null), 4.0F);
        assertEquals(16.0F, unparried.health);

        player.m_6469_(mobHit(), 4.0F);
        assertEquals(16.0F, player.health);

        // Blocks for any action, so m_21254_ is true, yet the hit lands in full: the parry needs a
        // duelist sword, and m_6469_ lowers no damage by itself.
        Item shield = new Item(new Item.Properties()) {
            @Override
            public boolean canPerformAction(ItemStack stack, ToolAction toolAction) {
                return true;
            }
        };
        Player shielded = new Player(level);
        shielded.mainHand = new ItemStack(shield);
        shielded.m_6672_(InteractionHand.MAIN_HAND);
        shielded.m_6469_(mobHit(), 4.0F);
        assertEquals(16.0F, shielded.health);
        // Only one sound in all, as from the one parry here; the shield holder gets no effect.
        assertTrue(level.sounds.size() == 1 && shielded.effects.isEmpty());
    }

    @Test
    void sweepNeedsAStillFullStrengthHitAndSparesAllies() {
        // A sprinting hit, then a half-charged one: neither sweeps, though each still hurts the
        // target.
        player.sprinting = true;
        hit();
        player.sprinting = false;
        player.attackStrength = 0.5F;
        hit();
        assertEquals(20.0F, left.health);
        assertTrue(level.sounds.isEmpty() && level.particles.isEmpty());

        // Full strength again, but left shares the player's team string, so m_7307_ spares it
        // while right is swept.
        player.attackStrength = 1.0F;
        player.team = "duelists";
        left.team = "duelists";
        hit();
        assertEquals(20.0F, left.health);
        assertEquals(19.0F, right.health);
        assertEquals(3, sword.damage);
    }

    @Test
    void gripModifierStaysForTheListedOffHandItemsOnly() {
        player.offHand = new ItemStack(Items.f_42000_);
        assertEquals(5.0, attackSpeedAfterPlayerEvent(), 1e-9);
        player.offHand = new ItemStack(otherItem);
        assertEquals(4.0, attackSpeedAfterPlayerEvent(), 1e-9);
    }

    @Test
    void noTooltipLinesWithAnOtherOffHandItemOrNoPlayer() {
        assertTrue(tooltip(null).isEmpty());
        player.offHand = new ItemStack(otherItem);
        assertTrue(tooltip(player).isEmpty());
    }
}
