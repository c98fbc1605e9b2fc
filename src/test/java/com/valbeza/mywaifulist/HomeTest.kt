/*
 * Checks the six ranking rows on the home screen, in adapter order. For each row it checks the
 * title, and it checks that the inner list shows the table's characters sorted ascending by one
 * numeric column, names and iids in that order, with every name containing a comma left out.
 */
package com.valbeza.mywaifulist

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.valbeza.mywaifulist.AdapterRecyclerview.AdapterRelated
import org.junit.Assert.assertEquals
import org.junit.Test

class HomeTest : AppTest() {

    @Test
    fun eachRowShowsTheRankingOfItsPageLeavingOutNamesWithACommas() {
        val characters = standInCharacters()
        // Each number is the column of the character rows that the ranking sorts on. Column 0 is
        // the iid and column 1 the name.
        val rows = listOf("FALL 2020 MOST POPULAR WAIFUS" to 2, "FALL 2020 BEST WAIFUS" to 3, "FALL 2020 WORST WAIFUS" to 4,
            "TOP TIER WAIFUS" to 3, "MOST POPULAR" to 2, "TOP TRASH" to 4)
        val activity = launch()
        val home = activity.supportFragmentManager.findFragmentByTag("home")!!.requireView().findViewById<RecyclerView>(R.id.double_list)
        rows.forEachIndexed { position, (title, rank) ->
            home.scrollToPosition(position)
            run(1)
            val row = home.findViewHolderForAdapterPosition(position)!!.itemView
            assertEquals(title, row.findViewById<TextView>(R.id.search_source_name).text)
            val list = row.findViewById<RecyclerView>(R.id.search_item_recycler)
            waitUntil("row $title") { list.adapter != null }
            val shown = (list.adapter as AdapterRelated).waifus
            // sortedBy is stable, so characters that tie on the column keep their order from the
            // table.
            val ranking = characters.sortedBy { it[rank].toInt() }.filter { ',' !in it[1] }
            assertEquals(ranking.map { it[1] }, shown.map { it.name })
            assertEquals(ranking.map { it[0].toInt() }, shown.map { it.iid })
        }
    }
}
