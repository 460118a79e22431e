// Stand-in for Minecraft's Level (a client's when not a ServerLevel): its random, entities and played sounds.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Random;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

public class Level {
    private final Random random = new Random();
    public final List<Entity> entities = new ArrayList<>();
    public final List<SoundEvent> playedSounds = new ArrayList<>();

    public Random getRandom() {
        return random;
    }

    /** The stand-in has no game modes, so creativePlayers changes nothing. */
    public Player getNearestPlayer(double x, double y, double z, double distance, boolean creativePlayers) {
        return entities.stream()
                .filter(e -> e instanceof Player && e.distanceToSqr(x, y, z) < distance * distance)
                .map(e -> (Player) e)
                .min(Comparator.comparingDouble(p -> p.distanceToSqr(x, y, z)))
                .orElse(null);
    }

    public void playSound(Player except, Entity entity, SoundEvent sound, SoundSource source, float volume, float pitch) {
        playedSounds.add(sound);
    }
}
