/*
 * Base for the Robolectric tests. Before each test it clears the singletons and static flags the
 * app keeps across activities, so a test sees only the data it stores itself. After each test it
 * lets pending work drain and tears Glide down. run and waitUntil turn real waiting into looper
 * time. await, store, launch and follow build on them to read LiveData, write rows off the main
 * thread and move between activities.
 */
package com.valbeza.mywaifulist

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.widget.TextView
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import org.robolectric.RuntimeEnvironment
import com.bumptech.glide.Glide
import com.valbeza.mywaifulist.Main.DoubleList.FragmentDouble
import com.valbeza.mywaifulist.test.ImgTempRoomDatabase
import com.valbeza.mywaifulist.test.Waifu
import com.valbeza.mywaifulist.test.WaifuRoomDatabase
import kotlinx.coroutines.GlobalScope
import org.junit.After
import org.junit.Assert.fail
import org.junit.Before
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import java.io.File
import java.time.Duration
import kotlin.concurrent.thread

/**
 * Shared ground for the tests: the app's singletons start afresh in each test, the stand-in's
 * message is empty unless a test sets it, and time runs the way the start lets it run.
 */
@RunWith(RobolectricTestRunner::class)
abstract class AppTest {
    /**
     * Each test gets a new Application, so anything cached from an earlier test must be cleared in
     * freshApp.
     */
    val context: Context get() = RuntimeEnvironment.getApplication()

    /** Waifus and husbandos whose three ranks give three different orders. */
    val sample = listOf(
        Waifu(id = 1, iid = 101, name = "Aoi Hoshino", popularity = 2, likePlace = 3, trashPlace = 1, isWaifu = true, saved = true),
        Waifu(id = 2, iid = 102, name = "Mei Hoshino", popularity = 1, likePlace = 2, trashPlace = 3, isWaifu = true),
        Waifu(id = 3, iid = 104, name = "Sakura Amano", popularity = 3, likePlace = 1, trashPlace = 2, isWaifu = true),
        Waifu(id = 4, iid = 103, name = "Rin Hoshino", popularity = 2, likePlace = 1, trashPlace = 3, isWaifu = false),
        Waifu(id = 5, iid = 107, name = "Kaito Kurosawa", popularity = 1, likePlace = 3, trashPlace = 2, isWaifu = false),
        Waifu(id = 6, iid = 116, name = "Dorian Vale", popularity = 3, likePlace = 2, trashPlace = 1, isWaifu = false),
    )

    @Before
    fun freshApp() {
        for (database in listOf(WaifuRoomDatabase::class.java, ImgTempRoomDatabase::class.java)) {
            // Clearing INSTANCE makes getDatabase build a new database for this test's Application
            // instead of returning the previous test's one.
            val field = database.getDeclaredField("INSTANCE").apply { isAccessible = true }
            field.set(null, null)
        }
        // The view-model factory keeps the first Application it is given; each test has its own.
        ViewModelProvider.AndroidViewModelFactory::class.java.getDeclaredField("sInstance").apply { isAccessible = true }.set(null, null)
        // Companion fields outlive a single test, so each is put back to one fixed starting value.
        MainActivity.favourite = false
        MainActivity.save = false
        MainActivity.hideLoading = true
        FragmentDouble.listWaifu = null
        // Empties stubs/message.txt so no test inherits a message an earlier one wrote.
        message("")
    }

    @After
    fun settle() {
        message("")
        // One more second of looper time lets work the test started finish before Glide is torn
        // down.
        run(1)
        // Glide keeps a process-wide instance built on the old Application; tearing it down lets
        // the next test build its own.
        Glide.tearDown()
    }

    /** The stand-in's own data, a row each: iid, name, the popularity, like and trash ranks, the picture count. */
    fun standInCharacters(): List<List<String>> =
        File("stubs/characters.tsv").readLines().filter { it.isNotBlank() && !it.startsWith("#") }.map { it.split("\t") }

    /** Writes the text the stand-in's message page carries between its marks. */
    fun message(text: String) = File("stubs/message.txt").writeText(text)

    /** Lets the given seconds pass on the main looper, in steps that give background work time to finish. */
    fun run(seconds: Int) {
        // Ten 100 ms looper steps per second, each after 10 ms of real sleep, so run(1) costs
        // about 0.1 s of wall time.
        repeat(seconds * 10) {
            Thread.sleep(10)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        }
    }

    fun waitUntil(what: String, condition: () -> Boolean) {
        // Up to 600 one-second rounds: a condition that is never met fails after 600 seconds of
        // looper time, roughly a minute of real sleep.
        repeat(600) {
            if (condition()) return
            run(1)
        }
        fail("timed out waiting for $what")
    }

    fun <T> LiveData<T>.await(condition: (T) -> Boolean = { true }): T {
        var value: T? = null
        val observer = Observer<T> { value = it }
        observeForever(observer)
        // value?.let(condition) stays null while nothing has been observed, so the wait holds
        // until some value passes. The default condition accepts the first value.
        waitUntil("LiveData value") { value?.let(condition) == true }
        // Removed before returning so that later emissions neither overwrite value nor keep the
        // LiveData active.
        removeObserver(observer)
        return value!!
    }

    /** Stores rows the way the import does, off the main thread. */
    fun store(rows: List<Waifu>) {
        // The join makes the insert finish before the caller goes on.
        thread { WaifuRoomDatabase.getDatabase(context, GlobalScope).waifuDao().insertAll(rows) }.join()
    }

    /** Starts MainActivity; a later launch skips the import, as once the first launch has cleared its flag. */
    fun launch(firstLaunch: Boolean = false, seconds: Int = 6): MainActivity = launching(firstLaunch, seconds).get()

    /** As launch, keeping hold of the activity's lifecycle. */
    fun launching(firstLaunch: Boolean = false, seconds: Int = 6): ActivityController<MainActivity> {
        // commit writes synchronously, so the flag is in place before MainActivity is created.
        if (!firstLaunch) context.getSharedPreferences("version", Context.MODE_PRIVATE).edit().putBoolean("1", false).commit()
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        run(seconds)
        return controller
    }

    /** Starts the activity that the given one asked for, as the system would. */
    fun <A : Activity> follow(from: Activity, type: Class<A>): A {
        // Takes the next intent the activity asked to start; the check fails if that intent names
        // another class.
        val intent: Intent = shadowOf(from).nextStartedActivity
        check(intent.component?.className == type.name) { "started $intent" }
        // Built with that intent, so its extras reach the new activity.
        val activity = Robolectric.buildActivity(type, intent).setup().get()
        run(2)
        return activity
    }

    /** The names a list shows on screen, in order. */
    fun shownNames(list: RecyclerView): List<String> =
        (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.title).text.toString() }
}
