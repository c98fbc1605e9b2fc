package com.valbeza.mywaifulist.Main.DoubleListHusbando

/**
 * The Husbando tab shows the same paged grid as the Waifu tab.
 */
typealias AdapterDoubleConcertH = com.valbeza.mywaifulist.Main.DoubleList.AdapterDoubleConcert
