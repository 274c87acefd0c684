/*
 * Base bottom sheet fragment that applies the TransparentDialog style on creation and picks its
 * dialog type from dialogHeight: a plain BottomSheetDialog for 0, otherwise a
 * FixedHeightBottomSheetDialog of that height.
 */
package com.soltetec.diskpanda.base

import android.app.Dialog
import android.os.Bundle
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.soltetec.diskpanda.R

abstract class FixedHeightBottomSheetDialogFragment: BottomSheetDialogFragment() {

    /**
     * Fixed dialog height; 0 uses the default bottom sheet dialog.
     */
    open fun dialogHeight(): Int = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set here so theme already holds this style when onCreateDialog runs.
        setStyle(STYLE_NORMAL, R.style.TransparentDialog)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // dialogHeight is called twice, so overrides should return a stable value.
        return if (dialogHeight() == 0) {
            BottomSheetDialog(context!!, theme)
        } else {
            FixedHeightBottomSheetDialog(context!!, theme, dialogHeight())
        }
    }
}
