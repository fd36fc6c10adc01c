package com.jalririo.reforging.ability;

import com.jalririo.reforging.Reforging;

import java.util.HashSet;
import java.util.Set;
import java.util.UUID;

import org.bukkit.Location;
import org.bukkit.entity.Player;
import org.bukkit.scheduler.BukkitRunnable;
import org.bukkit.util.Vector;

public class TeleportAbility extends Ability {
    private final Set<UUID> players = new HashSet<>();
    private double maxDistance;
    private int cooldown;

    @Override
    public void activate(Player player) {
        UUID id = player.getUniqueId();
        // A player stays in the set until the cooldown task removes them, so repeat activations do
        // nothing.
        if (players.contains(id)) return;
        players.add(id);
        charge(player);

        Location location = player.getLocation();
        Vector direction = location.getDirection();
        // Distances run from maxDistance downward in steps of one; 5.5 tries 5.5, 4.5 … 1.5.
        for (int i = 0; i < Math.floor(maxDistance); i++) {
            // try the farthest free spot along the view direction first
            Location target = location.clone().add(direction.clone().multiply(maxDistance - i));
            // add moves target up in place, so this checks the head-height block.
            if (target.getBlock().getType().isSolid() ||
                    target.add(0, 1, 0).getBlock().getType().isSolid()) continue;

            // Lowers target until the block beneath it is not air, dropping the landing point to
            // ground level, or until it passes the world's floor.
            while (target.subtract(0, 1, 0).getBlock().getType().isAir()) {
                if (target.getY() < location.getWorld().getMinHeight()) break;
            }
            if (target.getBlock().getType().isAir()) continue;
            player.teleport(target.add(0, 1, 0));
            break;
        }

        new BukkitRunnable() {
            @Override
            public void run() {
                players.remove(id);
            }
        }.runTaskLater(Reforging.PLUGIN, cooldown);
    }
}
