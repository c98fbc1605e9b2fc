/*
 * Activity that only inflates activity_waifu_info; it reads no intent extras and keeps no state.
 */
package com.valbeza.mywaifulist

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity

class WaifuInfoActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_waifu_info)

    }

}
