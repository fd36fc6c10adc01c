package com.jalririo.reforging.api;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerInteractAtEntityEvent;

/**
 * A utility listener that disables the interaction of non-interactive entities.
 */
@RegisteredListener
public class ArmorStandListener implements Listener {

    /**
     * The key of a boolean value indicating
     * whether an entity is non-interactive.
     */
    public static final String NONINTERACTIVE_KEY = "noninteractive";

    /**
     * Not assigned in this class; it has to be set before any interaction event arrives.
     */
    private DeltaPlugin plugin;

    @EventHandler
    public void onPlayerInteractAtEntity(PlayerInteractAtEntityEvent event) {
        // cancel the event if the clicked entity is flagged as non-interactive
        if (PersistentDataWrapper.wrap(plugin, event.getRightClicked())
                .check(NONINTERACTIVE_KEY, true)) event.setCancelled(true);
    }

}
