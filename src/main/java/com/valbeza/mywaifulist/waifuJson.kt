/*
 * Holds one character record read from JSON by Gson, with each property bound to a JSON key
 * through @SerializedName. waifuJsons wraps a list of these under the "data" key, so a single Gson
 * parse fills both.
 */
package com.valbeza.mywaifulist

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin also emits a no-argument constructor that Gson can
 * call. Keys missing from the JSON then keep these defaults, such as 0, an empty string, or true
 * for isWaifu. The keys orName and roName fill originalName and romanjiName.
 */
data class waifuJson(
    @SerializedName("id")
    var id:Int = 0,
    @SerializedName("iid")
    var iid:Int = 0,
    @SerializedName("name")
    var name:String = "",
    @SerializedName("url")
    var url:String = "",
    @SerializedName("type")
    var type:String = "",
    @SerializedName("gender")
    var gender:String = "",
    @SerializedName("img")
    var img:String = "",
    @SerializedName("orName")
    var originalName:String = "",
    @SerializedName("roName")
    var romanjiName:String = "",
    @SerializedName("placeOf")
    var placeOf:String = "",
    @SerializedName("age")
    var age:Int = 0,
    @SerializedName("dateBirth")
    var dateBirth:String = "",
    @SerializedName("height")
    var height:Int = 0,
    @SerializedName("weight")
    var weight:Int = 0,
    @SerializedName("bust")
    var bust:Int = 0,
    @SerializedName("hip")
    var hip:Int = 0,
    @SerializedName("waist")
    var waist:Int = 0,
    @SerializedName("popularity")
    var popularity:Int = 0,
    @SerializedName("description")
    var description:String = "",
    @SerializedName("bloodType")
    var bloodType:String = "",
    @SerializedName("like")
    var like:Int = 0,
    @SerializedName("trash")
    var trash:Int = 0,
    @SerializedName("likeCount")
    var likeCount:Int = 0,
    @SerializedName("trashCount")
    var trashCount:Int = 0,
    @SerializedName("serie")
    var serie: String = "",
    @SerializedName("isWaifu")
    var isWaifu:Boolean = true
)
