package com.soltetec.diskpanda.livedata

import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer

/**
 * Observes the shared live data for as long as the given fragment lives.
 */
fun <T> LiveData<T>.observeInFragment(fragment: Fragment, observer: Observer<in T>) {
    observe(fragment, observer)
}

/**
 * Observes the shared live data for as long as the given activity lives.
 */
fun <T> LiveData<T>.observeInActivity(activity: LifecycleOwner, observer: Observer<in T>) {
    observe(activity, observer)
}
