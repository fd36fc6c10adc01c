// Stand-in for Bukkit.
package org.bukkit.persistence;

/**
 * Bukkit's types also convert values to and from primitives.
 */
public record PersistentDataType<T>(Class<T> type) {
    public static final PersistentDataType<Boolean> BOOLEAN = new PersistentDataType<>(Boolean.class);
    public static final PersistentDataType<String> STRING = new PersistentDataType<>(String.class);
}
