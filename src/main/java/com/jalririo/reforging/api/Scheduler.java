package com.jalririo.reforging.api;

/**
 * DeltaPlugin supplies main-thread and asynchronous versions over the Bukkit scheduler.
 */
public interface Scheduler {

    /**
     * Runs a task after a given delay.
     * @param task The task to be run.
     * @param delay The delay in ticks.
     */
    void scheduleDelayedTask(Runnable task, long delay);

}
