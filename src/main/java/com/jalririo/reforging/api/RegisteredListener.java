/*
 * Marks the listener classes that DeltaPlugin's onEnable creates and registers.
 */
package com.jalririo.reforging.api;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface RegisteredListener {
}
