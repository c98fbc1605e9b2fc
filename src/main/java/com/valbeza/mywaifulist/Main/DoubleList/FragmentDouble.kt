/*
 * Shows a searchable, sortable grid of entries backed by WaifuViewModel. onViewCreated builds the
 * grid, feeds the paged adapter from allSearch and copies every emission of all into the shared
 * companion listWaifu. Typing in the search field and picking from the sort popup both update two
 * local variables, search and sort, and pass the pair to searchNameChanged. The results come back
 * through allSearch. onConfigurationChanged switches the same grid between 2 and 4 columns.
 */
package com.valbeza.mywaifulist.Main.DoubleList

import android.content.res.Configuration
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.PopupMenu
import androidx.core.widget.doOnTextChanged
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.paging.PagedList
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.valbeza.mywaifulist.R
import com.valbeza.mywaifulist.test.Waifu
import com.valbeza.mywaifulist.test.WaifuViewModel

class FragmentDouble : Fragment() {
    companion object {
        lateinit var waifuViewModel: WaifuViewModel
        /**
         * Static and nullable: it stays null until all first emits, and it keeps the last list
         * after this fragment's view is gone.
         */
        var listWaifu: List<Waifu>? = null
    }

    lateinit var recycler: RecyclerView
    lateinit var gridLayoutManager: GridLayoutManager
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val textLayout = view.findViewById<TextInputLayout>(R.id.textLayout)
        var editText = view.findViewById<TextInputEditText>(R.id.edittext)
        var adapter = AdapterDoubleConcert(requireContext())
        recycler = view.findViewById<RecyclerView>(R.id.double_list)
        val orientation = activity?.resources?.configuration?.orientation

        if (orientation == Configuration.ORIENTATION_PORTRAIT) {
            gridLayoutManager = GridLayoutManager(requireContext(), 2)
        } else {
            gridLayoutManager = GridLayoutManager(requireContext(), 4)
        }
        recycler.layoutManager = gridLayoutManager

        // ViewModelProvider(this) hands back the instance kept across configuration changes.
        waifuViewModel = ViewModelProvider(this).get(WaifuViewModel::class.java)
        recycler.adapter = adapter
        waifuViewModel.allSearch.observe(viewLifecycleOwner,
            Observer<PagedList<Waifu>> { waifus: PagedList<Waifu> ->
                if (waifus.size != 0) {

                    adapter.submitList(waifus)
                }
            })

        waifuViewModel.all.observe(viewLifecycleOwner, Observer {
            listWaifu = it
        })
        // The text and menu listeners below capture these locals, and each listener reads the
        // current value of the other. A new search keeps the chosen sort, and a new sort keeps the
        // typed text.
        var sort = "Popularity"
        var search = ""
        // Fires on every keystroke, including deletions that leave the text empty, and sends a new
        // query each time.
        editText.doOnTextChanged { text, start, before, count ->
            search = text.toString()
            waifuViewModel.searchNameChanged(search, sort)
        }

        view.findViewById<ImageButton>(R.id.sort).setOnClickListener {
            val popup = PopupMenu(requireContext(), it)

            //inflating menu from xml resource
            popup.inflate(R.menu.sortby)

            //adding click listener
            popup.menu.findItem(R.id.popularity).setOnMenuItemClickListener {
                sort = "Popularity"
                waifuViewModel.searchNameChanged(search, sort)
                true
            }
            popup.menu.findItem(R.id.like).setOnMenuItemClickListener {
                sort = "Like"
                waifuViewModel.searchNameChanged(search, sort)
                true
            }
            popup.menu.findItem(R.id.trash).setOnMenuItemClickListener {
                sort = "Trash"
                waifuViewModel.searchNameChanged(search, sort)
                true
            }
            // Runs on every tap of the sort button, before any item is picked, and queries again
            // with the current search and sort.
            waifuViewModel.searchNameChanged(search, sort)
            //displaying the popup
            popup.show()
        }


    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        return inflater.inflate(R.layout.fragment_double, container, false)
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)

        when (newConfig.orientation) {
            Configuration.ORIENTATION_LANDSCAPE -> {

                // Uses the same mapping as onViewCreated: landscape gets 4 columns and portrait
                // gets 2. Other orientations leave the span count unchanged.
                gridLayoutManager.spanCount = 4
            }
            Configuration.ORIENTATION_PORTRAIT -> {

                gridLayoutManager.spanCount = 2
            }
        }
    }

    /**
     * Registers a wrapping observer that forwards the first value it receives and then removes
     * itself, so the caller's observer sees at most one change.
     */
    private fun <T> LiveData<T>.observeOnce(
        lifecycleOwner: LifecycleOwner,
        observer: Observer<T>,
    ) {
        this.observe(lifecycleOwner, object : Observer<T> {
            override fun onChanged(t: T) {
                Log.d("kkk78", "changed")
                observer.onChanged(t)
                removeObserver(this)
            }
        })
    }
}
