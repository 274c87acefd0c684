/*
 * LinearLayoutManager that asks RecyclerView to lay out one extra screen along the scroll axis, so
 * items beyond the visible area are bound before they scroll in.
 */
package com.soltetec.diskpanda.core.ui.widget.imageviewer

import android.content.Context
import android.util.DisplayMetrics

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class PreCacheLayoutManager : LinearLayoutManager {
    private val appContext: Context

    constructor(context: Context?) : super(context) {
        // A null context throws here. The application context is kept so the manager does not hold
        // on to the caller's context.
        appContext = context!!.applicationContext
    }

    constructor(context: Context?, orientation: Int, reverseLayout: Boolean) : super(
        context,
        orientation,
        reverseLayout
    ) {
        appContext = context!!.applicationContext
    }

    public override fun getExtraLayoutSpace(state: RecyclerView.State): Int {
        val metrics: DisplayMetrics = appContext.resources.displayMetrics
        // Uses the width for horizontal scrolling and the height otherwise, measured in pixels.
        return if (canScrollHorizontally()) metrics.widthPixels else metrics.heightPixels
    }
}
