/*
 * Room entity mapping one row of the waifu table. The DAO filters rows on originPlace and type,
 * and sorts them by popularity, like, dislike or trashPlace.
 */
package com.valbeza.mywaifulist.test

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * id defaults to 0, which Room's autoGenerate treats as unset, so inserting a new object gets a
 * fresh key instead of replacing row 0.
 */
@Entity(tableName = "waifu")
class Waifu (
        @PrimaryKey(autoGenerate = true)
        val id: Int=0,
        var iid: Int=0,
        var originalName:String="",
        var romanjiName:String="",
        var name:String="",
        var img:String="",
        var url: String="",
        var originPlace:String="",
        var age : Int=0,
        var height : Int=0,
        var weight : Int=0,
        var blood_type : String="",
        var type:String="",
        var bust:Int=0,
        var waist:Int=0,
        var hip:Int=0,
        var popularity:Int=0,
        var likePlace:Int=0,
        var trashPlace:Int=0,
        var like:Int=0,
        var dislike:Int=0,
        var description:String="",
        var series:String="",
        var birthDay:String="",
        var isWaifu: Boolean = true,
        var saved :Boolean = false
) {
}
