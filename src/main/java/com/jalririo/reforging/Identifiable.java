/*
 * Lets an object report a string ID, such as a reforge's map key.
 */
package com.jalririo.reforging;

public interface Identifiable {

    String getId();

}
