/*
 * Removes its observer from the audio-language-change LiveData when Compose disposes the effect
 * that returned this object, ending that observation.
 */
package com.soltetec.diskpanda.compose.ui.main.setting

import androidx.compose.runtime.DisposableEffectResult
import androidx.lifecycle.Observer
import com.soltetec.diskpanda.livedata.DownloadAudioLanguageChangedLiveData

private class DownloadAudioLanguageDisposable(
    private val observer: Observer<Any?>
) : DisposableEffectResult {
    override fun dispose() {
        DownloadAudioLanguageChangedLiveData.get().removeObserver(observer)
    }
}
