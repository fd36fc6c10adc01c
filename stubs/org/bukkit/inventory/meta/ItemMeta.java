// Stand-in for Bukkit.
package org.bukkit.inventory.meta;

import org.bukkit.persistence.PersistentDataHolder;

public class ItemMeta extends PersistentDataHolder {
}
