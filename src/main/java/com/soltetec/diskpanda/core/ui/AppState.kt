/*
 * Chooses the app's navigation chrome from the window width class.
 */
package com.soltetec.diskpanda.core.ui

import androidx.compose.material3.windowsizeclass.WindowSizeClass
import androidx.compose.material3.windowsizeclass.WindowWidthSizeClass

class AppState(val windowSizeClass: WindowSizeClass) {
    /**
     * Only Compact width gets the bottom bar; Medium and Expanded fall through to the rail, so
     * exactly one is shown.
     */
    val shouldShowBottomBar: Boolean
        get() = windowSizeClass.widthSizeClass == WindowWidthSizeClass.Compact
    val shouldShowNavRail: Boolean
        get() = !shouldShowBottomBar
}
