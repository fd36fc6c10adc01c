// Stand-in for Bukkit.
package org.bukkit.entity;

import org.bukkit.persistence.PersistentDataHolder;

public class Entity extends PersistentDataHolder {
}
