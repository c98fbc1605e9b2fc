/*
 * Hosts three top-level screens in one container and switches between them from a bottom
 * navigation bar. onViewCreated adds a home, a double and a doubleh fragment under those tags.
 * Each menu selection then looks its fragment up by tag. If the fragment is found, hide() commits
 * a transaction hiding all three, and the selection shows the chosen one in a second transaction.
 * If it is missing, a fresh fragment is added under the tag. The tag strings are the only link
 * between the listener, hide() and the fragments, so they must match everywhere.
 */
package com.valbeza.mywaifulist.Main

import android.content.Context
import android.net.ConnectivityManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.fragment.app.Fragment

import com.google.android.material.bottomnavigation.BottomNavigationView
import com.valbeza.mywaifulist.Main.DoubleList.FragmentDouble
import com.valbeza.mywaifulist.Main.DoubleListHusbando.FragmentDoubleHusbando
import com.valbeza.mywaifulist.Main.Home.FragmentHome
import com.valbeza.mywaifulist.R

class FragmentMain : Fragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val container = view.findViewById<FrameLayout>(R.id.container)
        // This uses the activity's fragment manager rather than childFragmentManager, so the tabs
        // are tracked by the activity and every findFragmentByTag below searches there.
        val transaction = requireActivity().supportFragmentManager.beginTransaction()
        transaction.add(R.id.container, FragmentDouble(), "double")
        transaction.add(R.id.container, FragmentDoubleHusbando(), "doubleh")
        // Home is added last, so while nothing is hidden it is drawn on top of the other two in
        // the FrameLayout.
        transaction.add(R.id.container, FragmentHome(), "home")
        // A recreated FragmentMain finds its tabs restored by the activity's fragment manager. On a
        // first launch it may be added after the activity has stopped and saved its state.
        if (savedInstanceState == null) transaction.commitAllowingStateLoss()
        val bottomNavigationView = view.findViewById<BottomNavigationView>(R.id.bottom_nav)
        bottomNavigationView.setOnNavigationItemSelectedListener(object :
            BottomNavigationView.OnNavigationItemSelectedListener {
            override fun onNavigationItemSelected(it: MenuItem): Boolean {
                // hide() commits its own transaction first. Committed transactions run in order,
                // so the hiding happens before the show committed here.
                val transaction = requireActivity().supportFragmentManager.beginTransaction()
                when (it.itemId) {
                    R.id.nav_home -> {
                        if (requireActivity().supportFragmentManager.findFragmentByTag("home") != null) {
                            hide()
                            transaction.show(requireActivity().supportFragmentManager.findFragmentByTag("home")!!)
                            transaction.commit()
                            return true
                        } else transaction.add(R.id.container, FragmentHome(), "home").commit()
                        return true
                    }

                    R.id.nav_double -> {
                        if (requireActivity().supportFragmentManager.findFragmentByTag("double") != null) {
                            hide()
                            transaction.show(requireActivity().supportFragmentManager.findFragmentByTag("double")!!)
                            transaction.commit()
                            return true
                        } else transaction.add(R.id.container, FragmentDouble(), "double")
                            .commit()
                        return true
                    }

                    R.id.nav_doubleH -> {

                        if (requireActivity().supportFragmentManager.findFragmentByTag("doubleh") != null) {
                            hide()
                            transaction.show(requireActivity().supportFragmentManager.findFragmentByTag("doubleh")!!)
                            transaction.commit()
                            return true
                        } else transaction.add(R.id.container, FragmentDoubleHusbando(), "doubleh")
                            .commit()
                        return true
                    }
                }
                // Returning true marks the tapped item as selected, and that includes item ids not
                // matched above.
                return true
            }
        })

    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_main, container, false)
    }

    /**
     * Hides every tagged tab that currently exists in a single transaction. Tags with no fragment
     * are skipped, so if no tab exists yet it commits an empty transaction.
     */
    fun hide() {
        val transaction = requireActivity().supportFragmentManager.beginTransaction()
        if (requireActivity().supportFragmentManager.findFragmentByTag("home") != null) {
            transaction.hide(
                requireActivity().supportFragmentManager.findFragmentByTag("home")!!
            )
        }
        if (requireActivity().supportFragmentManager.findFragmentByTag("double") != null) {
            transaction.hide(
                requireActivity().supportFragmentManager.findFragmentByTag("double")!!
            )
        }
        if (requireActivity().supportFragmentManager.findFragmentByTag("doubleh") != null) {
            transaction.hide(
                requireActivity().supportFragmentManager.findFragmentByTag("doubleh")!!
            )
        }
        transaction.commit()
    }

    /**
     * Returns false when there is no active network, and otherwise whether that network reports
     * being connected.
     */
    fun verifyAvailableNetwork(activity: Context): Boolean {
        val connectivityManager =
            activity.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val networkInfo = connectivityManager.activeNetworkInfo
        return networkInfo != null && networkInfo.isConnected

    }
}
