/*
 * Shows the saved-image list from ImgTempViewModel in a grid, with two columns in portrait and
 * four in landscape. onCreateView inflates the layout. onViewCreated then hides the search field
 * and the sort button, attaches the grid and the adapter, clears the view model's data and
 * observes allSave, so every later change is pushed into the adapter. onConfigurationChanged
 * changes the column count on the same gridLayoutManager without rebuilding the list.
 */
package com.valbeza.mywaifulist.Main.DoubleSave

import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.valbeza.mywaifulist.R
import com.valbeza.mywaifulist.test.ImgTempViewModel

class FragmentDoubleSave : Fragment() {
    /**
     * The view model sits in the companion, so the instance set in the latest onViewCreated can be
     * reached from outside this fragment without holding a reference to it.
     */
    companion object{lateinit var imgTempViewModel:ImgTempViewModel}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    lateinit var gridLayoutManager:GridLayoutManager
    override fun onViewCreated(view:View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val textLayout:TextInputLayout=view.findViewById(R.id.textLayout)
        val editText:TextInputEditText=view.findViewById(R.id.edittext)
        textLayout.visibility=View.GONE

        val doubleSaveRecycler: RecyclerView =view.findViewById(R.id.double_list)

        // The orientation is read only once, at creation. A rotation that does not recreate the
        // view is handled by onConfigurationChanged instead.
        if (this.activity?.resources?.configuration?.orientation == Configuration.ORIENTATION_PORTRAIT) {
            // In portrait
            gridLayoutManager = GridLayoutManager(requireContext(), 2)
        } else {
            // In landscape
            gridLayoutManager = GridLayoutManager(requireContext(), 4)
        }


        doubleSaveRecycler.layoutManager=gridLayoutManager


        imgTempViewModel = ViewModelProvider(this).get(ImgTempViewModel::class.java)
        val adapter= AdapterDoubleSave(requireContext())
        doubleSaveRecycler.adapter=adapter


        // The data is cleared before the observer is attached, so the grid shows only entries
        // added after this view was created.
        imgTempViewModel.deleteAll()
        //set the data in the adapter
        imgTempViewModel.allSave.observe(viewLifecycleOwner, { fav ->
            adapter.set(fav)
        })

        val sort: ImageButton = view.findViewById(R.id.sort)
        sort.visibility=View.GONE
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_double, container, false)
    }
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        val orientation = newConfig.orientation
        // Only landscape and portrait change the span count. Any other orientation value keeps the
        // current count.
        if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
            gridLayoutManager.spanCount = 4
        } else if (orientation == Configuration.ORIENTATION_PORTRAIT) {
            gridLayoutManager.spanCount = 2
        }
    }
}
