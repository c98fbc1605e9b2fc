/*
 * Wraps the top-level JSON object whose "data" array holds the waifuJson records.
 */
package com.valbeza.mywaifulist

import com.google.gson.annotations.SerializedName

data class waifuJsons(
    @SerializedName("data")
    var waifus: List<waifuJson>
)
