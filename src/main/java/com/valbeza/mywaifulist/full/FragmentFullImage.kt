/*
 * Hosts a ViewPager2 that pages through SlideImadeActivity.listImages in full screen, starting at
 * SlideImadeActivity.position. The pager and its adapter sit in the companion so other code can
 * reach them; viewpager is lateinit, so reading it before onViewCreated throws.
 */
package com.valbeza.mywaifulist.full

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.valbeza.mywaifulist.R

class FragmentFullImage : Fragment() {
    companion object {
        var adapterViewPager : FullImageAdapter? = null;
        lateinit var viewpager : ViewPager2

    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_full_image, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        viewpager = view.findViewById(R.id.view_pager)
        val activity = requireActivity() as AppCompatActivity
        adapterViewPager = FullImageAdapter(activity)
        viewpager.adapter = adapterViewPager
        // Set after the adapter is attached so the index is checked against the item count;
        // ViewPager2 clamps an index past the end to the last page.
        viewpager.setCurrentItem(SlideImadeActivity.position)
        // Keeps two pages on each side of the current one created and laid out.
        viewpager.offscreenPageLimit = 2
        viewpager.registerOnPageChangeCallback(object: ViewPager2.OnPageChangeCallback() {

            // callback when the position of current page changes
            override fun onPageSelected(position: Int) {
            }
        })
    }


}
