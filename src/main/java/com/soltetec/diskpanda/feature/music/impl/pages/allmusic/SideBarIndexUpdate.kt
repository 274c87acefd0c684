/*
 * Pushes the word index labels from the UI state into a WaveSideBar and then redraws the bar.
 */
package com.soltetec.diskpanda.feature.music.impl.pages.allmusic

import com.gjiazhe.wavesidebar.WaveSideBar
import com.soltetec.diskpanda.feature.music.api.bridge.AllMusicUiState

/** 更新侧边索引 */
private suspend fun sideBarIndexUpdate(bar: WaveSideBar, uiState: AllMusicUiState) {
    // The labels become an array because setIndexItems takes them as varargs through the spread
    // below.
    val temp = uiState.wordIndex.toTypedArray().copyOf()
    bar.setIndexItems(*temp)
    bar.invalidate()
}
