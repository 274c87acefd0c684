/*
 * Thin ViewModel that exposes the injected ImdbBindDetailStore's uiState and forwards detail
 * loading, language choice and season choice straight to that store, keeping no state itself.
 */
package com.soltetec.diskpanda.feature.filepreview.impl.pages.imdbbinddetail

import androidx.lifecycle.ViewModel
import com.soltetec.diskpanda.feature.filepreview.api.bridge.ImdbBindDetailStore
import javax.inject.Inject

class ImdbBindMovieNativeViewModel @Inject constructor(
    private val store: ImdbBindDetailStore,
) : ViewModel() {
    val uiState = store.uiState

    fun loadDetail(imdbId: String) = store.loadDetail(imdbId)
    fun onLangSelected(lang: String?) = store.onLangSelected(lang)
    fun onSeasonSelected(season: Int) = store.onSeasonSelected(season)
}
