/*
 * Shows a plain list of waifus that set replaces as a whole, redrawing every item. The holder and
 * its binding come from AdapterDoubleConcert, so each item shows a picture and a name, and a tap
 * opens WaifuMainActivity on that entry.
 */
package com.valbeza.mywaifulist.Main.DoubleFavourite

import android.content.Context
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.valbeza.mywaifulist.Main.DoubleList.AdapterDoubleConcert
import com.valbeza.mywaifulist.test.Waifu

/**
 * The starred waifus, shown with the same item as the paged grids.
 */
class AdapterDoubleFavourite(val context: Context) : RecyclerView.Adapter<AdapterDoubleConcert.ViewHolder>() {
    private var waifus: List<Waifu> = listOf()

    fun set(list: List<Waifu>) {
        waifus = list
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = AdapterDoubleConcert.ViewHolder(parent)

    override fun getItemCount() = waifus.size

    override fun onBindViewHolder(holder: AdapterDoubleConcert.ViewHolder, pos: Int) {
        holder.bind(waifus[pos])
    }
}
