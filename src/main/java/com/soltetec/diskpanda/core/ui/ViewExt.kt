/*
 * Helpers for Android views: dp or px margins, visibility switches, inflating a child layout,
 * turning off RecyclerView change animations, and rendering a view into a Bitmap. The three margin
 * helpers cast the view's layout params to ViewGroup.MarginLayoutParams, so the view's parent must
 * supply that kind. view2Bitmap turns on the drawing cache for the capture and puts the view's own
 * cache flags back before returning.
 */
package com.soltetec.diskpanda.core.ui

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.soltetec.diskpanda.core.common.dp2px

/**
 * 在 View 原有 margin 的基础上增加指定的 dp 值
 */
fun addMarginDp(context: Context, view: View, left: Int, top: Int, right: Int, bottom: Int) {
    // The cast throws if the layout params are null or not MarginLayoutParams; no layout is
    // requested here, so the new margins show on the next layout pass.
    val layoutParams = view.layoutParams
    (layoutParams as ViewGroup.MarginLayoutParams).run {
        // Each side adds the converted dp to the current pixel margin, so repeated calls keep
        // adding.
        setMargins(
            leftMargin + dp2px(context, left),
            topMargin + dp2px(context, top),
            rightMargin + dp2px(context, right),
            bottomMargin + dp2px(context, bottom)
        )
    }
}

/**
 * 将 View 的 margin 设置为指定的 dp 值
 */
fun setMarginDp(context: Context, view: View, left: Int, top: Int, right: Int, bottom: Int) {
    // Unlike addMarginDp, this replaces the margins instead of adding to them.
    view.run {
        (layoutParams as ViewGroup.MarginLayoutParams).setMargins(
            dp2px(context, left),
            dp2px(context, top),
            dp2px(context, right),
            dp2px(context, bottom)
        )
    }
}

fun setMarginPx(view: View, left: Int, top: Int, right: Int, bottom: Int) {
    view.run {
        (layoutParams as ViewGroup.MarginLayoutParams).setMargins(left, top, right, bottom)
        // Changing the params object alone does not relayout, so this makes the new margins take
        // effect.
        requestLayout()
    }
}

/**
 * attachToRoot is false: the parent only supplies layout params, and the caller must add the view
 * itself.
 */
fun ViewGroup.layoutInflate(layoutResId: Int): View =
    LayoutInflater.from(context).inflate(layoutResId, this, false)

fun View.visible() {
    visibility = View.VISIBLE
}

fun View.visibleOrGone(visible: Boolean) {
    // false gives GONE rather than INVISIBLE, so the view also gives up its space.
    visibility = if (visible) View.VISIBLE else View.GONE
}

fun View.invisible() {
    visibility = View.INVISIBLE
}

fun View.gone() {
    visibility = View.GONE
}

/**
 * Only a SimpleItemAnimator (such as the default DefaultItemAnimator) is changed; changed items
 * then rebind in place without a cross-fade.
 */
fun RecyclerView.disableRefreshAnimation() {
    (itemAnimator as? SimpleItemAnimator)?.supportsChangeAnimations = false
}

fun view2Bitmap(view: View?): Bitmap? {
    if (view == null) return null
    // Both flags are saved here and restored at the end.
    val drawingCacheEnabled: Boolean = view.isDrawingCacheEnabled
    val willNotCacheDrawing: Boolean = view.willNotCacheDrawing()
    view.isDrawingCacheEnabled = true
    view.setWillNotCacheDrawing(false)
    // An existing, unrecycled cache is reused without measuring again.
    var bitmap: Bitmap? = view.drawingCache
    bitmap = if (bitmap == null || bitmap.isRecycled) {
        // UNSPECIFIED specs let the view take its natural size whatever the parent allows, and it
        // is then laid out again at the origin.
        view.measure(
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        )
        view.layout(0, 0, view.measuredWidth, view.measuredHeight)
        view.buildDrawingCache()
        val cacheBitmap: Bitmap? = view.drawingCache
        if (cacheBitmap != null && !cacheBitmap.isRecycled) {
            // Copying keeps the result valid after the drawing cache is destroyed or recycled.
            Bitmap.createBitmap(cacheBitmap)
        } else {
            // RGB_565 has no alpha, so transparent areas are not kept; a zero measured width or
            // height makes createBitmap throw.
            val createBitmap =
                Bitmap.createBitmap(view.measuredWidth, view.measuredHeight, Bitmap.Config.RGB_565)
            val canvas = Canvas(createBitmap)
            view.draw(canvas)
            createBitmap
        }
    } else {
        Bitmap.createBitmap(bitmap)
    }
    // Restored in reverse order of the changes above.
    view.setWillNotCacheDrawing(willNotCacheDrawing)
    view.isDrawingCacheEnabled = drawingCacheEnabled
    return bitmap
}
