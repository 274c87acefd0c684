/*
 * Picks the theater navigation from the window width class: compact width shows a bottom bar, and
 * any wider class shows a navigation rail instead, so the two are never shown together.
 */
package com.soltetec.diskpanda.feature.theater.impl.compose

import androidx.compose.material3.windowsizeclass.WindowSizeClass
import androidx.compose.material3.windowsizeclass.WindowWidthSizeClass

class TheaterWindowState(
    val windowSizeClass: WindowSizeClass
) {
    val shouldShowBottomBar: Boolean
        get() = windowSizeClass.widthSizeClass == WindowWidthSizeClass.Compact

    val shouldShowNavRail: Boolean
        get() = !shouldShowBottomBar
}
