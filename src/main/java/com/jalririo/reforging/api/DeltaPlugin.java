/*
 * On enable, scans the concrete plugin's package and its subpackages for classes marked
 * RegisteredListener. It creates each one through its public no-argument constructor, sets this
 * plugin into its declared DeltaPlugin fields, and registers it for events. It also hands out
 * Scheduler lambdas that delay a task by ticks, either on the server thread or asynchronously.
 */
package com.jalririo.reforging.api;

import io.github.classgraph.ClassGraph;
import io.github.classgraph.ScanResult;

import java.lang.reflect.Field;

import org.bukkit.event.Listener;
import org.bukkit.plugin.java.JavaPlugin;

public abstract class DeltaPlugin extends JavaPlugin {

    @Override
    public void onEnable() {
        try (ScanResult result = new ClassGraph().enableAnnotationInfo()
                .overrideClassLoaders(getClass().getClassLoader())
                .acceptPackages(getClass().getPackageName()).scan()) {
            for (Class<?> type : result.getClassesWithAnnotation(RegisteredListener.class).loadClasses()) {
                Listener listener = (Listener) type.getConstructor().newInstance();
                for (Field field : type.getDeclaredFields()) {
                    // Only an exact DeltaPlugin type matches, so fields typed as a subclass stay
                    // unset.
                    if (field.getType() == DeltaPlugin.class) {
                        field.setAccessible(true);
                        field.set(listener, this);
                    }
                }
                getServer().getPluginManager().registerEvents(listener, this);
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    public Scheduler getSynchronousScheduler() {
        return (task, delay) -> getServer().getScheduler().runTaskLater(this, task, delay);
    }

    public Scheduler getAsynchronousScheduler() {
        return (task, delay) -> getServer().getScheduler().runTaskLaterAsynchronously(this, task, delay);
    }

}
