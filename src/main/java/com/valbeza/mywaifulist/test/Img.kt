/*
 * Room entity for table Img; leaving id at 0 lets Room generate the key on insert.
 */
package com.valbeza.mywaifulist.test

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "Img")
class Img (
    @PrimaryKey(autoGenerate = true) var id:Int = 0,
    var url : String = "",
    var nsfw : Boolean = false,
    var idImg:Int = 0)
