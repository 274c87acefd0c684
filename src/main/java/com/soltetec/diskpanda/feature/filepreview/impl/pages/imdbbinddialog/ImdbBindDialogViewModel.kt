/*
 * Hilt-injected ViewModel with no logic of its own. It exposes the ImdbBindDialogStore's uiState
 * and events and forwards init and each user action unchanged to that store, which is also public.
 */
package com.soltetec.diskpanda.feature.filepreview.impl.pages.imdbbinddialog

import androidx.lifecycle.ViewModel
import com.soltetec.diskpanda.feature.filepreview.api.bridge.ImdbBindDialogStore
import com.soltetec.diskpanda.feature.filepreview.api.bridge.ImdbRecentItem
import javax.inject.Inject

class ImdbBindDialogViewModel @Inject constructor(
    val store: ImdbBindDialogStore,
) : ViewModel() {
    val uiState = store.uiState
    val events  = store.events

    fun init(
        fid: String, fidOrg: String, ossFid: String,
        fileName: String, imdbId: String, fromUid: String, shareFid: String,
    ) = store.init(fid, fidOrg, ossFid, fileName, imdbId, fromUid, shareFid)

    fun onBindManuallyClick()           = store.onBindManuallyClick()
    fun onRecentItemClick(item: ImdbRecentItem) = store.onRecentItemClick(item)
    fun onUnbindClick()                 = store.onUnbindClick()
    /**
     * Called by the sheet when the IMDB web page reports a successful bind, not by a button in the
     * dialog.
     */
    fun onBindSuccess(imdbId: String)   = store.onBindSuccess(imdbId)
}
