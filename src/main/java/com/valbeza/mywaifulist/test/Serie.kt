/*
 * Plain holder for one series' metadata; only id lacks a default, so every caller must pass it,
 * and it cannot be reassigned later.
 */
package com.valbeza.mywaifulist.test

class Serie(
    var originalName: String = "",
    var name: String = "",
    var parentName: String = "",
    var img:String = "",
    var url:String = "",
    var description: String = "",
    var type: String = "",
    var episodeCount: Int = 0,
    var releaseDate: String = "",
    var startDate: String = "",
    var endDate: String = "",
    var studio: String = "",
    val id:Int)
