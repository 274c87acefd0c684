package com.soltetec.diskpanda.utils

import android.view.View

/**
 * View measurement.
 */
object ViewMeasureUtils {

    /** The height [view] wants when laid out without limits, even before it was laid out. */
    @JvmStatic
    fun getViewMeasuredHeight(view: View): Int {
        val spec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        view.measure(spec, spec)
        return view.measuredHeight
    }
}
