/*
 * Frame layout that strips the top system window inset before its children receive window insets,
 * on API 29 and later. On older versions it passes the insets through unchanged.
 */
package com.soltetec.diskpanda.view.widget

import android.content.Context
import android.graphics.Insets
import android.os.Build
import android.util.AttributeSet
import android.view.WindowInsets
import android.widget.FrameLayout

class CustomFrameLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    override fun dispatchApplyWindowInsets(insets: WindowInsets): WindowInsets {
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            val top = insets.systemWindowInsets.top
            // Removes the top system window inset before passing the insets on
            val append = Insets.add(insets.systemWindowInsets, Insets.of(0, -top, 0, 0))
            return super.dispatchApplyWindowInsets(
                WindowInsets.Builder(insets)
                    .setSystemWindowInsets(append)
                    .build()
            )
        } else {
            return super.dispatchApplyWindowInsets(insets)
        }
    }
}
