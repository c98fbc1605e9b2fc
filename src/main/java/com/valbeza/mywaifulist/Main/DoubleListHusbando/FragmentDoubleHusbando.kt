/*
 * Shows a searchable, sortable grid of husbando entries backed by WaifuViewModel. onCreateView
 * inflates the layout, then onViewCreated sets up the grid, adapter and observer, plus a text
 * watcher and a sort popup. Both of those call searchNameChangedH with the current search and sort
 * pair, and the results come back through allSearchH. onConfigurationChanged reuses the
 * gridLayoutManager set up in onViewCreated, so it only works once that method has run.
 */
package com.valbeza.mywaifulist.Main.DoubleListHusbando

import android.content.res.Configuration
import android.content.res.Configuration.ORIENTATION_LANDSCAPE
import android.content.res.Configuration.ORIENTATION_PORTRAIT
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.PopupMenu

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.valbeza.mywaifulist.R
import com.valbeza.mywaifulist.test.WaifuViewModel

class FragmentDoubleHusbando : Fragment() {
    /**
     * Assigned in onViewCreated and resized in onConfigurationChanged; reading it before
     * onViewCreated throws UninitializedPropertyAccessException.
     */
    lateinit var gridLayoutManager : GridLayoutManager
    companion object {
        /**
         * Lives in the companion, so one value is shared by every instance of this fragment; each
         * onViewCreated overwrites it with the ViewModel of the latest view.
         */
        lateinit var waifuViewModel: WaifuViewModel
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val layout = view.findViewById<TextInputLayout>(R.id.textLayout)
        val text = view.findViewById<TextInputEditText>(R.id.edittext)
        val adapter = AdapterDoubleConcertH(requireContext())
        val recyclerview = view.findViewById<RecyclerView>(R.id.double_list)
        val conf =  activity?.resources?.configuration
        // Portrait gets two columns; landscape, an undefined orientation or a missing activity all
        // get four.
        if(activity != null && conf != null && conf.orientation == ORIENTATION_PORTRAIT){
            gridLayoutManager = GridLayoutManager(requireContext(),2)
        }else {
            gridLayoutManager = GridLayoutManager(requireContext(), 4)
        }
        recyclerview.layoutManager = gridLayoutManager
        // The ViewModel is scoped to this fragment, so the observer below and every listener talk
        // to the same instance.
        waifuViewModel = ViewModelProvider(this).get(WaifuViewModel::class.java)

        recyclerview.adapter = adapter
        waifuViewModel.allSearchH.observe(viewLifecycleOwner, androidx.lifecycle.Observer{
            // Empty result lists are ignored, so a search with no matches leaves the previous list
            // on screen.
            if(it.size != 0){
                adapter.submitList(it)
            }
        })


        // These locals are captured by the text watcher and menu listeners. Each call sends both
        // values, so typing keeps the chosen sort and picking a sort keeps the typed text.
        var sort = "Popularity"
        var search = ""
        text.addTextChangedListener(object  : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun afterTextChanged(s: Editable?) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Every keystroke triggers a new query with the full current text.
                search = s.toString()
                waifuViewModel.searchNameChangedH(search,sort)
            }

        })


        view.findViewById<ImageButton>(R.id.sort).setOnClickListener(object : View.OnClickListener {

            override fun onClick(v: View) {
                // A fresh popup and fresh item listeners are built on every click of the sort
                // button.
                val popup = PopupMenu(requireContext(), v)
                // inflate the menu
                popup.inflate(R.menu.sortby)
                val menu = popup.menu
                menu.findItem(R.id.popularity).setOnMenuItemClickListener(object : MenuItem.OnMenuItemClickListener {
                    override fun onMenuItemClick(p0: MenuItem?): Boolean {
                        sort = "Popularity"
                        waifuViewModel.searchNameChangedH(search,sort)
                        // Returning true marks the menu click as handled.
                        return true
                    }

                })

                menu.findItem(R.id.like).setOnMenuItemClickListener(object : MenuItem.OnMenuItemClickListener {
                    override fun onMenuItemClick(p0: MenuItem?): Boolean {
                        sort = "Like"
                        waifuViewModel.searchNameChangedH(search,sort)
                        return true
                    }

                })

                menu.findItem(R.id.trash).setOnMenuItemClickListener(object : MenuItem.OnMenuItemClickListener {
                    override fun onMenuItemClick(p0: MenuItem?): Boolean {
                        sort = "Trash"
                        waifuViewModel.searchNameChangedH(search,sort)
                        return true
                    }

                })
                // Opening the popup already re-runs the query with the current search and sort,
                // before any item is chosen.
                waifuViewModel.searchNameChangedH(search,sort)
                popup.show()
            }
        })

    }
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The view is not attached here because the fragment manager adds it to the container
        // itself.
        return inflater.inflate(R.layout.fragment_double, container, false)

    }
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Only landscape and portrait change the span count: landscape gives four, portrait two,
        // and any other orientation keeps the current count.
        when(newConfig.orientation){
            ORIENTATION_LANDSCAPE->{
                gridLayoutManager.spanCount = 4
            }
            ORIENTATION_PORTRAIT->{
                gridLayoutManager.spanCount = 2
            }
        }
    }

}
