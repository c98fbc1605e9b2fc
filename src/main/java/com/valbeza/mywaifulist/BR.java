/*
 * Constant holder with one binding id, _all, set to 0.
 */
package com.valbeza.mywaifulist;

public class BR {
    public static final int _all = 0;
}
