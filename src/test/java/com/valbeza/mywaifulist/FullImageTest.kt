/*
 * Tests the full-screen picture screen with three fixed picture rows: opening at a chosen index,
 * swiping, setting the lock-screen wallpaper through the dialog, surviving recreation while the
 * dialog shows, and saving a picture that then appears on the saved screen. Every test enters
 * through open, which writes the list and start index into SlideImadeActivity's static fields
 * before the activity is built. Those fields outlive any one activity, so each test must set them
 * afresh. Pages are looked up by the tag "f" plus index, which is how FragmentStateAdapter tags
 * its fragments when item ids equal positions.
 */
package com.valbeza.mywaifulist

import android.app.WallpaperManager
import android.graphics.drawable.BitmapDrawable
import android.widget.Button
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.navigation.NavigationView
import com.valbeza.mywaifulist.full.DialogSetChoose
import com.valbeza.mywaifulist.full.FragmentItemFullImage
import com.valbeza.mywaifulist.full.SlideImadeActivity
import com.valbeza.mywaifulist.test.ImgTemp
import com.valbeza.mywaifulist.test.ImgTempRoomDatabase
import kotlinx.coroutines.GlobalScope
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowToast
import kotlin.concurrent.thread

/** SlideImadeActivity: the pictures full screen, the wallpaper dialog and saving. */
class FullImageTest : AppTest() {
    /**
     * Ids run 10101 to 10103, and both urls are built from the id, so each picture can be told
     * apart by its id alone. All three share 101 as their last argument, which the saving test
     * later queries with getAll(101).
     */
    private val pictures = (1..3).map { ImgTemp(10100 + it, "https://mywaifulist.moe/gallery/${10100 + it}.png", "https://mywaifulist.moe/gallery/${10100 + it}-thumb.png", 0, 101) }

    private fun open(position: Int): ActivityController<SlideImadeActivity> {
        // The statics are assigned before buildActivity so that the new activity already sees this
        // list and index when it is set up.
        SlideImadeActivity.listImages = pictures
        SlideImadeActivity.position = position
        val controller = Robolectric.buildActivity(SlideImadeActivity::class.java).setup()
        run(2)
        return controller
    }

    /**
     * A missing page makes the cast of null fail here, so the test stops at the lookup instead of
     * carrying a null forward.
     */
    private fun page(activity: SlideImadeActivity, index: Int) = activity.supportFragmentManager.findFragmentByTag("f$index") as FragmentItemFullImage

    @Test
    fun opensOnTheChosenPictureAndSwipesToTheNext() {
        val activity = open(1).get()
        assertTrue(page(activity, 1).isResumed)
        // assertSame checks that the page holds the very object from the list, not an equal copy.
        assertSame(pictures[1], page(activity, 1).image)
        val pager = activity.findViewById<ViewPager2>(R.id.view_pager)
        pager.beginFakeDrag()
        // A negative drag moves toward the next page. At 60% of the width it passes the halfway
        // point, so the pager settles on index 2 instead of springing back to 1.
        pager.fakeDragBy(-pager.width * 0.6f)
        pager.endFakeDrag()
        run(2)
        assertEquals(2, pager.currentItem)
        assertTrue(page(activity, 2).isResumed)
        assertSame(pictures[2], page(activity, 2).image)
    }

    @Test
    fun wallpaperControlAndLockScreenButtonSetTheLockScreenWallpaper() {
        val shown = page(open(0).get(), 0)
        val picture = shown.requireView().findViewById<ImageView>(R.id.image)
        // The wallpaper comes from the drawable the page shows, and the later assertSame compares
        // against it, so the test waits for the picture to load before clicking.
        waitUntil("picture") { picture.drawable != null }
        shown.requireView().findViewById<Button>(R.id.wallpaper).performClick()
        run(1)
        // The dialog lives in the page's child fragment manager under "choose", not in the
        // activity's.
        val dialog = shown.childFragmentManager.findFragmentByTag("choose") as DialogSetChoose
        dialog.requireView().findViewById<Button>(R.id.high).performClick()
        run(1)
        val wallpapers = shadowOf(WallpaperManager.getInstance(context))
        // The exact bitmap object in the ImageView must reach the lock screen, and the null
        // FLAG_SYSTEM bitmap shows that the home screen was left alone.
        assertSame((picture.drawable as BitmapDrawable).bitmap, wallpapers.getBitmap(WallpaperManager.FLAG_LOCK))
        assertNull(wallpapers.getBitmap(WallpaperManager.FLAG_SYSTEM))
        assertEquals("Wallpaper set", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun recreatedWhileTheWallpaperDialogShowsKeepsThePicturesAndClosesTheDialog() {
        val controller = open(0)
        val shown = page(controller.get(), 0)
        waitUntil("picture") { shown.requireView().findViewById<ImageView>(R.id.image).drawable != null }
        shown.requireView().findViewById<Button>(R.id.wallpaper).performClick()
        run(1)
        controller.recreate()
        run(2)
        val pages = controller.get().supportFragmentManager.fragments.filterIsInstance<FragmentItemFullImage>()
        // Restored pages may be fewer than three, but there must be at least one, and each must
        // still hold one of the original picture objects.
        assertTrue(pages.isNotEmpty() && pages.all { it.image in pictures })
        // No restored page may bring the "choose" dialog back after recreation.
        assertTrue(pages.all { it.childFragmentManager.findFragmentByTag("choose") == null })
    }

    @Test
    fun aSavedPictureShowsOnTheSavedScreenAndAnUnsavedOneDoesNot() {
        val pictureDao = ImgTempRoomDatabase.getDatabase(context, GlobalScope).imgTempDao()
        // The inserts run on a separate thread that is joined before the test goes on, because
        // Room refuses queries on the main thread unless the database allows them.
        thread { pictures.forEach(pictureDao::insert) }.join()
        val star = page(open(1).get(), 1).requireView().findViewById<Button>(R.id.saveImage)
        star.performClick()
        // The star's background switches to the filled star as soon as it is clicked, before the
        // database write can be observed. The next line then waits for a row with save set.
        assertEquals(R.drawable.ic_baseline_star_24, shadowOf(star.background).createdFromResId)
        pictureDao.getAll(101).await { list -> list.any { it.save } }

        val main = launch()
        main.findViewById<NavigationView>(R.id.nav_view).menu.performIdentifierAction(R.id.save, 0)
        run(1)
        val saved = main.supportFragmentManager.findFragmentByTag("save")!!.requireView().findViewById<RecyclerView>(R.id.double_list)
        // The test waits for exactly one adapter item and one child, since only pictures[1] was
        // saved out of the three rows stored.
        waitUntil("saved pictures") { saved.adapter!!.itemCount == 1 && saved.childCount == 1 }
        saved.getChildAt(0).performClick()
        follow(main, SlideImadeActivity::class.java)
        // Tapping the saved row opens the full screen with a list that holds only that picture's
        // id.
        assertEquals(listOf(pictures[1].id), SlideImadeActivity.listImages.map { it.id })
    }
}
