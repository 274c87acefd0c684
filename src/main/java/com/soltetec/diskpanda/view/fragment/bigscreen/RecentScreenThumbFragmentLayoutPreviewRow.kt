/*
 * Arranges one row of bound tiles by padding it with empty Space views up to the column count,
 * setting margins, and replacing the LinearLayout's children.
 */
package com.soltetec.diskpanda.view.fragment.bigscreen

import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.Space
import com.soltetec.diskpanda.utils.dp2Px

//layout preview data
fun RecentScreenThumbFragment.layoutPreviewRow(
    linearLayout: LinearLayout,
    views: ArrayList<View>,
) {
    // Here the 36dp inset is subtracted before dividing by 150dp. Example at 2 px per dp and width
    // 1200: 1128/300 gives 3 columns and tile width (1128 - 40)/3 = 362 px, so two tiles get one
    // Space.
    var num = (binding.recyclerView.width - dp2Px(36)) / dp2Px(150)
    if (num < 3) {
        num = 3
    }
    val realWidth =
        (binding.recyclerView.width - dp2Px(36) - (num - 1) * dp2Px(10)) / num
    // Zero or negative when the tiles already fill the row, so no Space is added.
    val addCount = num - views.size
    for (x in 0 until addCount) {
        val spaceView = Space(context)
        val layoutParams = LinearLayout.LayoutParams(0, realWidth, 1f)
        spaceView.layoutParams = layoutParams
        views.add(spaceView)
    }
    val margin = dp2Px(10)
    // Every view gets a 10dp bottom margin and all but the last a 10dp right margin. The casts
    // hold because tiles and Spaces carry LinearLayout.LayoutParams.
    views.forEachIndexed { index, view ->
        if (index == views.size-1) {
            view.layoutParams = (view.layoutParams as ViewGroup.MarginLayoutParams).apply {
                bottomMargin = margin
                leftMargin = 0
            }
        } else {
            if (index == 0) {
                view.layoutParams = (view.layoutParams as ViewGroup.MarginLayoutParams).apply {
                    bottomMargin = margin
                    rightMargin = margin
                }
            } else {
                view.layoutParams = (view.layoutParams as ViewGroup.MarginLayoutParams).apply {
                    bottomMargin = margin
                    rightMargin = margin
                }
            }
        }
    }
    linearLayout.removeAllViews()
    views.forEach {
        linearLayout.addView(it)
    }
}
