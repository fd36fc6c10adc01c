/*
 * Handles player right-clicks. Clicking an anvil while holding an item cancels the click and
 * stamps the item with a reforge picked uniformly at random. Clicking air with a reforged item
 * activates that reforge's ability for the player. Clicks with an empty hand do nothing.
 */
package com.jalririo.reforging;

import java.util.List;
import java.util.concurrent.ThreadLocalRandom;

import org.bukkit.Material;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.ItemStack;

/**
 * Reforges the item that a player right-clicks an anvil with, and activates a reforged item's
 * ability when the player right-clicks the air.
 */
public class ReforgeAnvil implements Listener {

    /**
     * Registers itself, so each instance built adds another handler for every click.
     */
    public ReforgeAnvil() {
        Reforging.PLUGIN.getServer().getPluginManager().registerEvents(this, Reforging.PLUGIN);
    }

    @EventHandler
    public void onPlayerInteract(PlayerInteractEvent event) {
        ItemStack item = event.getItem();
        if (item == null) return;
        if (event.getAction() == Action.RIGHT_CLICK_BLOCK && event.getClickedBlock().getType() == Material.ANVIL) {
            // no anvil screen
            event.setCancelled(true);
            // Copied into a list for index access; an empty REFORGES makes nextInt(0) throw.
            List<Reforge> reforges = List.copyOf(Reforge.REFORGES.values());
            reforges.get(ThreadLocalRandom.current().nextInt(reforges.size())).apply(item);
        } else if (event.getAction() == Action.RIGHT_CLICK_AIR) {
            Reforge reforge = Reforge.of(item);
            if (reforge != null) reforge.getAbility().activate(event.getPlayer());
        }
    }

}
