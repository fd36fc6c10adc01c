// Stand-in for Bukkit.
package org.bukkit;

public enum Material {
    /**
     * Bukkit lists many more materials than these three.
     */
    AIR, STONE, ANVIL;

    public boolean isSolid() {
        return this != AIR;
    }

    public boolean isAir() {
        return this == AIR;
    }
}
