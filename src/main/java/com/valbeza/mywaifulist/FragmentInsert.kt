/*
 * Loads the waifu database from bundled archives. onViewCreated first extracts sixteen RAR assets
 * into cacheDir off the main thread, then observes waifuViewModel.all. While fewer than 25000 rows
 * are stored, each JSON file in cacheDir is parsed with Gson into list, which is handed to
 * insertAll; otherwise MainActivity is finished and restarted. Progress and the loading overlay go
 * through MainActivity's static views.
 */
package com.valbeza.mywaifulist

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.os.AsyncTask
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.annotation.RequiresApi
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager
import com.github.junrar.Junrar
import com.google.android.material.tabs.TabLayout
import com.google.gson.Gson
import com.valbeza.mywaifulist.test.Img
import com.valbeza.mywaifulist.test.Waifu
import com.valbeza.mywaifulist.test.WaifuViewModel
import com.sackcentury.shinebuttonlib.ShineButton
import java.io.File

/**
 * A simple [Fragment] subclass.
 */
class FragmentInsert : Fragment() {
    companion object {
        lateinit var btn: ShineButton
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
    /**
     * Accumulates every Waifu built by insert; += makes a new list each time, and insertAll reads
     * the whole result once parsing ends.
     */
    var list: List<Waifu> = listOf()

    @RequiresApi(Build.VERSION_CODES.KITKAT)
    @SuppressLint("SetTextI18n")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        waifuViewModel = ViewModelProvider(this@FragmentInsert).get(WaifuViewModel::class.java)


        // Key "1" in this file is set to false once loading ends, on either branch below.
        var sharedPreferences: SharedPreferences = requireActivity().getSharedPreferences("version", Context.MODE_PRIVATE)

        MainActivity.loadingText.text = "Please wait..."
        // Extracts assets data1.rar through data16.rar into cacheDir; the JSON files read below
        // come from there. Extracting and parsing run off the main thread, on the pool rather than
        // AsyncTask's shared queue so that no network fetch holds them up, and the progress texts
        // are posted to the main thread.
        doAsync({
        for (i in 1..16){
            MainActivity.loadingText.post { MainActivity.loadingText.text = "Please wait Decompress $i/16 " }
            // If an extraction throws, the loop stops there, but doAsync swallows the exception
            // and still runs the callback, so the observer is registered anyway.
            Junrar.extract(requireContext().assets.open("data$i.rar"), requireContext().cacheDir)
        }
        }, {


        // Registered from onPostExecute, so on the main thread and tied to viewLifecycleOwner;
        // every emission of all repeats the size check.
        waifuViewModel.all.observe(viewLifecycleOwner, object : Observer<List<Waifu>> {
            override fun onChanged(t: List<Waifu>?) {
                if ( t!!.size < 25000 ){
                    doAsync({
                    // Only top-level cacheDir files whose name contains "json" are parsed; the
                    // progress text is re-posted after every file, matched or not.
                    requireContext().cacheDir.listFiles().forEach {
                        if (it.name.contains("json")){
                            insert(it)
                            MainActivity.loadingText.post { MainActivity.loadingText.text = "Please wait ${list.size}/290000" }
                        }
                        MainActivity.loadingText.post { MainActivity.loadingText.text = "Please wait ${list.size}/290000" }
                    }
                    }, {

                    // Runs on the main thread after all files are parsed, with the whole list in
                    // one call.
                    waifuViewModel.insertAll(list)
                    // The loading overlay is hidden 20000 ms after insertAll, and only when
                    // MainActivity.hideLoading is set.
                    Handler().postDelayed({
                        if(MainActivity.hideLoading){
                            MainActivity.containerLoading.visibility = View.GONE
                        }
                        sharedPreferences.edit().putBoolean("1",false).apply()
                    },20000)
                    }).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR)
                }else{
                    // With 25000 or more rows, MainActivity is restarted and the flag is cleared
                    // at once rather than after a delay.
                    MainActivity.mainActivity.finish()
                    requireActivity().startActivity(Intent(requireContext(), MainActivity::class.java))
                    sharedPreferences.edit().putBoolean("1",false).apply()
                }

            }

        })
        }).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR)



    }

    /**
     * originalName is cut at the first "&" ("A&B" gives "A"; with no "&" it stays whole), and
     * popularity, like or trash of zero or below become 40000, so 0 maps to 40000 while 125 stays
     * 125.
     */
    fun insertWaifu(w: waifuJson): Waifu{
        return Waifu(w.id,
            w.iid,
            w.originalName.substringBefore("&"),
            w.romanjiName,
            w.name,
            w.img,w.url,
            w.placeOf,
            w.age, w.height,
            w.weight,
            w.bloodType,
            w.type,
            w.bust, w.waist,
            w.hip,
            if (w.popularity<=0) 40000 else w.popularity,
            if (w.like<=0) 40000 else w.like,
            if (w.trash<=0) 40000 else w.trash,
            w.likeCount,
            w.trashCount, w.description,w.serie,
            w.dateBirth,
            w.isWaifu)
    }

    fun getWaifu(jsonStr: String): waifuJsons {
        return Gson().fromJson<waifuJsons>(jsonStr, waifuJsons::class.java)
    }

    /**
     * Parses JSON whose "data" array holds image records; insertImg copies one record's id, url
     * and nsfw into Img.
     */
    fun getImg(jsonStr: String):imgs{
        return Gson().fromJson<imgs>(jsonStr, imgs::class.java)
    }
    fun insertImg(img: img): Img{
        return Img(img.id,img.url,img.nsfw)
    }

    /**
     * Sizes the buffer by available(), decodes with the default charset, parses waifuJsons and
     * appends each mapped Waifu to list, posting the count per record.
     */
    fun insert(f: File){
        val stream = f.inputStream()
        val bytes = ByteArray(stream.available())
        stream.read(bytes)
        stream.close()
        val waifu = getWaifu(String(bytes))
        waifu.waifus.forEach {
            list += insertWaifu(it)
            MainActivity.loadingText.post { MainActivity.loadingText.text = "Please wait ${list.size}/290000" }
        }
    }



}
