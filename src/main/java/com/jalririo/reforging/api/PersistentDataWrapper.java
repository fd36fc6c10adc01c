/*
 * Pairs a persistent data holder with the plugin that namespaces its keys, and answers whether the
 * boolean stored under a key equals an expected value.
 */
package com.jalririo.reforging.api;

import org.bukkit.NamespacedKey;
import org.bukkit.persistence.PersistentDataHolder;
import org.bukkit.persistence.PersistentDataType;

public class PersistentDataWrapper {

    private final DeltaPlugin plugin;
    private final PersistentDataHolder holder;

    private PersistentDataWrapper(DeltaPlugin plugin, PersistentDataHolder holder) {
        this.plugin = plugin;
        this.holder = holder;
    }

    public static PersistentDataWrapper wrap(DeltaPlugin plugin, PersistentDataHolder holder) {
        return new PersistentDataWrapper(plugin, holder);
    }

    public boolean check(String key, boolean value) {
        // A missing key gives false for either expected value, because no Boolean equals null.
        return Boolean.valueOf(value).equals(holder.getPersistentDataContainer()
                .get(new NamespacedKey(plugin, key), PersistentDataType.BOOLEAN));
    }

}
