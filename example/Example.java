// The game's part in one short scene: loads the mod through the stand-in loader and drives each job once.
import java.util.ArrayList;
import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.ItemTooltipEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.fml.javafmlmod.ModLoader;
import net.syvidor.kot_weaponrymod.item.Moditems;

public class Example {
    public static void main(String[] args) throws Exception {
        // Runs before any Moditems entry is read, the same order the tests keep with @BeforeAll.
        ModLoader.load();
        ServerLevel level = new ServerLevel();
        // Building an entity adds it to the level's entity list, where box lookups on the level
        // find it.
        Player player = new Player(level);
        ItemStack sword = new ItemStack(Moditems.IRON_DUELIST_SWORD.get());
        player.mainHand = sword;
        List<LivingEntity> mobs = new ArrayList<>();
        // Three mobs in a row at x = -1, 0 and 1, all at z = 1.5; the middle one is hit below.
        for (int x = -1; x <= 1; x++) {
            LivingEntity mob = new LivingEntity(level);
            mob.x = x;
            mob.z = 1.5;
            mobs.add(mob);
        }

        // With the off hand free the tests expect 5.0 here: the base 4.0 plus one modifier.
        MinecraftForge.EVENT_BUS.post(new PlayerEvent(player));
        System.out.println("attack speed: " + player.m_21051_(Attributes.f_22283_).getValue());

        List<Component> tooltip = new ArrayList<>();
        MinecraftForge.EVENT_BUS.post(new ItemTooltipEvent(sword, player, tooltip));
        System.out.println("tooltip: " + tooltip);

        sword.m_41720_().m_7203_(level, player, InteractionHand.MAIN_HAND);
        System.out.println("right-click: blocking " + player.m_21254_());

        // A mob as both cause and striker against a blocking duelist sword: the tests expect no
        // damage, a 100-tick cooldown, blocking ended and a counterattack effect.
        player.m_6469_(new DamageSource(mobs.get(0), mobs.get(0)), 4.0F);
        System.out.println("mob hit: damage taken " + (20.0F - player.health) + ", sword cooldown "
                + player.m_36335_().ticks.get(sword.m_41720_()) + ", blocking " + player.m_21254_());
        // With the counterattack on, the tests expect attack damage 3.0 against the base 1.0.
        System.out.println("effects: " + player.effects.values() + ", attack damage " + player.m_21051_(Attributes.f_22281_).getValue());

        // Attack strength is still its starting 1.0 and the player is not sprinting, the case the
        // tests sweep in.
        player.m_5706_(mobs.get(1));
        mobs.forEach(mob -> System.out.println("mob at x=" + mob.x + ": health " + mob.health + ", delta movement " + mob.deltaMovement));
        System.out.println("sounds: " + level.sounds);
        System.out.println("particles: " + level.particles);
    }
}
