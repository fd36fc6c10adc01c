// Stand-in for Bukkit.
package org.bukkit.entity;

import java.util.UUID;
import org.bukkit.Location;

public class Player extends Entity {
    private final UUID uniqueId = UUID.randomUUID();
    private Location location;
    private int foodLevel = 20;

    public Player(Location location) {
        this.location = location;
    }

    public UUID getUniqueId() {
        return uniqueId;
    }

    public Location getLocation() {
        return location.clone();
    }

    /**
     * Bukkit's teleport returns a success flag; this one always moves the player and returns
     * nothing.
     */
    public void teleport(Location location) {
        this.location = location.clone();
    }

    public int getFoodLevel() {
        return foodLevel;
    }

    public void setFoodLevel(int foodLevel) {
        this.foodLevel = foodLevel;
    }
}
