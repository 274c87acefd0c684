/*
 * Sealed set of Effect values for controlling media playback and for navigating to the files
 * identified by fid.
 */
package com.soltetec.diskpanda.compose

import com.soltetec.diskpanda.compose.base.mvi.Effect

sealed class MainEffect : Effect {
    data object TogglePlayPause : MainEffect()
    data object StopMediaPlay : MainEffect()
    data object NextMedia : MainEffect()
    data object ShowMediaPlay : MainEffect()
    data class NavigationFiles(val fid:String) : MainEffect()
}
