/*
 * Drives one full start of MainActivity on a Robolectric device and reports what it shows, as text
 * and as a PNG. run moves the main looper's clock forward while sleeping briefly in real time.
 * That sleep lets coroutines and threads off the looper post results, which the next looper step
 * then delivers. After the start, the test reads the loading overlay, the toolbar, the bottom
 * tabs, the Waifu grid's list and the inner list of each home row.
 */
package com.valbeza.mywaifulist

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.valbeza.mywaifulist.AdapterRecyclerview.AdapterRelated
import com.valbeza.mywaifulist.Main.DoubleList.AdapterDoubleConcert
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.time.Duration

/**
 * The start: launches MainActivity as on a fresh install, with Robolectric as the device, lets its
 * timers and background work run, then prints what the screen shows and writes a screenshot.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {

    /** Advances the main looper's clock in small steps, giving background threads time to finish. */
    private fun run(seconds: Int) {
        // Ten steps per second: run(30) takes 300 steps, which is 30 seconds of looper time and
        // about 4.5 seconds of real sleep.
        repeat(seconds * 10) {
            Thread.sleep(15)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        }
    }

    @Test
    fun start() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        run(30)
        val overlay = activity.findViewById<View>(R.id.loadingContainer)
        println("Loading overlay: " + (if (overlay.visibility == View.VISIBLE) "shown" else "gone") +
            ", text \"" + activity.findViewById<TextView>(R.id.textView).text + "\"")
        println("Toolbar: " + activity.findViewById<MaterialToolbar>(R.id.toolbar).title)
        val tabs = activity.findViewById<BottomNavigationView>(R.id.bottom_nav).menu
        println("Bottom tabs: " + (0 until tabs.size()).joinToString { tabs.getItem(it).title.toString() })

        val root = activity.window.decorView
        // Needs the laid-out size of the decor view; the NATIVE graphics mode declared on the
        // class makes draw produce real pixels.
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        // A relative path, resolved against the test's working directory.
        val shot = File("target/start-screenshot.png")
        shot.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Screenshot: " + shot.absolutePath)

        val grid = activity.supportFragmentManager.findFragmentByTag("double")!!.requireView()
            .findViewById<RecyclerView>(R.id.double_list).adapter as AdapterDoubleConcert
        // currentList is null until the paged list arrives, so an empty grid prints nothing after
        // the colon.
        println("Waifu grid: " + grid.currentList.orEmpty().joinToString { it.name })

        val home = activity.supportFragmentManager.findFragmentByTag("home")!!.requireView()
            .findViewById<RecyclerView>(R.id.double_list)
        for (row in 0 until home.adapter!!.itemCount) {
            // Scrolling and then waiting binds the row, so findViewHolderForAdapterPosition can
            // find its holder. A row still unbound at that point stops the test at the !!.
            home.scrollToPosition(row)
            run(3)
            val holder = home.findViewHolderForAdapterPosition(row)!!.itemView
            // The inner list may have no adapter yet; the safe cast and orEmpty then print no
            // names for that row.
            val names = (holder.findViewById<RecyclerView>(R.id.search_item_recycler).adapter as AdapterRelated?)
                ?.waifus.orEmpty().joinToString { it.name }
            println("Home row " + holder.findViewById<TextView>(R.id.search_source_name).text + ": " + names)
        }
    }
}
