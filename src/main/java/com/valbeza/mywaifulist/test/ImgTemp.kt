/*
 * Room entity for table ImgTemp, the only entity the shown database class registers; id 0 likewise
 * lets Room assign the key.
 */
package com.valbeza.mywaifulist.test

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "ImgTemp")
class ImgTemp (
   @PrimaryKey(autoGenerate = true) var id:Int = 0,
   var path : String = "",
   var thumbnail : String = "",
   var nsfw : Int = 0,
   var idImg : Int = 0,
   var save:Boolean = false)
