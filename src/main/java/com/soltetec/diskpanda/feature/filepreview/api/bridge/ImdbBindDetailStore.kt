/*
 * State holder for the IMDb detail screen: callers observe uiState and drive changes through three
 * methods.
 */
package com.soltetec.diskpanda.feature.filepreview.api.bridge

import kotlinx.coroutines.flow.StateFlow

interface ImdbBindDetailStore {
    val uiState: StateFlow<ImdbBindDetailUiState>

    fun loadDetail(imdbId: String)

    /**
     * The lang parameter is nullable, so implementations must accept null.
     */
    fun onLangSelected(lang: String?)

    fun onSeasonSelected(season: Int)
}
