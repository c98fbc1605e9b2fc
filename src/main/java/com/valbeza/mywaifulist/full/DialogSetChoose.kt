/*
 * Shows a two-button dialog that sets the held bitmap as either the home-screen or the lock-screen
 * wallpaper, then shows a success toast and closes. The bitmap comes in only through the
 * constructor, so onViewCreated checks for it before wiring the buttons.
 */
package com.valbeza.mywaifulist.full

import android.app.WallpaperManager
import android.graphics.Bitmap
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.DialogFragment
import com.valbeza.mywaifulist.R

/**
 * Recreated by the fragment manager, the dialog has no picture to set, so it closes; the
 * wallpaper control opens it again.
 */
class DialogSetChoose(val bitmap: Bitmap? = null) :
    DialogFragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // With a null root, the layout's own layout_ params are not applied, and the dialog window
        // sizes the view.
        return inflater.inflate(R.layout.choose, null)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Checked first because both click listeners pass this bitmap to setBitmap.
        if (bitmap == null) {
            dismiss()
            return
        }
        val normal = view.findViewById<Button>(R.id.normal)
        val high = view.findViewById<Button>(R.id.high)
        val text = view.findViewById<TextView>(R.id.text)
        text.text = requireContext().resources.getString(R.string.save_setwallpaper)
        normal.text = requireContext().resources.getString(R.string.setwallpaper_system)
        high.text = requireContext().resources.getString(R.string.setwallpaper_lock)
        high.setOnClickListener {
            // The null crop hint uses the whole bitmap, true allows backup, and FLAG_LOCK changes
            // only the lock screen.
            WallpaperManager.getInstance(requireContext()).setBitmap(bitmap,null,true,WallpaperManager.FLAG_LOCK)
            Toast.makeText(requireContext(),R.string.success, Toast.LENGTH_LONG).show()
            dismiss()
        }
        normal.setOnClickListener {
            // FLAG_SYSTEM changes only the home-screen wallpaper and leaves the lock screen as it
            // is.
            WallpaperManager.getInstance(requireContext()).setBitmap(bitmap,null,true,WallpaperManager.FLAG_SYSTEM)
            Toast.makeText(requireContext(),R.string.success, Toast.LENGTH_LONG).show()
            dismiss()
        }
        // Back or an outside tap closes the dialog with no wallpaper change.
        isCancelable=true
    }

}
