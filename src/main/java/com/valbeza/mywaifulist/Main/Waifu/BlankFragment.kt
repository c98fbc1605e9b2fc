package com.valbeza.mywaifulist.Main.Waifu

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.Toast

import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager

import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.tabs.TabLayout
import com.google.gson.Gson
import com.valbeza.mywaifulist.AdapterViewPager.AdapterViewPagerInfo
import com.valbeza.mywaifulist.Main.DoubleList.FragmentDouble
import com.valbeza.mywaifulist.R
import com.valbeza.mywaifulist.img
import com.valbeza.mywaifulist.imgs
import com.valbeza.mywaifulist.test.Img
import com.valbeza.mywaifulist.test.Waifu
import com.valbeza.mywaifulist.test.WaifuViewModel
import com.valbeza.mywaifulist.waifuJsons

/**
 * Shows one waifu: its name in the toolbar, a favourite star toggle and info pages in a ViewPager.
 * Recreated by the fragment manager, it shows WaifuMainActivity.waifu.
 */
class BlankFragment(val waifu: Waifu = WaifuMainActivity.waifu) : Fragment() {

    /**
     * Every onViewCreated overwrites these shared references, so they point at the most recently
     * created view.
     */
    companion object {
        lateinit var img: ImageView
        lateinit var tab: TabLayout
        lateinit var viewPager: ViewPager
        lateinit var waifuViewModel: WaifuViewModel
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_blank, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val btn: Button = view.findViewById(R.id.shinebtn)
        // Local copy of the saved flag; clicks flip it, so the star follows the user without
        // rereading waifu.saved.
        var saved = waifu.saved
        img = view.findViewById(R.id.imageView)
        val toolbar: MaterialToolbar = view.findViewById(R.id.toolbar)
        toolbar.setTitle(waifu.name)

        if (saved) {
            btn.setBackgroundResource(R.drawable.ic_baseline_star_24)
        } else
            btn.setBackgroundResource(R.drawable.ic_baseline_star_border_24)

        btn.setOnClickListener {

            // Each click flips saved, swaps the star icon and calls save or saveUn on
            // FragmentDouble's view model, keeping icon and stored state in step.
            if (!saved) {
                saved = true
                Toast.makeText(requireContext(), waifu.name + getString(R.string.add_to_fav), Toast.LENGTH_LONG).show()
                btn.setBackgroundResource(R.drawable.ic_baseline_star_24)
                FragmentDouble.waifuViewModel.save(waifu.id)
            } else {
                saved = false
                btn.setBackgroundResource(R.drawable.ic_baseline_star_border_24)
                FragmentDouble.waifuViewModel.saveUn(waifu.id)
            }
        }

        viewPager = view.findViewById(R.id.viewPager)
        tab = view.findViewById(R.id.tabLayout)
        // The pages get this fragment's own child fragment manager and the same waifu.
        viewPager.adapter =
            AdapterViewPagerInfo(childFragmentManager, waifu)
    }

    fun getImg(string: String): imgs {
        return Gson().fromJson(string, imgs::class.java)
    }

    fun getWaifu(string: String): waifuJsons {
        return Gson().fromJson(string, waifuJsons::class.java)
    }

    fun insertImg(img: img): Img {
        return Img(img.id, img.url, img.nsfw)
    }
}
