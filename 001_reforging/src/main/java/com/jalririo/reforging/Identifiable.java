package com.jalririo.reforging;

/**
 * Something that has an ID.
 */
public interface Identifiable {

    String getId();

}
