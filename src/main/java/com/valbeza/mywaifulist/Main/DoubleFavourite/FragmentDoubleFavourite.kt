/*
 * Shows favourite entries in a grid. onViewCreated hides the search field and the sort button,
 * uses 2 columns in portrait and 4 otherwise, and passes each emission of the view model's
 * allFavourite LiveData to the adapter. onConfigurationChanged later changes the span count of
 * that same GridLayoutManager, so onViewCreated must have set the field first.
 */
package com.valbeza.mywaifulist.Main.DoubleFavourite

import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.valbeza.mywaifulist.R
import com.valbeza.mywaifulist.test.WaifuViewModel

class FragmentDoubleFavourite() : Fragment() {
    companion object {
        /**
         * Lives in the companion, so it is one static slot shared by every instance of this
         * fragment and overwritten each time a view is created.
         */
        lateinit var waifuViewModel: WaifuViewModel
    }
    lateinit var gridLayoutManager: GridLayoutManager
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)


    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        var textLayout = view.findViewById<TextInputLayout>(R.id.textLayout)
        var editText = view.findViewById<TextInputEditText>(R.id.edittext)
        textLayout.visibility = View.GONE
        var adapter = AdapterDoubleFavourite(requireContext())
        var recyclerView = view.findViewById<RecyclerView>(R.id.double_list)
        // Null when the fragment is not attached; null, like landscape or an undefined
        // orientation, falls to the 4-column branch.
        var orientation = activity?.resources?.configuration?.orientation
        if (orientation == Configuration.ORIENTATION_PORTRAIT) {
            gridLayoutManager = GridLayoutManager(requireContext(), 2)
        } else {
            gridLayoutManager = GridLayoutManager(requireContext(), 4)
        }
        recyclerView.layoutManager = gridLayoutManager
        // ViewModelProvider(this) returns the fragment-scoped instance, which survives recreation.
        waifuViewModel = ViewModelProvider(this).get(WaifuViewModel::class.java)
        recyclerView.adapter = adapter
        // Bound to viewLifecycleOwner, so the observer is dropped when the view is destroyed and
        // registered again on the next onViewCreated.
        waifuViewModel.allFavourite.observe(viewLifecycleOwner,
            Observer {

                adapter.set(it)
// update RecyclerView

            })
        view.findViewById<ImageButton>(R.id.sort).visibility =  View.GONE
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        return inflater.inflate(R.layout.fragment_double, container, false)
    }

    /**
     * Only called when the host activity handles configuration changes itself; setting spanCount
     * lays out the existing grid again without recreating the adapter.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)

        when (newConfig.orientation) {
            Configuration.ORIENTATION_LANDSCAPE -> {

                gridLayoutManager.spanCount = 4
            }
            Configuration.ORIENTATION_PORTRAIT -> {

                gridLayoutManager.spanCount = 2
            }
        }
    }
}
