package com.valbeza.mywaifulist.AdapterRecyclerview

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.valbeza.mywaifulist.R
import com.valbeza.mywaifulist.test.Waifu

/**
 * Lists related Waifu entries, each as an image plus its name.
 */
class AdapterRelated(val context: Context, val waifus: List<Waifu>) :
    RecyclerView.Adapter<AdapterRelated.ViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val view = inflater.inflate(R.layout.item_related, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount() = waifus.size


    override fun onBindViewHolder(holder: ViewHolder, pos: Int) {
        // Try the cached image first, fall back to loading it when it is not cached
        Glide.with(context).load(waifus[pos].img).onlyRetrieveFromCache(true)
            .addListener(object : RequestListener<Drawable> {
                // Runs when the cache-only request misses. The retry is a normal request into the
                // same view, which may fetch the image and store it. It is posted, since Glide
                // refuses a new load into the same view from inside this callback.
                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<Drawable>?,
                    isFirstResource: Boolean
                ): Boolean {
                    holder.img.post { Glide.with(context).load(waifus[pos].img)
                        .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC).into(holder.img) }
                    // Returning true marks the failure as handled, so Glide applies no error
                    // handling of its own to the target.
                    return true
                }

                override fun onResourceReady(
                    resource: Drawable?,
                    model: Any?,
                    target: Target<Drawable>?,
                    dataSource: DataSource?,
                    isFirstResource: Boolean
                ): Boolean {
                    // The listener returns true below, which stops Glide from setting the resource
                    // itself, so the drawable is set here by hand.
                    holder.img.setImageDrawable(resource)
                    return true
                }

            }).diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
            .into(holder.img)
        holder.title.text = waifus[pos].name


    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val title = itemView.findViewById<TextView>(R.id.title)
        val img = itemView.findViewById<ImageView>(R.id.img)
    }
}
