/*
 * Copies the state's word index into the wave side bar, then invalidates it so it redraws.
 */
package com.soltetec.diskpanda.compose.ui.music

import com.gjiazhe.wavesidebar.WaveSideBar

fun updateSideBarIndexes(
    sideBar: WaveSideBar,
    uiState: AllMusicUiState
) {
    val indexes = uiState.wordIndex.toTypedArray()
    sideBar.setIndexItems(*indexes)
    sideBar.invalidate()
}
