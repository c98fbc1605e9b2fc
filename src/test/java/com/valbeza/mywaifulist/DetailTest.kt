/*
 * Drives the detail screen from end to end through openDetail, which ends on the BlankFragment of
 * the started WaifuMainActivity. The tests check the favourite star against the database, the Info
 * tab's rows for an entry built from JSON, survival across a recreate, and the Images tab's
 * handoff to SlideImadeActivity.
 */
package com.valbeza.mywaifulist

import android.widget.Button
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.gson.Gson
import com.valbeza.mywaifulist.AdapterRecyclerview.AdapterInfo
import com.valbeza.mywaifulist.Main.Waifu.BlankFragment
import com.valbeza.mywaifulist.Main.Waifu.WaifuMainActivity
import com.valbeza.mywaifulist.full.SlideImadeActivity
import com.valbeza.mywaifulist.test.Waifu
import com.valbeza.mywaifulist.test.WaifuRoomDatabase
import kotlinx.coroutines.GlobalScope
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** The detail screen: WaifuMainActivity with BlankFragment and its Info and Images tabs. */
class DetailTest : AppTest() {

    /** Opens the detail of the only stored entry the way a user does: a tap in its tab's grid. */
    private fun openDetail(waifu: Waifu): BlankFragment {
        store(listOf(waifu))
        val activity = launch()
        // The tab chosen here and the fragment tag below both follow isWaifu.
        activity.findViewById<BottomNavigationView>(R.id.bottom_nav).selectedItemId = if (waifu.isWaifu) R.id.nav_double else R.id.nav_doubleH
        val tab = activity.supportFragmentManager.findFragmentByTag(if (waifu.isWaifu) "double" else "doubleh")!!
        val grid = tab.requireView().findViewById<RecyclerView>(R.id.double_list)
        // With one stored row the grid settles at one child; clicking any earlier would find
        // nothing to tap.
        waitUntil("grid") { grid.childCount == 1 }
        grid.getChildAt(0).performClick()
        val detail = follow(activity, WaifuMainActivity::class.java)
        return detail.supportFragmentManager.fragments.first { it is BlankFragment } as BlankFragment
    }

    @Test
    fun starTogglesFavouriteWithAToastOnAdd() {
        val detail = openDetail(sample[1])
        val star = detail.requireView().findViewById<Button>(R.id.shinebtn)
        val favourites = WaifuRoomDatabase.getDatabase(context, GlobalScope).waifuDao().getAllFavourite()
        // createdFromResId tells which drawable the star was given. Mei is not saved, so the star
        // starts as the outlined border star.
        assertEquals(R.drawable.ic_baseline_star_border_24, shadowOf(star.background).createdFromResId)
        star.performClick()
        assertEquals("Mei Hoshino added to favourites", ShadowToast.getTextOfLatestToast())
        assertEquals(R.drawable.ic_baseline_star_24, shadowOf(star.background).createdFromResId)
        // The wait is on the LiveData rather than right after the click, since the row changes
        // through the database; a toast is checked only for adding.
        favourites.await { list -> list.map { it.id } == listOf(2) }
        star.performClick()
        assertEquals(R.drawable.ic_baseline_star_border_24, shadowOf(star.background).createdFromResId)
        favourites.await { it.isEmpty() }
    }

    @Test
    fun infoTabShowsThePictureSynopsisAndTheRowsOfAnImportedEntry() {
        val json = Gson().fromJson("""{"id":9,"iid":101,"name":"Haruka Sato","orName":"Haruka & Co","placeOf":"Kyoto",
            "img":"https://mywaifulist.moe/waifus/101/picture.png","description":"A made-up rower.","type":"Supporting",
            "age":17,"dateBirth":"03-14","bloodType":"A","weight":50,"height":160,"bust":82,"waist":0,"hip":40000,
            "popularity":0,"like":-3,"trash":7,"likeCount":120,"trashCount":0,"serie":"series*/Blue Comet*/tv"}""", waifuJson::class.java)
        // FragmentInsert turns the parsed JSON into a Waifu, which openDetail then stores and
        // opens.
        val detail = openDetail(FragmentInsert().insertWaifu(json))
        // BlankFragment.img is a shared field; a drawable there means the picture has loaded.
        waitUntil("picture") { BlankFragment.img.drawable != null }
        val info = detail.requireView().findViewById<RecyclerView>(R.id.infoRecyclerview)
        assertEquals("A made-up rower.", detail.requireView().findViewById<TextView>(R.id.synopsis).text)
        val rows = (info.adapter as AdapterInfo).infoList.map { it.info + ": " + it.text }
        // The rows pin down what the conversion and AdapterInfo keep. The original name ends
        // before its "&", and the series text shows only Blue Comet. No row appears for popularity
        // 0, like -3, waist 0, hip 40000 or trashCount 0.
        assertEquals(listOf("Name: Haruka Sato", "Original name: Haruka ", "Trash: # 7", "Like Count: 120", "Type: Supporting",
            "Original place: Kyoto", "Birthday: 03-14", "Age: 17", "Blood type: A", "Weight: 50 Kg", "Height: 160 Cm",
            "Bust: 82 Cm", "Series: Blue Comet"), rows)
    }

    @Test
    fun recreatedDetailKeepsOneEntryWithItsOwnPages() {
        // The detail shows the entry held in this field, so setting it here takes the place of a
        // tap in the grid.
        WaifuMainActivity.waifu = sample[2]
        val controller = Robolectric.buildActivity(WaifuMainActivity::class.java).setup()
        run(1)
        controller.recreate()
        run(1)
        val blank = controller.get().supportFragmentManager.fragments.single() as BlankFragment
        assertEquals("Sakura Amano", blank.requireView().findViewById<MaterialToolbar>(R.id.toolbar).title)
        // After recreate there is still a single BlankFragment with exactly two pages, not a
        // second set beside the restored ones.
        assertEquals(listOf("FragmentWaifuInfo", "FragmentWaifuImage"), blank.childFragmentManager.fragments.map { it.javaClass.simpleName })
    }

    @Test
    fun imagesTabListsEveryGalleryPageAndATapOpensThatPicture() {
        val detail = openDetail(sample[3])
        // The expected count comes from the sixth column of the row for iid 103 in
        // stubs/characters.tsv, which is Rin's entry.
        val pictures = standInCharacters().first { it[0] == "103" }[5].toInt()
        detail.requireView().findViewById<ViewPager>(R.id.viewPager).currentItem = 1
        val gallery = detail.requireView().findViewById<RecyclerView>(R.id.imgrcycler)
        waitUntil("gallery") { gallery.adapter!!.itemCount == pictures && gallery.childCount > 1 }
        // Child 1 is the second thumbnail, so the slide screen must open at position 1 with the
        // whole gallery.
        gallery.getChildAt(1).performClick()
        follow(detail.requireActivity(), SlideImadeActivity::class.java)
        assertEquals(1, SlideImadeActivity.position)
        // Ids run upward from 10301: with three pictures they are 10301, 10302 and 10303.
        assertEquals((1..pictures).map { 10300 + it }, SlideImadeActivity.listImages.map { it.id })
    }
}
