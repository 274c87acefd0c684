/*
 * Measures status bar, navigation bar and display cutout space from the root window insets, with a
 * Context and a View entry point for each. The Context forms work only through an Activity's
 * decorView; any other Context, or a null one, goes straight to the system dimen fallback. The
 * View forms fall back the same way when root insets are unavailable, and the fallback itself
 * yields 0 when resources or the dimen are missing.
 */
package com.android.read.utils

import android.app.Activity
import android.content.Context
import android.content.res.Resources
import android.os.Build
import android.view.View
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat

/**
 * Edge-to-edge 下状态栏、导航栏及挖孔占用的高度。
 * 拿不到 decorView 或根 WindowInsets 时，回退到系统 dimen 资源。
 */
object SystemBarInsets {

    fun navigationBarHeight(context: Context?): Int {
        val decorView = decorView(context)
        return if (decorView != null) {
            navigationBarHeight(decorView)
        } else {
            navBarFallback(context?.resources)
        }
    }

    fun statusBarHeight(context: Context?): Int {
        val decorView = decorView(context)
        return if (decorView != null) {
            statusBarHeight(decorView)
        } else {
            statusBarFallback(context?.resources)
        }
    }

    /** 仅在 decorView 可用时判定；否则返回 false。 */
    fun hasDisplayCutout(context: Context?): Boolean {
        val decorView = decorView(context) ?: return false
        return hasDisplayCutout(decorView)
    }

    /**
     * Uses only the bottom inset, so a navigation bar placed at a side of the screen reports 0
     * here.
     */
    fun navigationBarHeight(view: View): Int {
        val insets = view.rootWindowInsetsCompat()
        return insets?.getInsets(WindowInsetsCompat.Type.navigationBars())?.bottom
            ?: navBarFallback(view.resources)
    }

    fun statusBarHeight(view: View): Int {
        val insets = view.rootWindowInsetsCompat()
        if (insets != null) {
            val fromStatus = insets.getInsets(WindowInsetsCompat.Type.statusBars()).top
            // Below API 28 the cutout contributes 0, leaving the status bar inset alone.
            val fromCutout = insets.displayCutout?.let { cutout ->
                if (Build.VERSION.SDK_INT >= 28) cutout.safeInsetTop else 0
            } ?: 0
            // Takes the larger value: status bar 24 px with a cutout safe top of 80 px returns 80.
            return fromStatus.coerceAtLeast(fromCutout)
        }
        return statusBarFallback(view.resources)
    }

    fun hasDisplayCutout(view: View): Boolean {
        val insets = view.rootWindowInsetsCompat() ?: return false
        // Either a cutout object or a positive top cutout inset counts; a cutout reported only at
        // the sides or bottom counts only through the object.
        return insets.displayCutout != null || insets.getInsets(WindowInsetsCompat.Type.displayCutout()).top > 0
    }

    private fun decorView(context: Context?): View? =
        (context as? Activity)?.window?.decorView

    /**
     * ViewCompat returns null while the view is not attached to a window, which sends callers to
     * the fallbacks.
     */
    private fun View.rootWindowInsetsCompat(): WindowInsetsCompat? =
        ViewCompat.getRootWindowInsets(this)

    private fun navBarFallback(resources: Resources?): Int =
        dimenPx(resources, "navigation_bar_height")

    private fun statusBarFallback(resources: Resources?): Int =
        dimenPx(resources, "status_bar_height")

    private fun dimenPx(resources: Resources?, name: String): Int {
        if (resources == null) return 0
        val id = resources.getIdentifier(name, "dimen", "android")
        // getIdentifier returns 0 when the dimen is not found, so this also returns 0 then.
        return if (id > 0) resources.getDimensionPixelSize(id) else 0
    }
}
