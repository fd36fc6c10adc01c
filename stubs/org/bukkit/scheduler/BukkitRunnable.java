// Stand-in for Bukkit.
package org.bukkit.scheduler;

import org.bukkit.plugin.java.JavaPlugin;

public abstract class BukkitRunnable implements Runnable {
    /**
     * Bukkit returns the task and rejects a second scheduling.
     */
    public void runTaskLater(JavaPlugin plugin, long delay) {
        plugin.getServer().getScheduler().runTaskLater(plugin, this, delay);
    }
}
