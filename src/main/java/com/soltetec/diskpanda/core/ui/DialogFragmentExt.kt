/*
 * Shows dialog fragments from activities or fragments, tagging each with the dialog's simple class
 * name; reified variants build the dialog reflectively first.
 */
package com.soltetec.diskpanda.core.ui

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

/**
 * T needs a public no-argument constructor, or newInstance throws.
 */
inline fun <reified T : DialogFragment> FragmentActivity.showDialogFragment() {
    showDialogFragment(T::class.java.newInstance())
}

inline fun FragmentActivity.showDialogFragment(dialogFragment: DialogFragment) {
    dialogFragment.show(supportFragmentManager, dialogFragment::class.simpleName)
}

inline fun AppCompatActivity.showDialogFragment(dialogFragment: DialogFragment) {
    dialogFragment.show(supportFragmentManager, dialogFragment::class.simpleName)
}

inline fun <reified T : DialogFragment> Fragment.showDialogFragment() {
    showDialogFragment(T::class.java.newInstance())
}

/**
 * Uses childFragmentManager, so the dialog belongs to this fragment rather than its activity.
 */
inline fun Fragment.showDialogFragment(dialogFragment: DialogFragment) {
    dialogFragment.show(childFragmentManager, dialogFragment::class.simpleName)
}
