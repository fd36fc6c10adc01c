package com.jalririo.reforging.ability;

import com.jalririo.reforging.Identifiable;

import org.bukkit.entity.Player;

/**
 * This class contains information for the ability that the reforge occurs.
 */
public abstract class Ability implements Identifiable {

    /**
     * The ability's ID.
     */
    private String id;

    /**
     * The food points that an activation costs.
     */
    private int price;

    /**
     * No code here assigns id, so this returns whatever value was set from outside, or null.
     */
    @Override
    public String getId() {
        return id;
    }

    /**
     * This method activates this ability.
     * @param player The player who will be activating this ability.
     */
    public abstract void activate(Player player);

    /**
     * Lowers the player's food level by this ability's price.
     * @param player The player who pays.
     */
    protected void charge(Player player) {
        player.setFoodLevel(player.getFoodLevel() - price);
    }

}
