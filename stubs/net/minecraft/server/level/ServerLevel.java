// Stand-in for Minecraft's server level: keeps each particle sent.
package net.minecraft.server.level;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.world.level.Level;

public class ServerLevel extends Level {
    public final List<Particle> particles = new ArrayList<>();

    /**
     * Ignores spread and speed; Minecraft returns players reached, not count.
     */
    public int m_8767_(SimpleParticleType type, double x, double y, double z, int count, double xDist, double yDist, double zDist, double speed) {
        particles.add(new Particle(type, x, y, z, count));
        return count;
    }

    public record Particle(SimpleParticleType type, double x, double y, double z, int count) {
    }
}
