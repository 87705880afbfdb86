// Stand-in for Minecraft's entity: position, box, facing, motion and team, in a level without blocks.
package net.minecraft.world.entity;

import net.minecraft.world.damagesource.DamageSources;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class Entity {
    /**
     * Every entity is player-sized here; Minecraft sizes by entity type.
     */
    private static final double WIDTH = 0.6;
    private static final double HEIGHT = 1.8;

    protected final Level level;
    public double x, y, z;
    public float yRot;
    public boolean onGround = true;
    public boolean sprinting;
    public Vec3 deltaMovement = Vec3.ZERO;
    public String team;

    public Entity(Level level) {
        this.level = level;
        // Joins the level on construction; Minecraft adds entities only through the level.
        level.entities.add(this);
    }

    public Level m_9236_() {
        return level;
    }

    public double m_20185_() {
        return x;
    }

    public double m_20186_() {
        return y;
    }

    public double m_20189_() {
        return z;
    }

    public double m_20227_(double scale) {
        return y + HEIGHT * scale;
    }

    public AABB m_20191_() {
        return new AABB(x - WIDTH / 2, y, z - WIDTH / 2, x + WIDTH / 2, y + HEIGHT, z + WIDTH / 2);
    }

    public float m_146908_() {
        return yRot;
    }

    public boolean m_20096_() {
        return onGround;
    }

    public boolean m_20142_() {
        return sprinting;
    }

    public Vec3 m_20184_() {
        return deltaMovement;
    }

    public boolean m_7307_(Entity other) {
        return team != null && team.equals(other.team);
    }

    public DamageSources m_269291_() {
        return new DamageSources();
    }
}
