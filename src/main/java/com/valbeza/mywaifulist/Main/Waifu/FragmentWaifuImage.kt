/*
 * Shows a waifu's gallery as a grid whose column count follows screen orientation: 2 in portrait
 * and 4 in landscape. When the view is created, it empties the temporary image table and observes
 * its rows for waifu.iid into the adapter. It then starts the page chain in jsoup, whose inserts
 * reach the grid through that observer. The view model must be assigned before jsoup runs, because
 * the background block reads it through the companion object.
 */
package com.valbeza.mywaifulist.Main.Waifu

import android.content.res.Configuration
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.gson.Gson
import com.valbeza.mywaifulist.AdapterRecyclerview.AdapterInfoImage
import com.valbeza.mywaifulist.R
import com.valbeza.mywaifulist.Type.imgJson
import com.valbeza.mywaifulist.doAsync
import com.valbeza.mywaifulist.test.ImgTemp
import com.valbeza.mywaifulist.test.ImgTempViewModel
import com.valbeza.mywaifulist.test.Waifu

import org.jsoup.Jsoup

/**
 * Shows a waifu's gallery as a grid fed from a temporary image table that is filled page by page.
 * Recreated by the fragment manager, it shows WaifuMainActivity.waifu's gallery.
 */
class FragmentWaifuImage(val waifu: Waifu = WaifuMainActivity.waifu) : Fragment() {
    /**
     * Assigned in onViewCreated and reused by onConfigurationChanged, so the span changes without
     * rebuilding the grid.
     */
    lateinit var gridLayoutManager: GridLayoutManager
    /**
     * Goes up by one for each image inserted, summed across every fetched page.
     */
    var imageCount = 0

    companion object {
        /**
         * Kept in the companion object so jsoup's background block can reach it; every instance
         * shares it.
         */
        lateinit var imgTempViewModel: ImgTempViewModel
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

    }

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_waifu_image, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val recycler: RecyclerView = view.findViewById(R.id.imgrcycler)
        gridLayoutManager = if (activity?.resources?.configuration?.orientation == Configuration.ORIENTATION_PORTRAIT)
            GridLayoutManager(requireContext(), 2)
        else {
            GridLayoutManager(requireContext(), 4)
        }
        recycler.layoutManager = gridLayoutManager
        val adapter = AdapterInfoImage(requireContext())
        recycler.adapter = adapter
        imgTempViewModel = ViewModelProvider(this)[ImgTempViewModel::class.java]
        // Emptied before observing and fetching, so the grid fills only from the pages this load
        // inserts.
        imgTempViewModel.deleteAll()
        // Each insert changes the table, and the observer then hands the adapter the new list.
        imgTempViewModel.all(waifu.iid).observe(viewLifecycleOwner, {adapter.set(it)})

        jsoup("https://mywaifulist.moe/api/waifu/" + waifu.iid + "/gallery?page=0")


    }

    /**
     * The first block fetches and stores one page; the second then reads that shared page
     * to chain the next one, so pages load one after another.
     */
    fun jsoup(url: String) {
        // Declared outside both blocks so the second block can read what the first parsed.
        var page: imgJson? = null
        doAsync(
                {
                    // The header asks the site for its JSON response, and ignoreContentType lets
                    // Jsoup accept a body that is not HTML.
                    val document = Jsoup.connect(url).ignoreContentType(true)
                            .header("x-requested-with", "XMLHttpRequest").get()
                    page = Gson().fromJson(document.text(), imgJson::class.java)
                    for (image in page!!.imgs) {
                        Log.d("kkk88",image.id.toString() + "  " + image.waifu_id)
                        imgTempViewModel.insert(
                                ImgTemp(
                                        image.id,
                                        image.path,
                                        image.thumbnail,
                                        image.nsfw,
                                        image.waifu_id
                                )
                        )
                        imageCount++
                    }

                },
                {
                    // Follow the next gallery page only when the previous one loaded
                    if (page != null) {
                        // An empty next_page_url marks the last page. For example, page 0 pointing
                        // to page 1 with an empty URL stops after two fetches.
                        if (page!!.next_page_url != "") {
                            jsoup(page!!.next_page_url)
                        }
                    }

                }).execute()
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Any other orientation value returns early and leaves the span count as it was.
        val spanCount: Int = when (newConfig.orientation) {
            Configuration.ORIENTATION_LANDSCAPE -> 4
            Configuration.ORIENTATION_PORTRAIT -> 2
            else -> return
        }
        gridLayoutManager.spanCount = spanCount
    }
}
