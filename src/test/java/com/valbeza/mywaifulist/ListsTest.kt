/*
 * Works on the stored sample and checks the exact names each grid shows, in order, after switching
 * tabs, choosing a sort item or typing a query. A tab is reached through the bottom navigation and
 * then found by its fragment tag. Sorting clicks the tab's sort button and then acts on the popup
 * that Robolectric recorded last. expect keeps polling until the grid matches, so lists that fill
 * in asynchronously are tolerated.
 */
package com.valbeza.mywaifulist

import android.view.View
import android.widget.EditText
import android.widget.ImageButton
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.valbeza.mywaifulist.Main.Waifu.BlankFragment
import com.valbeza.mywaifulist.Main.Waifu.WaifuMainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowPopupMenu

/** The Waifu and Husbando tabs: paged grids with search as you type and a sort menu. */
class ListsTest : AppTest() {

    /**
     * Setting selectedItemId fires the item-selected listener just as a tap would. The `!!` fails
     * the test if no fragment holds the tag.
     */
    private fun tab(activity: MainActivity, item: Int, tag: String): View {
        activity.findViewById<BottomNavigationView>(R.id.bottom_nav).selectedItemId = item
        run(1)
        return activity.supportFragmentManager.findFragmentByTag(tag)!!.requireView()
    }

    private fun sortBy(tab: View, item: Int) {
        tab.findViewById<ImageButton>(R.id.sort).performClick()
        // getLatestPopupMenu returns the most recent popup shown, so the click above must have
        // opened one. performIdentifierAction then runs the item as if it had been chosen.
        ShadowPopupMenu.getLatestPopupMenu().menu.performIdentifierAction(item, 0)
    }

    /**
     * The comparison is on the ordered list, so the right names in the wrong order still time out.
     * The joined names become the wait's label.
     */
    private fun expect(grid: RecyclerView, vararg names: String) = waitUntil(names.joinToString()) { shownNames(grid) == names.toList() }

    @Test
    fun waifuGridShowsStoredWaifusByPopularityAndATapOpensTheDetail() {
        store(sample)
        val activity = launch()
        val grid = tab(activity, R.id.nav_double, "double").findViewById<RecyclerView>(R.id.double_list)
        expect(grid, "Mei Hoshino", "Aoi Hoshino", "Sakura Amano")
        // The second child is Aoi Hoshino under the popularity order just checked, which is why
        // the detail title below expects that name.
        grid.getChildAt(1).performClick()
        val detail = follow(activity, WaifuMainActivity::class.java)
        val blank = detail.supportFragmentManager.fragments.first { it is BlankFragment }
        assertEquals("Aoi Hoshino", blank.requireView().findViewById<MaterialToolbar>(R.id.toolbar).title)
    }

    @Test
    fun waifuSearchAsYouTypeAndSortMenu() {
        store(sample)
        val waifus = tab(launch(), R.id.nav_double, "double")
        val grid = waifus.findViewById<RecyclerView>(R.id.double_list)
        sortBy(waifus, R.id.like)
        expect(grid, "Sakura Amano", "Mei Hoshino", "Aoi Hoshino")
        sortBy(waifus, R.id.trash)
        expect(grid, "Aoi Hoshino", "Sakura Amano", "Mei Hoshino")
        // An upper-case query still matches both Hoshino names, so matching ignores case. The
        // result keeps the trash order until popularity is chosen again.
        waifus.findViewById<EditText>(R.id.edittext).setText("HOSHINO")
        expect(grid, "Aoi Hoshino", "Mei Hoshino")
        sortBy(waifus, R.id.popularity)
        expect(grid, "Mei Hoshino", "Aoi Hoshino")
    }

    @Test
    fun husbandoSearchAsYouTypeAndSortMenu() {
        store(sample)
        val husbandos = tab(launch(), R.id.nav_doubleH, "doubleh")
        val grid = husbandos.findViewById<RecyclerView>(R.id.double_list)
        expect(grid, "Kaito Kurosawa", "Rin Hoshino", "Dorian Vale")
        sortBy(husbandos, R.id.like)
        expect(grid, "Rin Hoshino", "Dorian Vale", "Kaito Kurosawa")
        sortBy(husbandos, R.id.trash)
        expect(grid, "Dorian Vale", "Kaito Kurosawa", "Rin Hoshino")
        val search = husbandos.findViewById<EditText>(R.id.edittext)
        // The search field must raise the soft keyboard when it gets focus.
        assertTrue(search.showSoftInputOnFocus)
        // A lower-case query leaves only Rin among the husbandos, so the filter works on the
        // husbando rows alone.
        search.setText("hoshino")
        expect(grid, "Rin Hoshino")
    }
}
