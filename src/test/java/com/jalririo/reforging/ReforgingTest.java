/*
 * Runs the plugin on the stub server. Each test instance gets its own server, flat world and
 * player, and loads the plugin named in plugin.yml. Tests fire events straight at the registered
 * listeners and check blocks, food, position and persistent data. Time moves only through the
 * scheduler's tick, so cooldowns and delayed removals are checked at exact tick counts.
 */
package com.jalririo.reforging;

import static org.junit.jupiter.api.Assertions.*;

import com.jalririo.reforging.api.PlayerRegistry;
import com.jalririo.reforging.api.registry.Registrable;
import java.util.ArrayList;
import java.util.List;
import org.bukkit.*;
import org.bukkit.entity.*;
import org.bukkit.event.Event;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.*;
import org.bukkit.inventory.ItemStack;
import org.bukkit.persistence.PersistentDataType;
import org.bukkit.util.Vector;
import org.junit.jupiter.api.*;

class ReforgingTest {
    private final Server server = new Server();
    private final World world = new World();
    /**
     * Stands in block (0,64,0), on the stone below y 64, facing +x.
     */
    private final Player player = new Player(new Location(world, 0.5, 64, 0.5, new Vector(1, 0, 0)));
    private Reforging plugin;

    @BeforeEach
    void start() throws Exception {
        plugin = (Reforging) server.loadPlugin();
    }

    private <E extends Event> E call(E event) throws Exception {
        server.getPluginManager().callEvent(event);
        return event;
    }

    /**
     * Reforges by ID, skipping the anvil's random pick; all of its clicks land in the same tick.
     */
    private ItemStack use(String reforge, int times) throws Exception {
        ItemStack item = new ItemStack();
        Reforge.REFORGES.get(reforge).apply(item);
        for (int i = 0; i < times; i++) call(new PlayerInteractEvent(player, Action.RIGHT_CLICK_AIR, item, null));
        return item;
    }

    @Test
    void anvilReforgesTheItem() throws Exception {
        ItemStack item = new ItemStack(), other = new ItemStack();
        world.getBlockAt(1, 64, 0).setType(Material.ANVIL);
        assertTrue(call(new PlayerInteractEvent(player, Action.RIGHT_CLICK_BLOCK, item, world.getBlockAt(1, 64, 0))).isCancelled());
        assertTrue(Reforge.REFORGES.containsValue(Reforge.of(item)));
        // (1,63,0) is stone, not an anvil, so this item stays unreforged.
        call(new PlayerInteractEvent(player, Action.RIGHT_CLICK_BLOCK, other, world.getBlockAt(1, 63, 0)));
        assertNull(Reforge.of(other));
    }

    @Test
    void earthenRaisesTheRing() throws Exception {
        use("Earthen", 1);
        assertEquals(Material.STONE, world.getBlockAt(3, 64, 0).getType());
        assertEquals(Material.AIR, world.getBlockAt(3, 63, 0).getType());
        // The player starts at 20 food, so one use is expected to cost one point.
        assertEquals(19, player.getFoodLevel());
    }

    @Test
    void warpedTeleportsToTheFarthestFreeSpotOncePerCooldown() throws Exception {
        player.teleport(new Location(world, 0.5, 66, 0.5, new Vector(1, 0, 0)));
        world.getBlockAt(6, 67, 0).setType(Material.STONE);
        ItemStack item = use("Warped", 2);
        // The two clicks share a tick, and the expected block (5,64,0) lies two below the starting
        // height of 66.
        assertSame(world.getBlockAt(5, 64, 0), player.getLocation().getBlock());
        server.getScheduler().tick(40);
        // Emptying column x 10 down to y -1 removes its ground, and the next expected spot is x 9.
        for (int y = -1; y < 64; y++) world.getBlockAt(10, y, 0).setType(Material.AIR);
        call(new PlayerInteractEvent(player, Action.RIGHT_CLICK_AIR, item, null));
        assertSame(world.getBlockAt(9, 64, 0), player.getLocation().getBlock());
        assertEquals(16, player.getFoodLevel());
    }

    @Test
    void flaggedEntitiesAreNoninteractive() throws Exception {
        Entity flagged = new Entity();
        flagged.getPersistentDataContainer().set(new NamespacedKey(plugin, "noninteractive"), PersistentDataType.BOOLEAN, true);
        assertTrue(call(new PlayerInteractAtEntityEvent(flagged)).isCancelled());
        PlayerInteractAtEntityEvent event = call(new PlayerInteractAtEntityEvent(new Entity()));
        assertFalse(event.isCancelled());
        event.setCancelled(true);
        // Firing an already cancelled event again checks that the listener leaves it cancelled.
        assertTrue(call(event).isCancelled());
    }

    @Test
    void registriesRemoveAfterTheLatestAdd() {
        for (PlayerRegistry registry : List.of(PlayerRegistry.createSynchronous(), PlayerRegistry.createAsynchronous())) {
            registry.add(player, 10, plugin);
            server.getScheduler().tick(5);
            registry.add(player);
            // The first add's 10-tick removal is due now, but the one-argument add at tick 5 came
            // later, so the player stays.
            server.getScheduler().tick(5);
            assertTrue(registry.contains(player));
            registry.add(player, 10, plugin);
            // This timed add is now the latest, so its removal at tick 20 takes effect.
            server.getScheduler().tick(10);
            assertFalse(registry.contains(player));
        }
    }

    @Test
    void registrablesGetThePlugin() {
        List<Reforging> registered = new ArrayList<>();
        // A List.add method reference serves as the Registrable, so each plugin it receives is
        // recorded; both calls must pass it once.
        Registrable<Reforging> registrable = registered::add;
        registrable.registerUnchecked(plugin);
        registrable.registerWithDeltaPlugin(plugin);
        assertEquals(List.of(plugin, plugin), registered);
    }
}
