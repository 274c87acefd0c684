/*
 * Shares one lazily created LiveData carrying a list of OpenSubtitle entries across the app.
 */
package com.bradetro.videoplayer.livedata

import androidx.annotation.MainThread
import com.bradetro.videoplayer.model.OpenSubtitle
import com.kunminx.architecture.ui.callback.UnPeekLiveData

class CurrOpenSubtitleDataLivaData : UnPeekLiveData<List<OpenSubtitle>>() {
    companion object {

        private var sInstance: CurrOpenSubtitleDataLivaData? = null

        @MainThread
        fun get(): CurrOpenSubtitleDataLivaData {
            // The Elvis keeps any existing instance, so every caller observes the same object.
            sInstance = sInstance ?: CurrOpenSubtitleDataLivaData()
            return sInstance!!
        }
    }
}
