/*
 * Shows a list of Info entries as rows in a RecyclerView. onCreateViewHolder inflates an item_info
 * row for each reusable holder, and onBindViewHolder copies the entry at the bound position into
 * that row's two text views.
 */
package com.valbeza.mywaifulist.AdapterRecyclerview

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.valbeza.mywaifulist.R
import com.valbeza.mywaifulist.Type.Info

class AdapterInfo(val context: Context, val infoList: List<Info>) :
    RecyclerView.Adapter<AdapterInfo.ViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // Passing parent with attachToRoot false gives the row layout params from the list, while
        // RecyclerView attaches the row itself.
        val view = inflater.inflate(R.layout.item_info, parent, false)
        return ViewHolder(view)

    }

    override fun getItemCount() = infoList.size


    override fun onBindViewHolder(holder: ViewHolder, pos: Int) {
        // pos runs from 0 to infoList.size - 1 as reported by getItemCount.
        holder.title.text = infoList[pos].info
        holder.text.text = infoList[pos].text


    }

    /**
     * The views are looked up once per holder, so rebinding a recycled row skips findViewById.
     */
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val title = itemView.findViewById<TextView>(R.id.infoTitle)
        val text = itemView.findViewById<TextView>(R.id.infoText)
    }
}
