/*
 * Hosts the app's main screen. It sets a full-screen window and a theme taken from saved
 * preferences, shows a header image under a loading overlay, and adds the main fragment, which is
 * delayed by 5 s on a first launch. Four seconds after onCreate it starts a main-looper loop that
 * fetches a remote text block and acts on keywords in it, then wires up the drawer menu and the
 * toolbar. The favourite and save menu items push tagged fragments onto the back stack and set the
 * companion flags favourite and save, which the toolbar's navigation button and onBackPressed read
 * and clear. The companion object exposes this activity, its views and its theme as static state
 * that other classes can reach.
 */
package com.valbeza.mywaifulist

import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.Gravity
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat
import androidx.drawerlayout.widget.DrawerLayout
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.request.transition.Transition
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.navigation.NavigationView
import com.valbeza.mywaifulist.Main.DoubleFavourite.FragmentDoubleFavourite
import com.valbeza.mywaifulist.Main.DoubleList.FragmentDouble
import com.valbeza.mywaifulist.Main.DoubleSave.FragmentDoubleSave
import com.valbeza.mywaifulist.Main.FragmentMain
import com.valbeza.mywaifulist.Main.Waifu.WaifuMainActivity
import org.jsoup.Jsoup
import org.jsoup.nodes.Document

class MainActivity : AppCompatActivity() {

    /**
     * Static state shared across the process. mainActivity and containerLoading are set in
     * onCreate, toolbar after the 4 s delay, and themeStyle and currentTheme in getTheme.
     * favourite and save record whether the favourite or save fragment was opened from the drawer.
     */
    companion object {
        lateinit var mainActivity: AppCompatActivity
        lateinit var toolbar : MaterialToolbar
        var favourite : Boolean = false
        /**
         * Starts true, and this file only ever sets it to false, when the remote message contains
         * "googlestore".
         */
        var hideLoading : Boolean = true
        var themeStyle : Int = 0
        var save : Boolean = false
        lateinit var containerLoading : ConstraintLayout
        lateinit var loadingText : TextView

        lateinit var currentTheme : Resources.Theme

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This must run before setContentView, because the framework throws if a window feature is
        // requested after content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.activity_main)
        fullScreen()
        // This is the loading overlay that the remote-message handler may hide later.
        containerLoading = this.findViewById(R.id.loadingContainer)
        randomImage()
        // The "version" preferences hold the first-launch flag under key "1", which defaults to
        // true. Nothing in this file writes it, so every launch where it is unset takes the 5 s
        // path.
        val sharedPreferences = this.getSharedPreferences("version" , Context.MODE_PRIVATE)
        val frame = this.findViewById<FrameLayout>(R.id.frame)
        // Assigned before either delayed block runs, since the network loop, the toasts and the
        // link opening all use mainActivity as their context.
        mainActivity = this
        val firstLaunch = sharedPreferences.getBoolean("1" , true)
        // A recreated activity gets its fragments back from the fragment manager, so it adds none.
        // The delayed adds may come after the activity has stopped and saved its state, when a
        // plain commit would throw.
        val restored = supportFragmentManager.fragments.isNotEmpty()
        if (firstLaunch && !restored){
            Handler(Looper.getMainLooper()).postDelayed({
                // Both fragments go into the same frame. FragmentMain is added second, so its
                // views sit above FragmentInsert's.
                supportFragmentManager.beginTransaction().add(frame.id , FragmentInsert()).commitAllowingStateLoss()
                supportFragmentManager.beginTransaction().add(frame.id , FragmentMain()).commitAllowingStateLoss()
            }, 5000)
        }else if (!restored){
            // Not a first launch, so the main fragment is added at once. A plain commit is fine
            // here because onCreate runs before any state is saved.
            supportFragmentManager.beginTransaction().add(frame.id , FragmentMain()).commit()
        }
        loadingText = this.findViewById(R.id.textView)
        // state is a local var captured by the runnable and by both async blocks, so all of them
        // read and write the same value.
        var state = 1
        // Everything in this block, including toolbar, runs only after 4 s. Until then toolbar is
        // still uninitialized.
        Handler(Looper.getMainLooper()).postDelayed({
            // After a successful fetch this holds the text between the markers. Until then it
            // stays empty, and every keyword check below fails on an empty string.
            var message = ""
            val mainHandler = Handler(Looper.getMainLooper())
            // 1: fetch the remote message, 2: wait until the network is available again, 0: the
            // message was read, so the loop ends. It also ends once the activity is destroyed.
            mainHandler.post(object : Runnable {
                override fun run() {
                    if (isDestroyed) return
                    if (state == 2){
                        // While the network is down, a toast shows every 2 s until it returns.
                        // Example: a fetch started at 4 s fails, so at 14 s this branch checks the
                        // network; if it is connected, state becomes 1 and the fetch runs again at
                        // 16 s.
                        if (!verifyAvailableNetwork(mainActivity)){
                            Toast.makeText(mainActivity, "Check Internet", Toast.LENGTH_LONG).show()}
                        else{
                            state = 1}
                        mainHandler.postDelayed(this, 2000)
                    }else if (state == 1) {
                        // state is set to 2 before the fetch starts, so the repost 10 s later
                        // checks the network. Once the network is back, state returns to 1 and the
                        // message is fetched again. A fetch that succeeds sets state to 0, which
                        // stops the loop.
                        state = 2
                        mainHandler.postDelayed(this, 10000)
                        // message is written by the first block and read by the second. A failed
                        // fetch leaves message empty and sets state to 2.
                        doAsync({
                        try {
                            // In Jsoup, timeout(0) removes the time limit. maxBodySize is 1 * 1024
                            // * 1024 * 10 = 10,485,760 bytes.
                            val doc: Document = Jsoup.connect("https://pastebin.com/EXAMPLE0")
                                .timeout(0)
                                .followRedirects(true)
                                .maxBodySize(1 * 1024 * 1024 * 10)
                                .get()
                            message = doc.toString()
                            // Kotlin's substringAfter and substringBefore return the whole input
                            // when the marker is missing, so a page without markers is kept whole.
                            // Example: "..startmark allow hello Hi hello endmark.." gives " allow
                            // hello Hi hello ".
                            message = message.substringAfter("startmark").substringBefore("endmark")
                            state = 0
                        }catch (e : Exception){state = 2}
                        } , {
                        try {
                        // The loading overlay is hidden only when the message allows it, this is
                        // not the first-run path (firstLaunch is false), and "googlestore" is
                        // absent.
                        if (message.contains("allow") && !firstLaunch){
                            if (!message.contains("googlestore")){
                                containerLoading.visibility = View.GONE
                            }
                        }
                        // "googlestore" also stops the overlay from being hidden above. It writes
                        // store=false, which makes randomImage on a later launch show the bundled
                        // drawable instead of a downloaded image.
                        if (message.contains("googlestore") ){
                            hideLoading = false
                            val googlePreferences = MainActivity.mainActivity.getSharedPreferences("google", MODE_PRIVATE)
                            googlePreferences.edit().putBoolean("store", false).apply()
                        }
                        if (message.contains("youtube")){
                            try {
                                val link = Uri.parse(message.substringAfter(":"))
                                val scheme = link.scheme
                                if (scheme.equals("https", true) || scheme.equals("http", true)) {
                                    mainActivity.startActivity(Intent(Intent.ACTION_VIEW).addCategory(Intent.CATEGORY_BROWSABLE).setData(link))
                                }
                            }catch (e : Exception){}
                        }
                        if (message.contains("hello")){
                            try {
                                // The toast shows the text between the first two occurrences of
                                // "hello", so "hello Hi hello" gives " Hi ". With only one
                                // "hello", substringBefore returns the rest of the message.
                                val hello = message.substringAfter("hello").substringBefore("hello")
                                Toast.makeText(mainActivity , hello , Toast.LENGTH_LONG).show()
                            }catch (e : Exception){}
                        }
                        if (message.contains("reward")){
                        }
                        if (message.contains("update")){
                        }
                        }catch (e : Exception){}
                    }).execute()
                    }
                }
            })
            toolbar = this.findViewById(R.id.toolbar)
            toolbar.setNavigationIcon(ResourcesCompat.getDrawable(resources, R.drawable.ic_baseline_swipe_24, theme))
            val navView: NavigationView = findViewById(R.id.nav_view)
            val drawerLayout = this.findViewById<DrawerLayout>(R.id.drawer_layout)
            // startActivity throws when no app can handle the view intent. Each catch in these
            // link items turns such a tap into a no-op, and returning true marks the click as
            // handled.
            navView.menu.findItem(R.id.youtube).setOnMenuItemClickListener {
                try {
                    startActivity(Intent(Intent.ACTION_VIEW).setData(Uri.parse("https://www.youtube.com/channel/UCexampleChannel000000000?view_as=subscriber")))
                }catch (e : Exception){}
                true
            }
            navView.menu.findItem(R.id.discord).setOnMenuItemClickListener {
                try {
                    startActivity(Intent(Intent.ACTION_VIEW).setData(Uri.parse("https://rebrand.ly/example-discord")))
                }catch (e : Exception){}
                true
            }
            navView.menu.findItem(R.id.github).setOnMenuItemClickListener {
                try {
                    startActivity(Intent(Intent.ACTION_VIEW).setData(Uri.parse("https://github.com/example-dev")))
                }catch (e : Exception){}
                true
            }
            navView.menu.findItem(R.id.share).setOnMenuItemClickListener {
                try {
                    // Shares a store link built from this package name through the system chooser.
                    androidx.core.app.ShareCompat.IntentBuilder.from(this)
                        .setType("text/plain")
                        .setChooserTitle("")
                        .setText("http://play.google.com/store/apps/details?id=${this.packageName}")
                        .startChooser()
                }catch (e : Exception){}
                true
            }
            navView.menu.findItem(R.id.tiktok).setOnMenuItemClickListener {
                try {
                    startActivity(Intent(Intent.ACTION_VIEW).setData(Uri.parse("https://vm.tiktok.com/EXAMPLE1")))
                }catch (e : Exception){}
                true
            }
            navView.menu.findItem(R.id.zanime).setOnMenuItemClickListener {
                try {
                    startActivity(Intent(Intent.ACTION_VIEW).setData(Uri.parse("https://play.google.com/store/apps/details?id=com.example.zanime")))
                }catch (e : Exception){}
                true
            }
            // Any existing "favourite" fragment is removed with commitNow before a fresh one is
            // added, so repeated taps don't stack two in the frame. addToBackStack lets back undo
            // the add. The drawer stays locked closed until the navigation button unlocks it.
            navView.menu.findItem(R.id.favourite).setOnMenuItemClickListener {
                toolbar.setTitle(resources.getString(R.string.favorite))
                favourite = true
                toolbar.setNavigationIcon(ResourcesCompat.getDrawable(resources, R.drawable.ic_baseline_arrow_back_24, theme))
                drawerLayout.close()
                if (supportFragmentManager.findFragmentByTag("favourite") != null){
                    supportFragmentManager.beginTransaction().remove(supportFragmentManager.findFragmentByTag("favourite")!!).commitNow()
                }
                drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)
                    supportFragmentManager.beginTransaction().add(frame.id , FragmentDoubleFavourite(), "favourite").addToBackStack("").commit()
                true
            }
            // Same steps as the favourite item, using the "save" tag and the save flag.
            navView.menu.findItem(R.id.save).setOnMenuItemClickListener {
                toolbar.setTitle(resources.getString(R.string.save))
                save = true
                toolbar.setNavigationIcon(ResourcesCompat.getDrawable(resources, R.drawable.ic_baseline_arrow_back_24, theme))
                drawerLayout.close()
                if (supportFragmentManager.findFragmentByTag("save") != null){
                    supportFragmentManager.beginTransaction().remove(supportFragmentManager.findFragmentByTag("save")!!).commitNow()
                }
                drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)
                    supportFragmentManager.beginTransaction().add(frame.id , FragmentDoubleSave() , "save").addToBackStack("").commit()
                true
            }
            // Setting this to null keeps the menu icons in their own colours instead of tinting
            // them.
            navView.itemIconTintList = null
            // The navigation button acts as a close while favourite or save is set, and opens the
            // drawer otherwise. favourite is checked first, so when both flags are set only the
            // favourite fragment is removed and save stays true.
            toolbar.setNavigationOnClickListener {
                toolbar.setTitle(resources.getString(R.string.app_name))
                toolbar.setNavigationIcon(ResourcesCompat.getDrawable(resources, R.drawable.ic_baseline_swipe_24, theme))
                drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED)
                if (favourite){
                    if (supportFragmentManager.findFragmentByTag("favourite") != null){
                    supportFragmentManager.beginTransaction().remove(supportFragmentManager.findFragmentByTag("favourite")!!).commitNow()
                    }
                favourite = false
                }else if(save){
                    if (supportFragmentManager.findFragmentByTag("save") != null){
                    supportFragmentManager.beginTransaction().remove(supportFragmentManager.findFragmentByTag("save")!!).commitNow()
                    }
                    save = false
                }
                else{
                drawerLayout.openDrawer(Gravity.LEFT)}
            }
            // If FragmentDouble.listWaifu is null or empty, the !! or random() throws, the catch
            // swallows it and the tap does nothing. WaifuMainActivity.waifu is set before
            // startActivity, so it is already in place when that activity launches.
            toolbar.menu.findItem(R.id.random).setOnMenuItemClickListener {
                try {
                    WaifuMainActivity.waifu = FragmentDouble.listWaifu!!.random()
                    startActivity(Intent(this, WaifuMainActivity::class.java))
                } catch (e: Exception) {}
                true
            }
        }, 4000)
    }
    /**
     * FLAG_FULLSCREEN hides the status bar. The action bar is hidden too, which leaves the
     * layout's own toolbar.
     */
    fun fullScreen() {
        this.window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
        val actionBar = supportActionBar
        actionBar?.hide()
    }

    /**
     * The framework may call this more than once. "theme" under "link" defaults to "Dark", and any
     * value other than "Default" or "Dark" selects redTheme. themeStyle and currentTheme keep the
     * last style applied.
     */
    override fun getTheme(): Resources.Theme {
        val sharedPreferences = getSharedPreferences("link" , Context.MODE_PRIVATE)
        val themeName = sharedPreferences.getString("theme" , "Dark")
        val theme = super.getTheme()
        if (themeName == "Default"){
            themeStyle = R.style.DefaultTheme
        }else if(themeName == "Dark"){
            themeStyle = R.style.DarkTheme
        }else{
            themeStyle = R.style.redTheme
        }
        // With force set to true, the chosen style overwrites attributes that the base theme
        // already defines.
        theme.applyStyle(themeStyle, true)
        currentTheme = theme
        return theme
    }

    /**
     * super is not called, so back only pops the fragment back stack. With an empty stack,
     * popBackStack does nothing and the activity stays open.
     */
    override fun onBackPressed() {
        favourite = false
        save = false
        // The toolbar is looked up here, since the companion's toolbar is only set 4 s after
        // onCreate.
        findViewById<MaterialToolbar>(R.id.toolbar).setNavigationIcon(ResourcesCompat.getDrawable(resources, R.drawable.ic_baseline_swipe_24, theme))
        supportFragmentManager.popBackStack()
        }
        /**
         * Returns false when there is no active network, or when the active one is not connected.
         */
        fun verifyAvailableNetwork(activity: AppCompatActivity):Boolean{
        val connectivityManager = activity.getSystemService(Context.CONNECTIVITY_SERVICE) as android.net.ConnectivityManager
        return  connectivityManager.activeNetworkInfo!=null && connectivityManager.activeNetworkInfo!!.isConnected
    }
        /**
         * store defaults to false, so the bundled zanime2 drawable is shown unless the flag was
         * set true; this file only writes false. With store true, one of nine URLs is picked at
         * random and handed to glide.
         */
        fun randomImage(){
        val sharedPreferences = this.getSharedPreferences("google" , Context.MODE_PRIVATE)
        var store = sharedPreferences.getBoolean("store" , false)
        if (store){
            val arr  = listOf("https://images2.alphacoders.com/995/995185.png",
                "https://images8.alphacoders.com/854/854283.png",
                "https://images2.alphacoders.com/100/thumb-1920-1008472.png",
                "https://images4.alphacoders.com/856/thumb-1920-856383.png",
                "https://images8.alphacoders.com/716/thumb-1920-716202.png",
                "https://images8.alphacoders.com/382/thumb-1920-382054.jpg",
                "https://images5.alphacoders.com/990/thumb-1920-990969.jpg",
                "https://images3.alphacoders.com/270/thumb-1920-270187.jpg",
                "https://images4.alphacoders.com/574/thumb-1920-57496.png")
            var url = arr.random()
            var img = this.findViewById<ImageView>(R.id.img)
            glide(url , img)
        }else{
        try {
            var img = this.findViewById<ImageView>(R.id.img)
            // If getDrawable throws, the catch leaves the ImageView as the layout set it.
            img.setImageDrawable(this.resources.getDrawable(R.drawable.zanime2))
        } catch (e: Exception) {
        }
        }
        }
    /**
     * Loads the image only from Glide's cache. On a hit, the listener sets the image itself and
     * returns true, so Glide does not pass the result to the CustomTarget below. On a miss, it
     * shows nezuko_header and starts a second request that caches the image to disk and throws the
     * result away, so a later pick of the same URL hits the cache.
     */
    fun glide(url : String , img : ImageView){
        try {
            Glide.with(this)
                .load(url)
                .centerCrop()
                .onlyRetrieveFromCache(true)
                .addListener(object : RequestListener<Drawable> {
                    override fun onLoadFailed(
                        e: GlideException?,
                        model: Any?,
                        target: Target<Drawable>,
                        isFirstResource: Boolean
                    ): Boolean {
                        Log.d("kkk", "${e!!.message}")
                        img.setImageDrawable(this@MainActivity.resources.getDrawable(R.drawable.nezuko_header))
                        // Not in the cache yet: download it so it is available next time
                        Glide.with(this@MainActivity).load(url).centerCrop().diskCacheStrategy(DiskCacheStrategy.ALL).into(object : CustomTarget<Drawable>(){
                            override fun onLoadCleared(placeholder: Drawable?) {
                            }
                            override fun onResourceReady(
                                resource: Drawable,
                                transition: Transition<in Drawable>?
                            ) {
                            }
                        })
                        // Returning true tells Glide the failure is handled, so the target is not
                        // notified of it.
                        return true
                    }
                    override fun onResourceReady(
                        resource: Drawable,
                        model: Any,
                        target: Target<Drawable>,
                        dataSource: DataSource,
                        isFirstResource: Boolean
                    ): Boolean {
                            img.setImageDrawable(resource)
                        return true
                    }
                })
                .into(object : CustomTarget<Drawable>(){
                            override fun onResourceReady(
                                resource: Drawable,
                                transition: Transition<in Drawable>?
                            ) {
                                img.setImageDrawable(resource)
                            }
                            override fun onLoadCleared(placeholder: Drawable?) {
                            }
                        })
        } catch (e: Exception) {
        }
    }}
