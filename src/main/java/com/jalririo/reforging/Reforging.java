/*
 * Stores the enabled instance in PLUGIN before parent setup, then forces Reforge class
 * initialization and creates a ReforgeAnvil.
 */
package com.jalririo.reforging;

import com.jalririo.reforging.api.DeltaPlugin;

public class Reforging extends DeltaPlugin {
    public static Reforging PLUGIN;

    @Override
    public void onEnable() {
        PLUGIN = this;
        super.onEnable();
        // init
        Reforge.REFORGES.size();
        new ReforgeAnvil();
    }
}
