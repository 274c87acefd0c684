/*
 * A constructor-injected ViewModel that exposes the store's UI state and event stream unchanged
 * and forwards every call to it, so all state and logic live in the store.
 */
package com.soltetec.diskpanda.feature.filepreview.impl.pages.imdbweb

import androidx.lifecycle.ViewModel
import com.soltetec.diskpanda.feature.filepreview.api.bridge.ImdbWebStore
import javax.inject.Inject

internal class ImdbWebViewModel @Inject constructor(
    private val store: ImdbWebStore,
) : ViewModel() {
    val uiState = store.uiState
    val events = store.events

    /**
     * Passes all six String arguments through in the same order, so swapping two of them at the
     * call site still compiles but mixes them up.
     */
    fun init(
        fileName: String,
        ossFid: String,
        url: String,
        fid: String,
        fromUid: String,
        shareFid: String,
    ) {
        store.init(fileName, ossFid, url, fid, fromUid, shareFid)
    }

    fun onPageUrlChanged(url: String) {
        store.onPageUrlChanged(url)
    }

    fun bindCurrentLink() {
        store.bindCurrentLink()
    }
}
