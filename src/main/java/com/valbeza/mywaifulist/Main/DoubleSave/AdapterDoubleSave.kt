package com.valbeza.mywaifulist.Main.DoubleSave

/**
 * The saved pictures use the same thumbnail grid as the gallery.
 */
typealias AdapterDoubleSave = com.valbeza.mywaifulist.AdapterRecyclerview.AdapterInfoImage
