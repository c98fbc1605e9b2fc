package com.valbeza.mywaifulist.full

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

class FullImageAdapter(activity: AppCompatActivity) : FragmentStateAdapter(activity) {


    /**
     * The count and createFragment both read the shared list. Change the list before calling
     * notifyChanged.
     */
    override fun getItemCount(): Int  = SlideImadeActivity.listImages.size

    fun notifyChanged() {
        notifyDataSetChanged()
    }

    override fun createFragment(position: Int): Fragment {
        return FragmentItemFullImage.newInstance(SlideImadeActivity.listImages[position])
    }
}
