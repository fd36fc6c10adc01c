// Stand-in for Bukkit: a server that loads the plug-in of plugin.yml; its main is the start.
package org.bukkit;

import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitScheduler;

public class Server {
    private final PluginManager pluginManager = new PluginManager();
    private final BukkitScheduler scheduler = new BukkitScheduler();

    public PluginManager getPluginManager() {
        return pluginManager;
    }

    public BukkitScheduler getScheduler() {
        return scheduler;
    }

    /**
     * Bukkit's Server interface has no such method; this one builds the plug-in, sets its server
     * and enables it.
     */
    public JavaPlugin loadPlugin() throws Exception {
        String description = new String(Server.class.getResourceAsStream("/plugin.yml").readAllBytes());
        String main = description.replaceAll("(?s).*\\bmain:\\s*(\\S+).*", "$1");
        JavaPlugin plugin = (JavaPlugin) Class.forName(main).getConstructor().newInstance();
        plugin.setServer(this);
        plugin.onEnable();
        return plugin;
    }

    public static void main(String[] args) throws Exception {
        System.out.println(new Server().loadPlugin().getClass().getName() + " is enabled");
    }
}
