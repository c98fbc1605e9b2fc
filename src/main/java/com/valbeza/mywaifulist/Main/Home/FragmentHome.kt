/*
 * Builds a fixed list of ranking pages and shows them as vertical rows. Each row's Info holds the
 * page URL and its title, and the list is passed to AdapterBrowserItem. That adapter fetches each
 * page and shows its characters in a horizontal strip. The double_list RecyclerView comes from the
 * fragment_recyclerview layout inflated in onCreateView.
 */
package com.valbeza.mywaifulist.Main.Home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.valbeza.mywaifulist.R
import com.valbeza.mywaifulist.Type.Info

class FragmentHome : Fragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }
    override fun onViewCreated(view:View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The order of this list is the order of the rows on screen. Each Info pairs the page URL
        // with the title shown above that row.
        var rows =listOf<Info>()
        rows+=Info("https://mywaifulist.moe/current/popular","Fall 2020 Most Popular Waifus")
        rows+=Info("https://mywaifulist.moe/current/best","Fall 2020 Best Waifus")
        rows+=Info("https://mywaifulist.moe/current/trash","Fall 2020 Worst Waifus")
        rows+=Info("https://mywaifulist.moe/best","Top Tier Waifus")
        rows+=Info("https://mywaifulist.moe/popular","Most Popular")
        rows+=Info("https://mywaifulist.moe/trash","Top Trash")
        var recycler:RecyclerView = view.findViewById(R.id.double_list)
        recycler.layoutManager = LinearLayoutManager(context)
        recycler.adapter = AdapterBrowserItem(context,rows,requireActivity().supportFragmentManager)
    }
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_recyclerview, container, false)
    }
}
