/*
 * Binds a paged list of Waifu entries to holders that show the name and a picture loaded with
 * Glide. The diff callback lets the paging list update only the items that changed. A tap hands
 * the entry to WaifuMainActivity through its shared field and then starts that activity.
 */
package com.valbeza.mywaifulist.Main.DoubleList

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.valbeza.mywaifulist.Main.Waifu.WaifuMainActivity
import com.valbeza.mywaifulist.R
import com.valbeza.mywaifulist.test.Waifu

/**
 * Paged grid of waifus, each as its picture and name. A tap opens that entry's detail.
 */
class AdapterDoubleConcert(val context: Context) :
    PagedListAdapter<Waifu, AdapterDoubleConcert.ViewHolder>(object : DiffUtil.ItemCallback<Waifu>() {
        /**
         * Identity is the id, so an entry whose name or picture changes is updated in place rather
         * than removed and inserted again. Contents compare only name and img, because those are
         * all the item shows.
         */
        override fun areItemsTheSame(oldItem: Waifu, newItem: Waifu) = oldItem.id == newItem.id
        override fun areContentsTheSame(oldItem: Waifu, newItem: Waifu) =
            oldItem.name == newItem.name && oldItem.img == newItem.img
    }) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ViewHolder(parent)

    override fun onBindViewHolder(holder: ViewHolder, pos: Int) {
        // Placeholders are disabled, so every bound position holds a loaded item.
        holder.bind(getItem(pos)!!)
    }

    class ViewHolder(parent: ViewGroup) : RecyclerView.ViewHolder(
        LayoutInflater.from(parent.context).inflate(R.layout.item_related, parent, false)
    ) {
        val title = itemView.findViewById<TextView>(R.id.title)
        val img = itemView.findViewById<ImageView>(R.id.img)

        fun bind(waifu: Waifu) {
            title.text = waifu.name
            Glide.with(itemView.context).load(waifu.img).into(img)
            itemView.setOnClickListener {
                // The detail screen shows the entry held in this field, so it must be set before
                // the start.
                WaifuMainActivity.waifu = waifu
                itemView.context.startActivity(Intent(itemView.context, WaifuMainActivity::class.java))
            }
        }
    }
}
