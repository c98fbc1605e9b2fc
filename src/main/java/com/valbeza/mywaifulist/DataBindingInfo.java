/*
 * Empty class with only a public no-argument constructor, holding no state.
 */
package com.valbeza.mywaifulist;

public class DataBindingInfo {
    public DataBindingInfo() {
    }
}
