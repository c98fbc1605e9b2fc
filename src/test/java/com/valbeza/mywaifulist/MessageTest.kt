/*
 * Each test sets the fetched message text, launches MainActivity and checks what its command words
 * cause. "allow" hides the overlay on later launches only. "googlestore" writes store=false to
 * "google" and keeps the overlay. A link command opens only web links, and text between two
 * "hello" markers appears as one toast. A missing network gives a "Check Internet" toast, and a
 * destroyed activity fetches nothing.
 */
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
import java.io.IOException
import java.net.InetSocketAddress
import java.net.Proxy
import java.net.ProxySelector
import java.net.SocketAddress
import java.net.URI

/** The remote message that MainActivity fetches from the stand-in's message page. */
class MessageTest : AppTest() {

    /**
     * This returns the overlay's visibility, not the view, so tests compare it directly with View
     * constants.
     */
    private fun overlay(activity: MainActivity) = activity.findViewById<View>(R.id.loadingContainer).visibility

    @Test
    fun allowHidesTheOverlayOnlyOnALaterLaunch() {
        message("allow")
        // On a first launch "allow" leaves the overlay shown even after 8 seconds. On a later
        // launch it is gone after 6.
        assertEquals(View.VISIBLE, overlay(launch(firstLaunch = true, seconds = 8)))
        assertEquals(View.GONE, overlay(launch(seconds = 6)))
    }

    @Test
    fun googlestoreStoresStoreFalseAndKeepsTheOverlay() {
        context.getSharedPreferences("google", Context.MODE_PRIVATE).edit().putBoolean("store", true).commit()
        message("allow googlestore")
        val activity = launch(seconds = 6)
        assertFalse(context.getSharedPreferences("google", Context.MODE_PRIVATE).getBoolean("store", true))
        // "googlestore" wins over "allow" in the same message: hideLoading stays false and the
        // overlay stays up.
        assertFalse(MainActivity.hideLoading)
        assertEquals(View.VISIBLE, overlay(activity))
    }

    @Test
    fun youtubeOpensOnlyWebLinks() {
        message("youtube:ftp://example.org/video")
        // A link with a non-web scheme starts nothing at all.
        assertNull(shadowOf(launch(seconds = 6)).nextStartedActivity)
        message("youtube:https://www.youtube.com/watch?v=abc")
        val activity = launch(seconds = 6)
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, intent.action)
        // The data string is trimmed before comparing, so spaces around the link in the message
        // are tolerated.
        assertEquals("https://www.youtube.com/watch?v=abc", intent.dataString!!.trim())
    }

    @Test
    fun helloShowsTheTextBetweenItsMarkersOnce() {
        message("hello Hi hello")
        launch(seconds = 6)
        // The toast text keeps the spaces next to each marker: " Hi ", not "Hi".
        assertEquals(" Hi ", ShadowToast.getTextOfLatestToast())
        run(13)
        // After 13 more seconds there is still one toast, so later fetches of the same message do
        // not repeat it.
        assertEquals(1, ShadowToast.shownToastCount())
    }

    @Test
    fun noNetworkShowsCheckInternet() {
        val activity = launch(seconds = 1)
        shadowOf(activity.getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(null)
        // Without a network the message page can't be reached either.
        val reachable = ProxySelector.getDefault()
        ProxySelector.setDefault(object : ProxySelector() {
            // Every connection is routed to a local port where nothing answers, so the fetch
            // fails. The default ProxySelector is JVM-wide, which is why the finally block
            // restores it for later tests.
            override fun select(uri: URI) = listOf(Proxy(Proxy.Type.HTTP, InetSocketAddress("127.0.0.1", 9)))
            override fun connectFailed(uri: URI, address: SocketAddress, e: IOException) {}
        })
        try {
            run(15)
        } finally {
            ProxySelector.setDefault(reachable)
        }
        assertEquals("Check Internet", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun aDestroyedScreenFetchesNoMore() {
        message("hello Hi hello")
        // The activity is destroyed right after creation. With a "hello" message waiting, no toast
        // within 15 seconds shows that fetching stopped.
        launching(seconds = 0).pause().stop().destroy()
        run(15)
        assertEquals(0, ShadowToast.shownToastCount())
    }
}
