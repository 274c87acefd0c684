/*
 * Opens a bottom sheet dialog whose sheet is fixHeight pixels tall and fully expanded every time
 * it starts.
 */
package com.soltetec.diskpanda.base

import android.content.Context
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.annotation.StyleRes
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

/**
 * Bottom sheet dialog that opens expanded at a fixed height in pixels.
 */
class FixedHeightBottomSheetDialog(
    context: Context,
    @StyleRes theme: Int,
    private val fixHeight: Int,
) : BottomSheetDialog(context, theme) {

    override fun onStart() {
        super.onStart()
        val sheet = delegate.findViewById<FrameLayout>(
            com.google.android.material.R.id.design_bottom_sheet
        ) ?: return
        val params: ViewGroup.LayoutParams = sheet.layoutParams
        params.height = fixHeight
        sheet.layoutParams = params
        // Peek height equals the full height, so even the collapsed state shows the whole sheet;
        // if the sheet view is not found, onStart returns without changes.
        behavior.peekHeight = fixHeight
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
    }
}
