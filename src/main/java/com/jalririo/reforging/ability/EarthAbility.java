/*
 * On activation, charges the player, then fills each non-solid block on a ring of the given radius
 * with the type of the block beneath it and breaks that lower block.
 */
package com.jalririo.reforging.ability;

import org.bukkit.Location;
import org.bukkit.block.Block;
import org.bukkit.entity.Player;

public class EarthAbility extends Ability {
    private double radius, frequency;

    @Override
    public void activate(Player player) {
        charge(player);

        // Angles are spaced pi/frequency apart, so frequency 4 places points every 45 degrees
        // around the ring.
        for (double f = 0; f < 2 * Math.PI; f += Math.PI / frequency) {
            Location location = player.getLocation().add(radius * Math.cos(f), 0, radius * Math.sin(f));
            Block block = location.getBlock();
            if (!block.getType().isSolid()) {
                Block blockBelow = location.subtract(0, 1, 0).getBlock();
                // copy the type that is below
                block.setType(blockBelow.getType());
                // break the block below
                blockBelow.breakNaturally();
            }
        }
    }
}
