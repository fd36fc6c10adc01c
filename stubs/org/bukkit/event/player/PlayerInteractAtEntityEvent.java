// Stand-in for Bukkit.
package org.bukkit.event.player;

import org.bukkit.entity.Entity;
import org.bukkit.event.Event;

public class PlayerInteractAtEntityEvent extends Event {
    private final Entity rightClicked;

    /**
     * Bukkit's constructor also takes the player and click position.
     */
    public PlayerInteractAtEntityEvent(Entity rightClicked) {
        this.rightClicked = rightClicked;
    }

    public Entity getRightClicked() {
        return rightClicked;
    }
}
