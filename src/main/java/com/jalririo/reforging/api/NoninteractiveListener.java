/*
 * Cancels a player's right-click on an entity whenever the entity's persistent data passes a check
 * for the noninteractive key against true.
 */
package com.jalririo.reforging.api;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerInteractAtEntityEvent;

@RegisteredListener
public class NoninteractiveListener implements Listener {

    /**
     * Persistent data key read from the clicked entity on every right-click.
     */
    public static final String NONINTERACTIVE_KEY = "noninteractive";

    private DeltaPlugin plugin;

    @EventHandler
    public void onPlayerInteractAtEntity(PlayerInteractAtEntityEvent event) {
        if (PersistentDataWrapper.wrap(plugin, event.getRightClicked()).check(NONINTERACTIVE_KEY, true)) event.setCancelled(true);
    }
}
