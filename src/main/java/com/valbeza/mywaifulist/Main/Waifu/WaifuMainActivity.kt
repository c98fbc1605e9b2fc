/*
 * Hosts a full-screen page for one waifu. onCreate removes the title, hides the app bar, the
 * status bar and the loading container, and adds a BlankFragment for the waifu stored in the
 * companion. That waifu must be assigned before this activity is created, because onCreate and the
 * default argument of FragmentWaifuInfo both read it.
 */
package com.valbeza.mywaifulist.Main.Waifu

import android.content.res.Resources
import android.os.Bundle
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.FrameLayout

import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout

import com.google.android.material.appbar.AppBarLayout
import com.valbeza.mywaifulist.MainActivity
import com.valbeza.mywaifulist.R
import com.valbeza.mywaifulist.test.Waifu

class WaifuMainActivity: AppCompatActivity() {

	companion object{
		/**
		 * Holds the most recently created instance, set in onCreate.
		 */
		lateinit var activity:AppCompatActivity
		lateinit var waifu : Waifu
	}


	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		// This must run before setContentView, because window features cannot be requested after
		// the content is added.
		requestWindowFeature(Window.FEATURE_NO_TITLE)
		setContentView(R.layout.activity_main)
		activity = this
		val appbar = findViewById<AppBarLayout>(R.id.appbar)
		appbar.visibility = View.GONE
		val frame = findViewById<FrameLayout>(R.id.frame)
		// A recreated activity gets its BlankFragment back from the fragment manager.
		if (savedInstanceState == null) supportFragmentManager.beginTransaction().add(frame.id, BlankFragment(waifu)).commit()
		fullScreen()
		val loading = findViewById<ConstraintLayout>(R.id.loadingContainer)
		loading.visibility = View.GONE

	}
	fun fullScreen(){
		window.setFlags(
			WindowManager.LayoutParams.FLAG_FULLSCREEN,
			WindowManager.LayoutParams.FLAG_FULLSCREEN,
		)
		supportActionBar?.hide()

	}
	override fun getTheme(): Resources.Theme {
		val theme: Resources.Theme = super.getTheme()
		// Forces the style in MainActivity.themeStyle over the base theme every time the theme is
		// requested.
		theme.applyStyle(MainActivity.themeStyle, true)
		return theme
	}
}
