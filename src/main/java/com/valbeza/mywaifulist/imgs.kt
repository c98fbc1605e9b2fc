/*
 * Gson wrapper reading the JSON "data" array into a list of img.
 */
package com.valbeza.mywaifulist

import com.google.gson.annotations.SerializedName

data class imgs(
    @SerializedName("data")
    var listImg:List<img>,
)
