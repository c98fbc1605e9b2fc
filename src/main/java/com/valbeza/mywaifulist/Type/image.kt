/*
 * Gson fills this data class from each image object in a JSON response, matching the snake_case
 * keys; any key that is absent keeps its default.
 */
package com.valbeza.mywaifulist.Type

import com.google.gson.annotations.SerializedName

data class image(
    @SerializedName("path")
    var path : String = "",
    @SerializedName("thumbnail")
    var thumbnail : String = "",
    @SerializedName("waifu_id")
    var waifu_id : Int = 0,
    @SerializedName("id")
    var id : Int  = 0,
    @SerializedName("nsfw")
    var nsfw : Int = 0,
)
