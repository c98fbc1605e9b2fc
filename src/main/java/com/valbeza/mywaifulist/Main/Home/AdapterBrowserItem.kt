/*
 * Binds one row per Info, with an uppercased title above a horizontal list of characters scraped
 * from that row's page. For each bound row, if a network is active, jsoupResponse fetches the page
 * in the background through doAsync and cuts the embedded entry data out of the HTML. It then
 * builds one Waifu per entry. In the completion callback it hides the progress bar and sets an
 * AdapterRelated on the row's inner RecyclerView. The context must be non-null for inflation and
 * for the inner adapter, and it is cast to AppCompatActivity for the network check.
 */
package com.valbeza.mywaifulist.Main.Home

import android.content.Context
import android.net.ConnectivityManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.valbeza.mywaifulist.AdapterRecyclerview.AdapterRelated
import com.valbeza.mywaifulist.R
import com.valbeza.mywaifulist.Type.Info
import com.valbeza.mywaifulist.doAsync
import com.valbeza.mywaifulist.test.Waifu
import org.jsoup.Jsoup

class AdapterBrowserItem(var context: Context?, var list:List<Info>, var fragmentManager: FragmentManager): RecyclerView.Adapter<AdapterBrowserItem.ViewHolder>() {
    class ViewHolder(itemView: View):RecyclerView.ViewHolder(itemView){
        val text=itemView.findViewById<TextView>(R.id.search_source_name)
        val recycler=itemView.findViewById<RecyclerView>(R.id.search_item_recycler)
        val progressBar=itemView.findViewById<ProgressBar>(R.id.progress_bar)
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = context!!.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val view: View = inflater.inflate(R.layout.item_search, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.text.text=list[position].text.uppercase()
        try {
            // Any exception in this block is caught, for example a context that is not an
            // AppCompatActivity. In that case the row keeps only its title and its progress bar.
            if (verifyAvailableNetwork(context as AppCompatActivity)) {
                val url=list[position].info
                jsoupResponse(url,holder.recycler,holder.progressBar)
            }
        } catch (e: Exception) {
        }
    }
    private fun jsoupResponse(url: String,recycler:RecyclerView,progressBar:ProgressBar) {
        var waifus = emptyList<Waifu>()
        doAsync({
            // timeout(0) puts no time limit on the request, and maxBodySize caps the downloaded
            // body at 10 MB.
            val response: String = Jsoup.connect(url).timeout(0).maxBodySize(10 * 1024 * 1024).ignoreContentType(true).get().toString()
            // Keeps the quoted attribute value after the first "versus". Quotes inside that value
            // are escaped as &quot;.
            var entries =response.substringAfter("versus")
            entries =entries.substringAfter("\"")
            entries =entries.substringBefore("\"></v")
            // each entry of the embedded data ends with "}]"
            while (entries.contains("}]")){
                val entry =entries.substringBefore("}]")
                val waifu =Waifu()
                waifu.img=entry.substringAfter("").substringBefore("")
                // The name and the picture are each read from just after their key, up to the
                // first ";" and then the first "&". This stops at the &quot; that closes the
                // value.
                waifu.name=entry.substringAfter("name&quot;:&quot;")
                waifu.name=waifu.name.substringBefore(";")
                waifu.name=waifu.name.substringBefore("&")
                waifu.img=entry.substringAfter("cture&quot;:&quot;")
                waifu.img=waifu.img.substringBefore(";")
                waifu.img=waifu.img.substringBefore("&")
                // Turns the escaped "\/" sequences in the picture URL back into plain "/".
                waifu.img=waifu.img.replace("\\/", "/")
                // The id is the path segment after "waifus/". For example,
                // ".../waifus/123/pic.jpg" gives 123.
                waifu.iid=waifu.img.substringAfter("waifus/").substringBefore("/").toInt()

                // Entries whose name contains a comma are left out of the row.
                if(!(waifu.name.contains(","))){
                    waifus=waifus+waifu
                }
                // Moves past the entry just read, so the loop ends once no "}]" remains.
                entries=entries.substringAfter("}]")
            }
        }, {
            // Runs after the background parse, so waifus is complete here.
            progressBar.visibility=View.GONE
            recycler.layoutManager = LinearLayoutManager(context,RecyclerView.HORIZONTAL,false)
            recycler.adapter = AdapterRelated(context!!,waifus)
        }).execute()
    }

    fun verifyAvailableNetwork(activity: AppCompatActivity): Boolean {
        val connectivityManager = activity
            .getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val networkInfo = connectivityManager.activeNetworkInfo
        return networkInfo != null && networkInfo.isConnected
    }
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    /**
     * Each position is its own view type, so RecyclerView reuses a holder only for the same
     * position. An inner list filled by a late fetch therefore never shows up under another row's
     * title.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }
}
