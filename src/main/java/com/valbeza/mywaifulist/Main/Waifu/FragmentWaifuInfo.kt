/*
 * Shows one waifu's details. onViewCreated puts the description into the synopsis text, feeds the
 * rows from infoList into an AdapterInfo in a vertical RecyclerView, and starts the glide image
 * load into BlankFragment.img. infoList reads its labels through requireContext, so the fragment
 * must be attached when it runs. The image load reads Glide's cache first and makes a second
 * request that may fetch the image only when the first one fails.
 */
package com.valbeza.mywaifulist.Main.Waifu

import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.request.transition.Transition
import com.valbeza.mywaifulist.AdapterRecyclerview.AdapterInfo
import com.valbeza.mywaifulist.R
import com.valbeza.mywaifulist.Type.Info
import com.valbeza.mywaifulist.test.Waifu

/**
 * The given waifu supplies both the synopsis text and the info rows. Recreated by the fragment
 * manager, it shows WaifuMainActivity.waifu.
 */
class FragmentWaifuInfo(var waifu: Waifu = WaifuMainActivity.waifu): Fragment() {

	companion object{

	}

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
	}

	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
		// Inflate the layout for this fragment
		return inflater.inflate(R.layout.fragment_waifu_info, container, false)
	}

	/**
	 * The image goes to BlankFragment.img, which is not a view found in this fragment's layout.
	 */
	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		val synopsis = view.findViewById<TextView>(R.id.synopsis)
		glide(waifu.img,BlankFragment.img,requireContext())
		val recycler = view.findViewById<RecyclerView>(R.id.infoRecyclerview)
		recycler.adapter = AdapterInfo(requireContext(), infoList(waifu))
		recycler.layoutManager = LinearLayoutManager(requireContext())
		synopsis.text = waifu.description
	}

	/**
	 * Builds the rows in a fixed order. A text field is skipped when it is empty, and a number is
	 * skipped when it is 0 or 40000. Each += makes a new read-only list from the old one plus the
	 * row. For example, popularity 12 gives the value "# 12", while popularity 40000 gives no row.
	 */
	fun infoList(w: Waifu):List<Info>{
		var list = listOf<Info>()
		if (w.name!=""){
			list += Info(requireContext().getString(R.string.name),w.name)
		}
		if (w.originalName!=""){
			list += Info(requireContext().getString(R.string.originalName),w.originalName)
		}
		if (w.romanjiName!=""){
			list += Info(requireContext().getString(R.string.romanjiName),w.romanjiName)
		}
		if (w.popularity!=40000&&w.popularity!=0){
			list += Info(requireContext().getString(R.string.popularity),"# "+w.popularity.toString())
		}
		// The like place and like count rows both use R.string.like as their label, and the count
		// row differs only by the appended " Count". The trash rows follow the same pattern.
		if (w.likePlace!=40000&&w.likePlace!=0){
			list += Info(requireContext().getString(R.string.like),"# "+w.likePlace.toString())
		}
		if (w.trashPlace!=40000&&w.trashPlace!=0){
			list += Info(requireContext().getString(R.string.trash),"# "+w.trashPlace.toString())
		}
		if (w.like!=40000&&w.like!=0){
			list += Info(requireContext().getString(R.string.like)+" Count",w.like.toString())
		}
		if (w.dislike!=40000&&w.dislike!=0){
			list += Info(requireContext().getString(R.string.trash)+" Count",w.dislike.toString())
		}
		if (w.type!=""){
			list += Info(requireContext().getString(R.string.type),w.type)
		}
		if (w.originPlace!=""){
			list += Info(requireContext().getString(R.string.originalPlace),w.originPlace)
		}
		if (w.birthDay!=""){
			list += Info(requireContext().getString(R.string.birthDate),w.birthDay)
		}
		if (w.age!=40000&&w.age!=0){
			list += Info(requireContext().getString(R.string.age),w.age.toString())
		}
		if (w.blood_type!=""){
			list += Info(requireContext().getString(R.string.bloodType),w.blood_type)
		}
		// Units are appended as fixed text, so weight 50 shows as "50 Kg" and height 160 as "160
		// Cm".
		if (w.weight!=40000&&w.weight!=0){
			list += Info(requireContext().getString(R.string.weight),w.weight.toString()+" Kg")
		}
		if (w.height!=40000&&w.height!=0){
			list += Info(requireContext().getString(R.string.height),w.height.toString()+" Cm")
		}
		if (w.waist!=40000&&w.waist!=0){
			list += Info(requireContext().getString(R.string.waist),w.waist.toString()+" Cm")
		}
		if (w.bust!=40000&&w.bust!=0){
			list += Info(requireContext().getString(R.string.bust),w.bust.toString()+" Cm")
		}
		if (w.hip!=40000&&w.hip!=0){
			list += Info(requireContext().getString(R.string.hip),w.hip.toString()+" Cm")
		}
		if (w.series!=""){
			list += Info(requireContext().getString(R.string.serie),w.series.substringAfter("*/").substringBefore("*/"))
		}
		return list
	}

	/**
	 * The first request reads only from the cache. Its listener returns true from both callbacks,
	 * so on success the listener sets the drawable itself and the CustomTarget's callbacks are not
	 * reached.
	 */
	fun glide(url:String, img: ImageView, context: Context){
		Glide.with(context)
			.load(url)
			.onlyRetrieveFromCache(true)
			.centerCrop().addListener(object : RequestListener<Drawable>{
				override fun onLoadFailed(
					e: GlideException?,
					model: Any?,
					target: Target<Drawable>?,
					isFirstResource: Boolean,
				): Boolean {
					// On a cache miss or other failure, a second request without the cache-only
					// limit loads the image and keeps it in the disk cache. If that request fails
					// too, img keeps whatever it showed before.
					Glide.with(context)
						.load(url)
						.diskCacheStrategy(DiskCacheStrategy.ALL).centerCrop().into(object: CustomTarget<Drawable>() {
							override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
								img.setImageDrawable(resource)
							}
							override fun onLoadCleared(placeholder: Drawable?) {
							}
							override fun onLoadFailed(errorDrawable: Drawable?) {
							}
						})
					return true
				}

				override fun onResourceReady(
					resource: Drawable,
					model: Any?,
					target: Target<Drawable>?,
					dataSource: DataSource?,
					isFirstResource: Boolean,
				): Boolean {
					img.setImageDrawable(resource)
					return true
				}

			}).into(object: CustomTarget<Drawable>() {
				override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
					img.setImageDrawable(resource)
				}
				override fun onLoadCleared(placeholder: Drawable?) {
				}

				override fun onLoadFailed(errorDrawable: Drawable?) {
				}
			})


	}


}
