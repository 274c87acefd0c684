package com.bradetro.videoplayer.util

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import java.text.DecimalFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Small helpers shared by the player screens: unit conversion, file-name extensions and the
 * display formats of sizes and dates.
 */
object PlayerUtils {

    @JvmStatic
    fun dp2px(context: Context, dpValue: Float): Int {
        val scale = context.resources.displayMetrics.density
        return (dpValue * scale + 0.5f).toInt()
    }

    /**
     * The text after the last dot of the name, without the dot; empty when the name has none.
     */
    @JvmStatic
    fun getExtensionName(fileName: String): String {
        val dot = fileName.lastIndexOf('.')
        if (dot < 0 || dot == fileName.length - 1) return ""
        return fileName.substring(dot + 1)
    }

    /**
     * Turns off the change animation so a refreshed row does not flash.
     */
    @JvmStatic
    fun disableAnimator(recyclerView: RecyclerView) {
        val animator = recyclerView.itemAnimator
        animator?.changeDuration = 0
        if (animator is SimpleItemAnimator) {
            animator.supportsChangeAnimations = false
        }
    }

    /** A date in milliseconds as "MMM dd,yyyy", in English like the other player lists. */
    @JvmStatic
    fun formatTime(millis: Long): String {
        return SimpleDateFormat("MMM dd,yyyy", Locale.ENGLISH).format(Date(millis))
    }

    /** A byte count in the largest fitting unit (B, KB, MB, GB), with up to two decimals. */
    @JvmStatic
    fun byte2FitMemorySize(byteNum: Long): String {
        if (byteNum < 0) return ""
        val df = DecimalFormat("0.##")
        return when {
            byteNum < 1024 -> df.format(byteNum.toDouble()) + "B"
            byteNum < 1048576 -> df.format(byteNum.toDouble() / 1024) + "KB"
            byteNum < 1073741824 -> df.format(byteNum.toDouble() / 1048576) + "MB"
            else -> df.format(byteNum.toDouble() / 1073741824) + "GB"
        }
    }
}
