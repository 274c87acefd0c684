/*
 * State holder for the manual bind dialog: the UI observes uiState, collects one-shot events, and
 * forwards user actions through the click handlers.
 */
package com.soltetec.diskpanda.feature.filepreview.api.bridge

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

/** IMDB 手动绑定弹窗 Store（解绑 / 最近绑定）。 */
interface ImdbBindDialogStore {
    val uiState: StateFlow<ImdbBindDialogUiState>
    val events: Flow<ImdbBindDialogEvent>

    /**
     * Receives the file's identifiers, its current imdbId and the share context (fromUid,
     * shareFid).
     */
    fun init(
        fid: String,
        fidOrg: String,
        ossFid: String,
        fileName: String,
        imdbId: String,
        fromUid: String,
        shareFid: String,
    )

    fun onUnbindClick()

    fun onBindManuallyClick()

    fun onRecentItemClick(item: ImdbRecentItem)

    fun onBindSuccess(imdbId: String)
}
