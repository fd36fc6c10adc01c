// Stand-in for Bukkit.
package org.bukkit.persistence;

public class PersistentDataHolder {
    private final PersistentDataContainer container = new PersistentDataContainer();

    public PersistentDataContainer getPersistentDataContainer() {
        return container;
    }
}
