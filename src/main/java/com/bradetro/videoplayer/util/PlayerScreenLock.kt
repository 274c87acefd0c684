/*
 * Maps the player's lock flag to which interactions are allowed, and computes horizontal pixel
 * offsets that keep the lock control clear of cutouts and system bars. Each permission check is
 * the negation of the flag. The inset helpers are pure integer arithmetic that clamps negative
 * inputs to zero, so callers can pass raw inset values.
 */
package com.bradetro.videoplayer.util

import kotlin.math.max

/** 播放器锁屏：锁定中禁止手势、系统返回、转屏与常规播放器控制。 */
object PlayerScreenLock {
    @JvmStatic
    fun allowsGestures(locked: Boolean): Boolean = !locked

    @JvmStatic
    fun allowsSystemBack(locked: Boolean): Boolean = !locked

    @JvmStatic
    fun allowsOrientationChange(locked: Boolean): Boolean = !locked

    /** 解锁后恢复常规播放器控制的可见性；锁定中一律隐藏。 */
    @JvmStatic
    fun showsPlaybackChrome(locked: Boolean): Boolean = !locked

    /** 刘海/挖孔与系统栏叠加时，侧向外边距取较大值，避免贴边。 */
    @JvmStatic
    fun lockSideSafeInsetPx(cutoutStartPx: Int, systemBarStartPx: Int): Int =
        max(cutoutStartPx, systemBarStartPx).coerceAtLeast(0)

    /**
     * A negative safe start counts as zero, so the margin never drops below baseMarginPx; for
     * example, base 16 with safe 24 gives 40.
     */
    @JvmStatic
    fun lockStartMarginPx(baseMarginPx: Int, safeStartPx: Int): Int = baseMarginPx + safeStartPx.coerceAtLeast(0)

    /** 起始侧安全区超出视图自身起始偏移的部分（RTL 时以右侧为起始侧）。 */
    @JvmStatic
    fun lockStartCutoutExtraPx(
        viewLeftOnScreenPx: Int,
        viewWidthPx: Int,
        screenWidthPx: Int,
        safeLeftPx: Int,
        safeRightPx: Int,
        rtl: Boolean,
    ): Int =
        if (rtl) {
            val safeStart = safeRightPx.coerceAtLeast(0)
            // In RTL the start side is the right edge, so the view's start offset is the gap from
            // its right edge to the screen edge; for example, screen 1080, left 1000 and width 60
            // give 20, and safeRight 50 then leaves 30 extra.
            val viewStart = (screenWidthPx - (viewLeftOnScreenPx + viewWidthPx)).coerceAtLeast(0)
            (safeStart - viewStart).coerceAtLeast(0)
        } else {
            val safeStart = safeLeftPx.coerceAtLeast(0)
            val viewStart = viewLeftOnScreenPx.coerceAtLeast(0)
            (safeStart - viewStart).coerceAtLeast(0)
        }
}
