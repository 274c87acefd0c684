/*
 * Converts between dp, sp and pixels using the context's display metrics. It also classifies the
 * screen as landscape, pad or tablet for layout choices and orientation locking.
 */
package com.soltetec.diskpanda.core.common

import android.app.Activity
import android.content.Context
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.util.TypedValue

fun dp2px(context: Context, dp: Int): Int {

    return dp2px(context, dp.toFloat())
}

fun Int.dp2Px(context: Context) : Int {
    return dp2px(context, this)
}

/**
 * toInt truncates, so 10 dp at density 2.75 gives 27.5 and then 27.
 */
fun dp2px(context: Context, dp: Float): Int {
    return TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        dp,
        context.resources.displayMetrics
    ).toInt()

}

fun Context.getScreenHeight(): Int = resources.displayMetrics.heightPixels

fun Context.getScreenHeightDp() = px2dp(this, getScreenHeight())

fun Context.getScreenWidth(): Int = resources.displayMetrics.widthPixels

fun Context.getScreenWidthDp() = px2dp(this, getScreenWidth())


 /**
  * Only large-layout devices qualify. Landscape always counts, and portrait counts when width ×
  * 1.3 ≥ height: 1600×2000 gives 2080 ≥ 2000, true, while 1200×2000 gives 1560, false.
  */
 fun Context.isNeedShowBigScreen(): Boolean {

     if (!isPad()) return false

     if (isScreenLandscape(this)) {
         return true
     }

     return getScreenWidth() * 1.30f >= getScreenHeight()
}

fun px2dp(context: Context, px: Int): Int {
    val scale: Float = context.resources.displayMetrics.density
    // Adding 0.5 rounds half up for positive px: 50 px at density 3 gives 16.67 + 0.5, which
    // becomes 17.
    return (px / scale + 0.5f).toInt()
}

fun sp2px(context: Context, spValue: Float): Int {
    val scale: Float = context.resources.displayMetrics.scaledDensity
    return (spValue * scale + 0.5f).toInt()
}

/**
 * Unlocking hands rotation back to the sensor. Locking pins whichever of landscape or portrait the
 * activity is in now.
 */
fun lockScreenOrientation(activity: Activity, isLocked: Boolean) {
    if (!isLocked) {
        activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR
        return
    }
    activity.requestedOrientation =
        if (isScreenLandscape(activity)) ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE else ActivityInfo.SCREEN_ORIENTATION_PORTRAIT

}

fun isScreenLandscape(context: Context?): Boolean {
    // A null context or missing configuration compares as unequal, so it yields false.
    return context?.resources?.configuration?.orientation == Configuration.ORIENTATION_LANDSCAPE
}

fun Context.isPad(): Boolean {
    // Infix and binds tighter than >=, so the size bits are masked first; large and xlarge layouts
    // count.
    return resources.configuration.screenLayout and Configuration.SCREENLAYOUT_SIZE_MASK >= Configuration.SCREENLAYOUT_SIZE_LARGE
}

fun Context.isTablet(): Boolean {
    // Independent of isPad: uses current width in dp, so the result can change with rotation, and
    // exactly 600 dp is false.
    return getScreenWidthDp() > 600
}
