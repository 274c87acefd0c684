package com.bradetro.videoplayer.util

import android.app.Activity
import android.content.pm.ActivityInfo

/**
 * Turns the player's activity between portrait and landscape. [getIsLand] is 0 in portrait and 1 in
 * landscape; [resolveByClick] flips it. Only clicks turn the screen: no sensor listener is registered.
 */
class CustomOrientationUtils(private val activity: Activity) {

    private var isLand: Int = 0

    fun getIsLand(): Int = isLand

    /** A click switches to the other orientation. */
    fun resolveByClick() {
        if (isLand == 0) {
            isLand = 1
            activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
        } else {
            isLand = 0
            activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
    }

    /** No sensor listener is registered, so there is nothing to release. */
    fun releaseListener() = Unit
}
