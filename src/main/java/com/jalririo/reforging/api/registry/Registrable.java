/*
 * Lets a component typed to one plugin subtype be registered with any DeltaPlugin by casting it to
 * that subtype.
 */
package com.jalririo.reforging.api.registry;

import com.jalririo.reforging.api.DeltaPlugin;

public interface Registrable<T extends DeltaPlugin> {

    void register(T plugin);

    @SuppressWarnings("unchecked")
    default void registerWithDeltaPlugin(DeltaPlugin plugin) {
        // The cast is unchecked, so a plugin that is not a T is not caught here and can fail
        // inside register.
        this.register((T) plugin);
    }

    @SuppressWarnings("unchecked")
    default void registerUnchecked(DeltaPlugin plugin) {
        register((T) plugin);
    }

}
