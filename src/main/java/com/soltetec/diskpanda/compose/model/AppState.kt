/*
 * Chooses between a bottom bar and a navigation rail from the window width.
 */
package com.soltetec.diskpanda.compose.model

import androidx.compose.material3.windowsizeclass.WindowSizeClass
import androidx.compose.material3.windowsizeclass.WindowWidthSizeClass
import androidx.compose.runtime.Immutable

@Immutable
class AppState(
    val windowSizeClass: WindowSizeClass
) {
    /**
     * True only for the Compact width class; Medium and Expanded give false.
     */
    val shouldShowBottomBar: Boolean
        get() = windowSizeClass.widthSizeClass == WindowWidthSizeClass.Compact

    /**
     * Exactly one of the two flags is true.
     */
    val shouldShowNavRail: Boolean
        get() = !shouldShowBottomBar
}
