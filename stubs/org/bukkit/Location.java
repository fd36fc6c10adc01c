// Stand-in for Bukkit.
package org.bukkit;

import org.bukkit.block.Block;
import org.bukkit.util.Vector;

public class Location {
    private final World world;
    private double x, y, z;
    private final Vector direction;

    public Location(World world, double x, double y, double z, Vector direction) {
        this.world = world;
        this.x = x;
        this.y = y;
        this.z = z;
        this.direction = direction;
    }

    public Location add(double x, double y, double z) {
        this.x += x;
        this.y += y;
        this.z += z;
        return this;
    }

    public Location add(Vector vector) {
        return add(vector.x(), vector.y(), vector.z());
    }

    public Location subtract(double x, double y, double z) {
        return add(-x, -y, -z);
    }

    public World getWorld() {
        return world;
    }

    public double getY() {
        return y;
    }

    public Block getBlock() {
        return world.getBlockAt((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z));
    }

    /**
     * Returns the stored vector; Bukkit instead computes the direction from yaw and pitch.
     */
    public Vector getDirection() {
        return direction;
    }

    @Override
    public Location clone() {
        return new Location(world, x, y, z, direction);
    }
}
