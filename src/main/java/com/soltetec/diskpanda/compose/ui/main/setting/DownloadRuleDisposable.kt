/*
 * Ends an effect's observation of the download-rule LiveData by removing the stored observer on
 * dispose.
 */
package com.soltetec.diskpanda.compose.ui.main.setting

import androidx.compose.runtime.DisposableEffectResult
import androidx.lifecycle.Observer
import com.soltetec.diskpanda.livedata.DownloadRuleChangedLiveData

private class DownloadRuleDisposable(private val observer: Observer<Any?>) : DisposableEffectResult {
    override fun dispose() {
        // Removal matches by observer instance, so this must be the one that was registered.
        DownloadRuleChangedLiveData.get().removeObserver(observer)
    }
}
