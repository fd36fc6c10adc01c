package com.jalririo.reforging.api;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import org.bukkit.entity.Player;

/**
 * A utility registry storing a set of players.
 */
public interface PlayerRegistry {

    /**
     * Creates a new synchronous player registry.
     * @return A new synchronous player registry.
     */
    static PlayerRegistry createSynchronous() {
        return new Synchronous();
    }

    /**
     * Creates a new asynchronous player registry.
     * @return A new asynchronous player registry.
     */
    static PlayerRegistry createAsynchronous() {
        return new Asynchronous();
    }

    /**
     * Gets the number of players in this registry.
     * @return The number of players in this registry.
     */
    int size();

    /**
     * Returns {@code true} if this registry contains no players.
     * @return {@code true} if this registry contains no players.
     */
    boolean isEmpty();

    /**
     * Returns {@code true} if this registry contains the given player.
     * @param player The player whose presence in this registry is to be tested.
     * @return {@code true} if this registry contains the given player.
     */
    boolean contains(Player player);

    /**
     * Adds a new player to this registry indefinitely.
     * @param player The player to be added.
     * @throws NullPointerException When the given player is null.
     */
    void add(Player player);

    /**
     * Adds a new player to this registry, and then removes them after a given duration.
     * @param player The player to be added.
     * @param duration The delay after which the player is removed.
     * @param plugin The plugin responsible of scheduling the task.
     */
    void add(Player player, long duration, DeltaPlugin plugin);

    /**
     * Removes a given player from this registry.
     * @param player The player to be removed.
     * @throws NullPointerException When the given player is null.
     */
    void remove(Player player);

    /**
     * Removes all players from this registry.
     */
    void clear();

    /**
     * Calls {@link #contains(Player)} after performing a type check.
     * @param that The object to be tested.
     * @return {@code true} if the given object is a player and this registry contains them.
     */
    default boolean contains(Object that) {
        // The pattern match turns null and non-player objects into false instead of a
        // ClassCastException; callers whose argument is statically a Player get the Player
        // overload.
        return that instanceof Player player && contains(player);
    }

    /**
     * Backed by a plain HashMap, so it must only be touched from one thread, which is why timed
     * removal goes through the synchronous scheduler.
     */
    class Synchronous implements PlayerRegistry {

        /**
         * Stores UUIDs rather than Player objects, so membership follows the player's identity,
         * not one particular Player instance.
         */
        private final Map<UUID, Object> players;

        private Synchronous() {
            this.players = new HashMap<>();
        }

        @Override
        public int size() {
            return this.players.size();
        }

        @Override
        public boolean isEmpty() {
            return this.players.isEmpty();
        }

        @Override
        public boolean contains(Player player) {
            return this.players.containsKey(player.getUniqueId());
        }

        @Override
        public void add(Player player) {
            this.players.put(player.getUniqueId(), new Object());
        }

        @Override
        public void add(Player player, long duration, DeltaPlugin plugin) {
            // Each add stores a fresh token, and the removal only takes the entry while it still
            // holds this add's token, so the latest add decides when the player goes.
            Object token = new Object();
            this.players.put(player.getUniqueId(), token);
            plugin.getSynchronousScheduler()
                    .scheduleDelayedTask(() -> this.players.remove(player.getUniqueId(), token), duration);
        }

        @Override
        public void remove(Player player) {
            this.players.remove(player.getUniqueId());
        }

        @Override
        public void clear() {
            this.players.clear();
        }

    }

    /**
     * A concurrent map lets the removal task on the asynchronous scheduler run alongside reads
     * and adds from other threads.
     */
    class Asynchronous implements PlayerRegistry {

        private final Map<UUID, Object> players;

        private Asynchronous() {
            this.players = new ConcurrentHashMap<>();
        }

        @Override
        public int size() {
            return this.players.size();
        }

        @Override
        public boolean isEmpty() {
            return this.players.isEmpty();
        }

        @Override
        public boolean contains(Player player) {
            return this.players.containsKey(player.getUniqueId());
        }

        @Override
        public void add(Player player) {
            this.players.put(player.getUniqueId(), new Object());
        }

        @Override
        public void add(Player player, long duration, DeltaPlugin plugin) {
            // As in the synchronous version, only the latest add's token lets the removal through.
            Object token = new Object();
            this.players.put(player.getUniqueId(), token);
            plugin.getAsynchronousScheduler()
                    .scheduleDelayedTask(() -> this.players.remove(player.getUniqueId(), token), duration);
        }

        @Override
        public void remove(Player player) {
            this.players.remove(player.getUniqueId());
        }

        @Override
        public void clear() {
            this.players.clear();
        }

    }

}
