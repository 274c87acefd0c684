package com.soltetec.diskpanda.utils

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

/**
 * Fragment transactions for screens that host fragments in a container. Transactions commit
 * allowing state loss, so a call after onSaveInstanceState does not crash. A fragment that is not
 * added is left alone by hide, show and remove.
 */
object FragmentUtils {

    /** Adds [fragment] to [containerId], tagged with its class name. */
    @JvmStatic
    fun add(fragmentManager: FragmentManager, fragment: Fragment, containerId: Int) {
        if (fragment.isAdded) return
        fragmentManager.beginTransaction()
            .add(containerId, fragment, fragment.javaClass.name)
            .commitAllowingStateLoss()
    }

    @JvmStatic
    fun hide(fragment: Fragment) {
        val fm = managerOf(fragment) ?: return
        fm.beginTransaction().hide(fragment).commitAllowingStateLoss()
    }

    @JvmStatic
    fun show(fragment: Fragment) {
        val fm = managerOf(fragment) ?: return
        fm.beginTransaction().show(fragment).commitAllowingStateLoss()
    }

    @JvmStatic
    fun remove(fragment: Fragment) {
        val fm = managerOf(fragment) ?: return
        fm.beginTransaction().remove(fragment).commitAllowingStateLoss()
    }

    /** Removes every fragment of [fragmentManager]. */
    @JvmStatic
    fun removeAll(fragmentManager: FragmentManager) {
        val fragments = fragmentManager.fragments
        if (fragments.isEmpty()) return
        val transaction = fragmentManager.beginTransaction()
        fragments.forEach { transaction.remove(it) }
        transaction.commitAllowingStateLoss()
    }

    private fun managerOf(fragment: Fragment): FragmentManager? =
        if (fragment.isAdded) fragment.parentFragmentManager else null
}
