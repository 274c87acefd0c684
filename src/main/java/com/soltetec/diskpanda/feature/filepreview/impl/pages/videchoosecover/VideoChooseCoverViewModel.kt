/*
 * Exposes an injected VideoChooseCoverStore to the cover-picking screen: uiState and events are
 * republished unchanged, and each action method forwards straight to the store with no logic of
 * its own.
 */
package com.soltetec.diskpanda.feature.filepreview.impl.pages.videchoosecover

import androidx.lifecycle.ViewModel
import com.soltetec.diskpanda.feature.filepreview.api.bridge.VideoChooseCoverStore
import javax.inject.Inject

class VideoChooseCoverViewModel @Inject constructor(
    internal val store: VideoChooseCoverStore,
) : ViewModel() {
    val uiState = store.uiState
    val events = store.events
    /**
     * Returns the same store instance that the forwarding methods use.
     */
    fun innerStore(): VideoChooseCoverStore = store
    fun clearScreenshotsOnDestroy() = store.clearScreenshotsOnDestroy()
    fun selectImdbPoster() = store.selectImdbPoster()
    fun selectScreenshot(index: Int) = store.selectScreenshot(index)
    fun onSaveClick() = store.onSaveClick()
    fun onCropCancelled() = store.onCropCancelled()
}
