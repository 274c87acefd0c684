/*
 * Holds IMDb web screen state, exposing a StateFlow of UI state and a SharedFlow of events.
 */
package com.soltetec.diskpanda.feature.filepreview.api.bridge

import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow

interface ImdbWebStore {
    val uiState: StateFlow<ImdbWebUiState>
    val events: SharedFlow<ImdbWebEvent>

    /**
     * Receives the ids that ImdbWebHostPort.bindVideoToImdb also takes, plus the file name and
     * URL.
     */
    fun init(
        fileName: String,
        ossFid: String,
        url: String,
        fid: String,
        fromUid: String,
        shareFid: String
    )

    fun onPageUrlChanged(url: String)

    fun bindCurrentLink()
}
