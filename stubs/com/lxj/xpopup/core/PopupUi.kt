// Stand-in for the unserved library XPopup: only the members this app calls.
package com.lxj.xpopup.core

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable

/** Plain colours and shapes shared by the built-in popups. */
internal object PopupUi {
    fun dp(context: Context, value: Float): Int = (value * context.resources.displayMetrics.density + 0.5f).toInt()

    fun background(context: Context, dark: Boolean, radiusDp: Float = 10f): GradientDrawable = GradientDrawable().apply {
        setColor(if (dark) Color.parseColor("#2B2B2B") else Color.WHITE)
        cornerRadius = dp(context, radiusDp).toFloat()
    }

    fun textColor(dark: Boolean): Int = if (dark) Color.parseColor("#EEEEEE") else Color.parseColor("#222222")

    fun secondaryTextColor(dark: Boolean): Int = if (dark) Color.parseColor("#AAAAAA") else Color.parseColor("#666666")

    const val ACCENT = 0xFF1E88E5.toInt()
}
