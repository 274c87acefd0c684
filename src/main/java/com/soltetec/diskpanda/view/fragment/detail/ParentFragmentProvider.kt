/*
 * Function object that always returns the fragment it was built with.
 */
package com.soltetec.diskpanda.view.fragment.detail

import androidx.fragment.app.Fragment

class ParentFragmentProvider(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
