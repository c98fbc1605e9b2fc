/*
 * Gson target for one JSON page: its image list and next_page_url.
 */
package com.valbeza.mywaifulist.Type

import com.google.gson.annotations.SerializedName

data class imgJson(
    @SerializedName("data")
    var imgs : List<image>,
    @SerializedName("next_page_url")
    var next_page_url : String = ""
)
