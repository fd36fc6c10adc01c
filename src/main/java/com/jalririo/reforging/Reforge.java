/*
 * Reads the reforge list from the JSON resource once, when the class initializes, and marks items
 * with a reforge ID in their persistent data. apply writes the ID and of reads it back under the
 * same plugin-scoped key, then resolves it in REFORGES.
 */
package com.jalririo.reforging;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonParseException;
import com.jalririo.reforging.ability.Ability;

import java.io.InputStreamReader;
import java.util.Arrays;
import java.util.Map;
import java.util.stream.Collectors;

import org.bukkit.NamespacedKey;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.persistence.PersistentDataType;

/**
 * A reforge, which gives an item its ability.
 */
public class Reforge implements Identifiable {

    // An ability's "type" names its class in the ability package.
    private static final Gson GSON = new GsonBuilder().registerTypeAdapter(Ability.class,
            (JsonDeserializer<Ability>) (json, type, context) -> {
                try {
                    // The adapter is bound to Ability alone, so deserializing as the named
                    // subclass uses Gson's reflection instead of re-entering this lambda.
                    return context.deserialize(json, Class.forName(Ability.class.getPackageName() + "."
                            + json.getAsJsonObject().get("type").getAsString()));
                } catch (ClassNotFoundException e) {
                    // An unknown type aborts parsing, and with it the initialization of Reforge.
                    throw new JsonParseException(e);
                }
            }).create();

    /**
     * The reforges of reforges.json, by ID.
     */
    public static final Map<String, Reforge> REFORGES = Arrays.stream(GSON.fromJson(
                    new InputStreamReader(Reforge.class.getResourceAsStream("/reforges.json")), Reforge[].class))
            .collect(Collectors.toMap(Reforge::getId, reforge -> reforge));

    /**
     * Duplicate ids make Collectors.toMap throw, so Reforge fails to initialize.
     */
    private String id;
    private Ability ability;

    @Override
    public String getId() {
        return id;
    }

    public Ability getAbility() {
        return ability;
    }

    public void apply(ItemStack item) {
        ItemMeta meta = item.getItemMeta();
        meta.getPersistentDataContainer().set(key(), PersistentDataType.STRING, id);
        // Setting the meta back is needed because Bukkit's getItemMeta returns a copy.
        item.setItemMeta(meta);
    }

    public static Reforge of(ItemStack item) {
        // An item never passed to apply gives null, which ReforgeAnvil checks before activating.
        return REFORGES.get(item.getItemMeta().getPersistentDataContainer().get(key(), PersistentDataType.STRING));
    }

    private static NamespacedKey key() {
        return new NamespacedKey(Reforging.PLUGIN, "reforge");
    }

}
