/*
 * Finds a Context's FragmentActivity through its wrapper chain, judges tablet size from the
 * current screen width, and remembers a TheaterWindowState per WindowSizeClass.
 */
@file:JvmName("TheaterWindowStateKt")

package com.soltetec.diskpanda.feature.theater.impl.compose

import android.content.Context
import android.content.ContextWrapper
import android.content.res.Configuration
import androidx.compose.material3.windowsizeclass.WindowSizeClass
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalConfiguration
import androidx.fragment.app.FragmentActivity

fun Context.getActivity(): FragmentActivity? = when (this) {
    is FragmentActivity -> this
    is ContextWrapper -> baseContext.getActivity()
    else -> null
}

@Composable
fun isTheaterTablet(): Boolean {
    val configuration = LocalConfiguration.current
    // Landscape needs more than 1000dp and portrait more than 600dp, so a 900dp width counts as a
    // tablet only in portrait.
    return if (configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
        configuration.screenWidthDp > 1000
    } else {
        configuration.screenWidthDp > 600
    }
}

@Composable
fun rememberTheaterWindowState(windowSizeClass: WindowSizeClass): TheaterWindowState {
    // Keyed on windowSizeClass, so the state is rebuilt only when the class changes.
    return remember(windowSizeClass) {
        TheaterWindowState(windowSizeClass = windowSizeClass)
    }
}
