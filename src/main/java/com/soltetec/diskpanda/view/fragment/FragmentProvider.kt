/*
 * A zero-argument function that always returns the fragment it was built with.
 */
package com.soltetec.diskpanda.view.fragment

import androidx.fragment.app.Fragment

private class FragmentProvider(val fragment: Fragment): Function0<Fragment> {
    override fun invoke(): Fragment = fragment
}
