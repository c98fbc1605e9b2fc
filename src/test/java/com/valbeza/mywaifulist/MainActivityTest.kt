/*
 * Tests MainActivity from launch onward. It covers the loading overlay and its header picture, the
 * theme taken from preferences, the first-launch import of the bundled archives, the fragment
 * set-up across recreation and lifecycle changes, bottom navigation, the drawer entries, and the
 * random toolbar action. Launch behaviour is steered through the preference files "version",
 * "google" and "link". Several tests read or overwrite MainActivity's static fields (favourite,
 * themeStyle, toolbar), which outlive any single activity.
 */
package com.valbeza.mywaifulist

import android.content.Context
import android.content.Intent
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.util.TypedValue
import android.view.View
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import com.github.junrar.Junrar
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.navigation.NavigationView
import com.valbeza.mywaifulist.Main.DoubleList.FragmentDouble
import com.valbeza.mywaifulist.Main.FragmentMain
import com.valbeza.mywaifulist.Main.Home.FragmentHome
import com.valbeza.mywaifulist.Main.Waifu.BlankFragment
import com.valbeza.mywaifulist.Main.Waifu.WaifuMainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowPausedAsyncTask
import java.nio.file.Files
import java.util.concurrent.CountDownLatch
import kotlin.concurrent.thread

class MainActivityTest : AppTest() {

    private fun overlay(activity: MainActivity) = activity.findViewById<View>(R.id.loadingContainer)

    /** The overlay's header; list items further up the view tree use the id img too. */
    private fun header(activity: MainActivity) = overlay(activity).findViewById<ImageView>(R.id.img)

    /** Whether the screen holds the fragment; one removed outside the back stack stays findable by its tag. */
    private fun MainActivity.shows(tag: String) = supportFragmentManager.fragments.any { it.tag == tag }

    /**
     * Bitmap.sameAs compares size, config and pixels, so a header decoded separately from the same
     * resource still matches even though it is a different object.
     */
    private fun isPicture(drawable: Drawable, picture: Int) =
        (drawable as BitmapDrawable).bitmap.sameAs((context.getDrawable(picture) as BitmapDrawable).bitmap)

    /**
     * The navigation icon is taken as the first ImageButton among the toolbar's direct children.
     */
    private fun navButton(toolbar: MaterialToolbar) =
        (0 until toolbar.childCount).map { toolbar.getChildAt(it) }.first { it is ImageButton }

    /** The rows of the bundled archives, read the way the import reads them. */
    private fun bundledRows(): List<waifuJson> {
        // Archives data1 to data16 are unpacked into a fresh temp folder. Every file whose name
        // contains "json" is parsed with the app's own FragmentInsert parser, and the rows are
        // flattened into one list. Its size is the row count the import must reach.
        val dir = Files.createTempDirectory("bundled").toFile()
        for (i in 1..16) Junrar.extract(context.assets.open("data$i.rar"), dir)
        return dir.listFiles()!!.filter { "json" in it.name }.flatMap { FragmentInsert().getWaifu(it.readText()).waifus }
    }

    @Test
    fun launchShowsTheLoadingOverlayWithTheBundledHeaderAndProgressText() {
        val activity = launch(firstLaunch = true, seconds = 7)
        assertEquals(View.VISIBLE, overlay(activity).visibility)
        val header = header(activity).drawable
        // On a first launch the header is the bundled zanime2 picture, compared pixel by pixel.
        assertTrue(isPicture(header, R.drawable.zanime2))
        assertTrue(activity.findViewById<TextView>(R.id.textView).text.startsWith("Please wait"))
    }

    @Test
    fun storeSettingShowsARemoteHeaderOnceItIsCached() {
        context.getSharedPreferences("google", Context.MODE_PRIVATE).edit().putBoolean("store", true).commit()
        // With "store" set, the first launch shows the bundled nezuko_header before any remote
        // picture is cached.
        assertTrue(isPicture(header(launch(seconds = 2)).drawable, R.drawable.nezuko_header))
        // Each launch picks one of nine remote pictures and caches it after a miss, so by the tenth one comes from the cache.
        assertTrue((2..10).any { header(launch(seconds = 2)).drawable.let { it != null && !isPicture(it, R.drawable.nezuko_header) } })
    }

    @Test
    fun themeFollowsTheLinkThemeSetting() {
        val link = context.getSharedPreferences("link", Context.MODE_PRIVATE)
        link.edit().putString("theme", "Sakura").commit()
        val activity = launch(seconds = 0)
        val primary = TypedValue()
        activity.theme.resolveAttribute(com.google.android.material.R.attr.colorPrimary, primary, true)
        // The "Sakura" setting must resolve colorPrimary to exactly this value on the launched
        // activity.
        assertEquals(0xFFC62828.toInt(), primary.data)
        // A missing setting falls back to DarkTheme, just as "Dark" does, and "Blue" maps to
        // redTheme.
        for ((setting, style) in listOf(null to R.style.DarkTheme, "Default" to R.style.DefaultTheme, "Dark" to R.style.DarkTheme, "Blue" to R.style.redTheme)) {
            link.edit().putString("theme", setting).commit()
            // The getter is called only for its effect: the test expects reading the theme to
            // recompute MainActivity.themeStyle from the current setting.
            activity.theme
            assertEquals(style, MainActivity.themeStyle)
        }
    }

    @Test
    fun firstLaunchImportsEveryBundledRowThenHidesTheOverlayAndClearsItsFlag() {
        val bundled = bundledRows()
        val version = context.getSharedPreferences("version", Context.MODE_PRIVATE)
        // Background work waits at a gate: the import has started by 6 s, and the main thread has extracted nothing.
        val gate = CountDownLatch(1)
        ShadowPausedAsyncTask.overrideExecutor { work -> thread { gate.await(); work.run() } }
        val activity = launch(firstLaunch = true, seconds = 6)
        assertTrue(activity.supportFragmentManager.fragments.any { it is FragmentInsert })
        // An empty list of json names in cacheDir shows that extraction did not run on the main
        // thread while the gate was shut.
        assertEquals(listOf<String>(), context.cacheDir.list()!!.filter { "json" in it })
        gate.countDown()
        waitUntil("import") { FragmentDouble.listWaifu?.size == bundled.size }
        // Beyond the total, the import must keep the same split between waifus and husbandos as
        // the archives.
        assertEquals(bundled.count { it.isWaifu }, FragmentDouble.listWaifu!!.count { it.isWaifu })
        assertEquals(View.VISIBLE, overlay(activity).visibility)
        // Just after the rows land, the overlay is still shown and the "1" flag is still true.
        // Both change only after the later wait.
        assertTrue(version.getBoolean("1", true))
        run(20)
        assertEquals(View.GONE, overlay(activity).visibility)
        assertFalse(version.getBoolean("1", true))
    }

    @Test
    fun leavingBeforeTheFirstLaunchAddsItsScreensStillAddsThem() {
        val controller = launching(firstLaunch = true, seconds = 1)
        // The screens are due to be added while the activity is stopped with its state saved. Once
        // it resumes, FragmentMain must be present.
        controller.pause().stop().saveInstanceState(Bundle())
        run(5)
        controller.start().resume()
        run(1)
        assertTrue(controller.get().supportFragmentManager.fragments.any { it is FragmentMain })
    }

    @Test
    fun recreatedScreenKeepsOneOfEachTab() {
        val controller = launching(seconds = 1)
        controller.recreate()
        run(1)
        val fragments = controller.get().supportFragmentManager.fragments
        // Recreation must restore exactly four fragments in this order, not duplicate them.
        // FragmentMain is the only untagged one.
        assertEquals(listOf("FragmentMain", "FragmentDouble", "FragmentDoubleHusbando", "FragmentHome"), fragments.map { it.javaClass.simpleName })
        assertEquals(listOf(null, "double", "doubleh", "home"), fragments.map { it.tag })
    }

    @Test
    fun laterLaunchImportsNothing() {
        val activity = launch(seconds = 30)
        // A later launch leaves the list empty rather than null, since the `!!` would fail on
        // null. The overlay stays visible even after 30 seconds.
        assertEquals(0, FragmentDouble.listWaifu!!.size)
        assertEquals(View.VISIBLE, overlay(activity).visibility)
    }

    @Test
    fun bottomNavigationSwitchesBetweenHomeWaifuAndHusbando() {
        val activity = launch()
        val nav = activity.findViewById<BottomNavigationView>(R.id.bottom_nav)
        val fragments = activity.supportFragmentManager
        // Tabs are hidden and shown rather than replaced, so all three tags stay findable. The
        // `!!` fails if any of them is missing.
        fun shown() = listOf("home", "double", "doubleh").filter { !fragments.findFragmentByTag(it)!!.isHidden }
        for ((item, tag) in listOf(R.id.nav_double to "double", R.id.nav_doubleH to "doubleh", R.id.nav_home to "home")) {
            nav.selectedItemId = item
            run(1)
            assertEquals(listOf(tag), shown())
        }
        // Switching back to home must reuse the existing FragmentHome rather than add a second
        // one.
        assertEquals(1, fragments.fragments.count { it is FragmentHome })
    }

    @Test
    fun drawerOpensFavouritesAndSavedWhichCloseByToolbarIconAndBack() {
        store(sample)
        val activity = launch()
        val menu = activity.findViewById<NavigationView>(R.id.nav_view).menu
        val toolbar = activity.findViewById<MaterialToolbar>(R.id.toolbar)
        val fragments = activity.supportFragmentManager

        menu.performIdentifierAction(R.id.favourite, 0)
        run(1)
        assertEquals("Favourites", toolbar.title)
        val list = fragments.findFragmentByTag("favourite")!!.requireView().findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.double_list)
        // Of the sample, only Aoi Hoshino is expected in favourites.
        waitUntil("starred entries") { shownNames(list) == listOf("Aoi Hoshino") }
        navButton(toolbar).performClick()
        run(1)
        // shows checks the live fragment list, since a removed fragment can still be found by its
        // tag.
        assertFalse(activity.shows("favourite"))
        assertEquals("My Waifu List", toolbar.title)

        menu.performIdentifierAction(R.id.save, 0)
        run(1)
        assertEquals("Saved", toolbar.title)
        navButton(toolbar).performClick()
        run(1)
        assertFalse(activity.shows("save"))

        menu.performIdentifierAction(R.id.favourite, 0)
        run(1)
        // The back press must remove the favourites screen and also clear the static favourite
        // flag.
        activity.onBackPressed()
        run(1)
        assertFalse(activity.shows("favourite"))
        assertFalse(MainActivity.favourite)

    }

    @Test
    fun backBeforeTheToolbarIsSetUpOnlyClearsTheFlags() {
        // A new process: no activity has set the toolbar yet.
        MainActivity::class.java.getDeclaredField("toolbar").apply { isAccessible = true }.set(null, null)
        MainActivity.favourite = true
        val activity = launch(seconds = 1)
        // Back is pressed straight after launch. The test only requires that it returns without
        // failing and clears favourite.
        activity.onBackPressed()
        assertFalse(MainActivity.favourite)
    }

    @Test
    fun drawerLinksOpenTheBrowserAndShareOpensAChooser() {
        val activity = launch()
        val menu = activity.findViewById<NavigationView>(R.id.nav_view).menu
        for (link in listOf(R.id.youtube, R.id.discord, R.id.github, R.id.tiktok, R.id.zanime)) {
            menu.performIdentifierAction(link, 0)
            // nextStartedActivity takes each intent off the queue, so every pass through the loop
            // sees the intent its own item started.
            val intent = shadowOf(activity).nextStartedActivity
            assertEquals(Intent.ACTION_VIEW, intent.action)
            assertEquals("https", intent.data!!.scheme)
        }
        menu.performIdentifierAction(R.id.share, 0)
        val chooser = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        // The shared intent is wrapped inside the chooser under EXTRA_INTENT, and its text must
        // end with the app's package id.
        val shared = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertTrue(shared.getStringExtra(Intent.EXTRA_TEXT)!!.endsWith("id=com.valbeza.mywaifulist"))
    }

    @Test
    fun randomOpensTheDetailOfAStoredEntry() {
        store(sample)
        val activity = launch()
        // The test waits until the static list holds every sample row before it asks for a random
        // entry.
        waitUntil("stored entries") { FragmentDouble.listWaifu?.size == sample.size }
        activity.findViewById<MaterialToolbar>(R.id.toolbar).menu.performIdentifierAction(R.id.random, 0)
        val detail = follow(activity, WaifuMainActivity::class.java)
        val chosen = WaifuMainActivity.waifu
        // The chosen entry is read back from WaifuMainActivity's static waifu. It must be a sample
        // row, and its name must be the detail toolbar's title.
        assertTrue(sample.any { it.id == chosen.id })
        val blank = detail.supportFragmentManager.fragments.first { it is BlankFragment }
        assertEquals(chosen.name, blank.requireView().findViewById<MaterialToolbar>(R.id.toolbar).title)
    }

    @Test
    fun waifuInfoActivityShowsItsLayout() {
        val activity = Robolectric.buildActivity(WaifuInfoActivity::class.java).setup().get()
        // The content frame must hold exactly one child, the inflated layout.
        assertEquals(1, activity.findViewById<android.view.ViewGroup>(android.R.id.content).childCount)
    }
}
