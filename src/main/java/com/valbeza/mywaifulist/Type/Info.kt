/*
 * Holds two read-only strings, info and text, with no behavior.
 */
package com.valbeza.mywaifulist.Type

class Info(val info :String ,val text: String)
