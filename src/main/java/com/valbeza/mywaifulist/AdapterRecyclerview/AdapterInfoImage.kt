/*
 * Fills a thumbnail grid from a list that set replaces as a whole, and loads each thumbnail with
 * Glide. A tap puts the whole list and the tapped position into SlideImadeActivity's shared fields
 * and then starts that activity, so the slide screen opens on the same list at the same picture.
 */
package com.valbeza.mywaifulist.AdapterRecyclerview

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.valbeza.mywaifulist.R
import com.valbeza.mywaifulist.full.SlideImadeActivity
import com.valbeza.mywaifulist.test.ImgTemp

/**
 * A grid of picture thumbnails. A tap opens SlideImadeActivity on that picture.
 */
class AdapterInfoImage(val context: Context) : RecyclerView.Adapter<AdapterInfoImage.ViewHolder>() {
    private var images: List<ImgTemp> = listOf()

    fun set(list: List<ImgTemp>) {
        images = list
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.item_related, parent, false)
        // The shared item layout has a title, but thumbnails show no name, so the title is taken
        // out of the layout rather than only hidden.
        view.findViewById<View>(R.id.title).visibility = View.GONE
        return ViewHolder(view)
    }

    override fun getItemCount() = images.size

    override fun onBindViewHolder(holder: ViewHolder, pos: Int) {
        Glide.with(context).load(images[pos].thumbnail).into(holder.img)
        holder.itemView.setOnClickListener {
            // Both fields must be set before startActivity, because FragmentItemFullImage later
            // looks its picture up in this list.
            SlideImadeActivity.listImages = images
            SlideImadeActivity.position = pos
            context.startActivity(Intent(context, SlideImadeActivity::class.java))
        }
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val img = itemView.findViewById<ImageView>(R.id.img)
    }
}
