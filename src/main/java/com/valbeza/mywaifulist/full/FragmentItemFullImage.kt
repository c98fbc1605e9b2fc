/*
 * Shows one picture from SlideImadeActivity's list full screen. The arguments hold only the
 * picture's id, and the picture itself is looked up lazily in the shared list. That list must
 * therefore be set before the page first uses image, and first throws if no entry has the id. The
 * wallpaper control passes a bitmap of the loaded drawable to DialogSetChoose. The star flips the
 * picture's save flag, stores it through ImgTempViewModel and redraws itself.
 */
package com.valbeza.mywaifulist.full

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import androidx.core.graphics.drawable.toBitmap
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.bumptech.glide.Glide
import com.valbeza.mywaifulist.R
import com.valbeza.mywaifulist.test.ImgTemp
import com.valbeza.mywaifulist.test.ImgTempViewModel

/**
 * One page of SlideImadeActivity: the picture full screen, a control that offers it as wallpaper
 * and a star that saves or unsaves it.
 */
class FragmentItemFullImage : Fragment() {
    companion object {
        fun newInstance(image: ImgTemp) = FragmentItemFullImage().also { it.arguments = bundleOf("id" to image.id) }
    }

    /** Found by its id in SlideImadeActivity's list, so a page the fragment manager recreates finds it too. */
    val image: ImgTemp by lazy { SlideImadeActivity.listImages.first { it.id == requireArguments().getInt("id") } }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_item_full_image, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val picture = view.findViewById<ImageView>(R.id.image)
        Glide.with(this).load(image.path).into(picture)
        view.findViewById<Button>(R.id.wallpaper).setOnClickListener {
            // Nothing to offer until the picture has loaded.
            picture.drawable?.let { DialogSetChoose(it.toBitmap()).show(childFragmentManager, "choose") }
        }

        // Scoped to this fragment, so each page gets its own view model.
        val imgTempViewModel = ViewModelProvider(this).get(ImgTempViewModel::class.java)
        val star = view.findViewById<Button>(R.id.saveImage)
        fun showStar() = star.setBackgroundResource(if (image.save) R.drawable.ic_baseline_star_24 else R.drawable.ic_baseline_star_border_24)
        showStar()
        star.setOnClickListener {
            // The flag changes on the object inside the shared list, so another page that looks up
            // the same id sees the new state; the database write follows through the view model.
            image.save = !image.save
            if (image.save) imgTempViewModel.updateTrue(image.id) else imgTempViewModel.updateFalse(image.id)
            showStar()
        }
    }
}
