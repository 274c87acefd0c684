/*
 * Builds the screen state once, when the view model is created, by having the injected store parse
 * a JSON string passed in through the assisted factory. Nothing replaces the state afterwards, so
 * showing a different file list needs a new view model.
 */
package com.soltetec.diskpanda.feature.febtransfer.impl.pages.cloudtaskdetail

import androidx.lifecycle.ViewModel
import com.soltetec.diskpanda.feature.febtransfer.api.bridge.CloudTaskDetailStore
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

class CloudTaskDetailViewModel @AssistedInject constructor(
    private val store: CloudTaskDetailStore,
    @Assisted filesJson: String,
) : ViewModel() {
    val uiState = CloudTaskDetailUiState(
        files = store.parseFiles(filesJson),
    )

    @AssistedFactory
    interface Factory {
        // The caller supplies only the JSON, and Dagger injects the store.
        fun create(filesJson: String): CloudTaskDetailViewModel
    }
}
