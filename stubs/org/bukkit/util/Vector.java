// Stand-in for Bukkit.
package org.bukkit.util;

public record Vector(double x, double y, double z) {
    /**
     * Bukkit's multiply alters this vector; here a new one returns.
     */
    public Vector multiply(double factor) {
        return new Vector(x * factor, y * factor, z * factor);
    }

    @Override
    public Vector clone() {
        return new Vector(x, y, z);
    }
}
