/*
 * Gson model of one image, read by its JSON keys; nsfw defaults to true.
 */
package com.valbeza.mywaifulist

import com.google.gson.annotations.SerializedName

data class img(
    @SerializedName("url")
    var url:String = "",
    @SerializedName("id")
    var id:Int = 0,
    @SerializedName("nsfw")
    var nsfw:Boolean = true,
)
