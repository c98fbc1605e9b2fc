/*
 * Supplies the two pages of one Waifu's detail pager. Position 0 builds a FragmentWaifuInfo and
 * any other position a FragmentWaifuImage, both given the same Waifu, and getPageTitle labels them
 * "Info" and "Images" to match.
 */
package com.valbeza.mywaifulist.AdapterViewPager

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

import com.valbeza.mywaifulist.Main.Waifu.FragmentWaifuImage
import com.valbeza.mywaifulist.Main.Waifu.FragmentWaifuInfo
import com.valbeza.mywaifulist.test.Waifu

class AdapterViewPagerInfo(var fragmentManager: FragmentManager, val waifu: Waifu) :
    FragmentStatePagerAdapter(fragmentManager) {
    override fun getItem(pos: Int): Fragment =
        if (pos == 0) FragmentWaifuInfo(waifu) else FragmentWaifuImage(waifu)

    override fun getCount() = 2

    override fun getPageTitle(position: Int) =
        if (position == 0) "Info" else "Images"


}
