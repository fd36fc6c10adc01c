// Stand-in for Bukkit: tick advances the time and runs the tasks that fall due.
package org.bukkit.scheduler;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import org.bukkit.plugin.java.JavaPlugin;

public class BukkitScheduler {
    private final List<Map.Entry<Long, Runnable>> tasks = new ArrayList<>();
    private long time;

    public void runTaskLater(JavaPlugin plugin, Runnable task, long delay) {
        tasks.add(Map.entry(time + delay, task));
    }

    public void runTaskLaterAsynchronously(JavaPlugin plugin, Runnable task, long delay) {
        // Runs on the ticking thread like a synchronous task; Bukkit runs asynchronous tasks off
        // the main thread.
        runTaskLater(plugin, task, delay);
    }

    public void tick(long ticks) {
        for (long end = time + ticks; time < end; ) {
            time++;
            for (Map.Entry<Long, Runnable> task : List.copyOf(tasks)) {
                if (task.getKey() <= time && tasks.remove(task)) task.getValue().run();
            }
        }
    }
}
