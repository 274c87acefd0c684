/*
 * Producer that returns the fragment it was built with, unchanged, on every call.
 */
package com.soltetec.diskpanda.view.fragment

import androidx.fragment.app.Fragment

class ViewModelsFragmentLambda(private val thisViewModels: Fragment) : () -> Fragment{
        override fun invoke(): Fragment  = thisViewModels
}
