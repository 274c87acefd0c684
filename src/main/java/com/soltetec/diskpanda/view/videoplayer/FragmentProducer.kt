/*
 * Wraps a fragment as a function that always returns it.
 */
package com.soltetec.diskpanda.view.videoplayer

import androidx.fragment.app.Fragment

internal class FragmentProducer(private val fragment: Fragment) : () -> Fragment {
    override fun invoke() = fragment
}
