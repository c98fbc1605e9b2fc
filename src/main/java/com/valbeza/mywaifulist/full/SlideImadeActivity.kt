/*
 * Full-screen host that puts FragmentFullImage in its container and hides the title, status bar
 * and action bar. The companion holds the pager's state: listImages feeds the adapter and position
 * picks the first page, so callers set both before starting this activity. The activity field
 * keeps the most recently created instance.
 */
package com.valbeza.mywaifulist.full

import android.app.Activity
import android.content.res.Resources
import android.os.Bundle
import android.view.Window
import android.view.WindowManager
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import com.valbeza.mywaifulist.MainActivity
import com.valbeza.mywaifulist.R
import com.valbeza.mywaifulist.test.ImgTemp

class SlideImadeActivity : AppCompatActivity() {
    companion object {
        var position : Int = 0
        var listImages  : List<ImgTemp> = listOf()
        var pos : Int = 0
        var bool : Int = 0
        lateinit var activity: Activity


    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before setContentView; requesting a window feature after content is added
        // throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.activity_slide_imade)
        activity=this
        val fragmentTransaction = supportFragmentManager.beginTransaction()
        val container = findViewById<FrameLayout>(R.id.container)
        // This runs on every create, including recreation, so any restored fragment is replaced by
        // a new one.
        fragmentTransaction.replace(container.id, FragmentFullImage()).commit()
        fullScreen()

    }
    fun fullScreen() {
        window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
        supportActionBar?.hide()
    }
    override fun getTheme(): Resources.Theme {
        val theme = super.getTheme()
        // force=true lets the MainActivity.themeStyle style override matching attributes of the
        // manifest theme on every call.
        theme.applyStyle(MainActivity.themeStyle, true)
        return theme
    }

}
