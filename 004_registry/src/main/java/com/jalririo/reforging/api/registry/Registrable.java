package com.jalririo.reforging.api.registry;

import com.jalririo.reforging.api.DeltaPlugin;

public interface Registrable<T extends DeltaPlugin> {

    void register(T plugin);

    @SuppressWarnings("unchecked")
    default void registerWithDeltaPlugin(DeltaPlugin plugin) {
        // The cast is unchecked, so a wrong plugin type fails later with ClassCastException.
        this.register((T) plugin);
    }

}
