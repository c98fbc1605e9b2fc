package com.valbeza.mywaifulist

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.view.View
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** The remote message that MainActivity fetches from the stand-in's message page. */
class MessageTest : AppTest() {

    private fun overlay(activity: MainActivity) = activity.findViewById<View>(R.id.loadingContainer).visibility

    @Test
    fun allowHidesTheOverlayOnlyOnALaterLaunch() {
        message("allow")
        assertEquals(View.VISIBLE, overlay(launch(firstLaunch = true, seconds = 8)))
        assertEquals(View.GONE, overlay(launch(seconds = 6)))
    }

    @Test
    fun googlestoreStoresStoreFalseAndKeepsTheOverlay() {
        context.getSharedPreferences("google", Context.MODE_PRIVATE).edit().putBoolean("store", true).commit()
        message("allow googlestore")
        val activity = launch(seconds = 6)
        assertFalse(context.getSharedPreferences("google", Context.MODE_PRIVATE).getBoolean("store", true))
        assertFalse(MainActivity.bool)
        assertEquals(View.VISIBLE, overlay(activity))
    }

    @Test
    fun youtubeOpensOnlyWebLinks() {
        message("youtube:https://www.youtube.com/watch?v=abc")
        val activity = launch(seconds = 6)
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, intent.action)
        assertEquals("https://www.youtube.com/watch?v=abc", intent.dataString!!.trim())
        message("youtube:ftp://example.org/video")
        run(13)
        assertNull(shadowOf(activity).nextStartedActivity)
    }

    @Test
    fun helloShowsTheTextBetweenItsMarkers() {
        message("hello Hi hello")
        launch(seconds = 6)
        assertEquals(" Hi ", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun noNetworkShowsCheckInternet() {
        val activity = launch(seconds = 1)
        shadowOf(activity.getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(null)
        run(15)
        assertEquals("Check Internet", ShadowToast.getTextOfLatestToast())
    }
}
