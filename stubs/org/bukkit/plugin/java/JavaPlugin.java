// Stand-in for Bukkit.
package org.bukkit.plugin.java;

import org.bukkit.Server;

public abstract class JavaPlugin {
    private Server server;

    public void onEnable() {
    }

    public Server getServer() {
        return server;
    }

    /**
     * Bukkit's loader sets this; JavaPlugin has no such method.
     */
    public void setServer(Server server) {
        this.server = server;
    }
}
