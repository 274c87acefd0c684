/*
 * Detaches its observer from the download-path LiveData when the owning Compose disposable effect
 * leaves composition or restarts on key changes.
 */
package com.soltetec.diskpanda.compose.ui.main.setting

import androidx.compose.runtime.DisposableEffectResult
import androidx.lifecycle.Observer
import com.soltetec.diskpanda.livedata.DownloadPathLiveData

private class DownloadPathDisposable(
    private val observer: Observer<Any?>
) : DisposableEffectResult {
    override fun dispose() {
        DownloadPathLiveData.get().removeObserver(observer)
    }
}
