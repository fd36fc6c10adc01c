package com.jalririo.reforging.api;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Marks a listener that a {@link DeltaPlugin} creates and registers when it is enabled.
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface RegisteredListener {
}
