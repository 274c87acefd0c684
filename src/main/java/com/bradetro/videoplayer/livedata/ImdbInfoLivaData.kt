/*
 * A single app-wide LiveData carrying a String-to-String HashMap, built lazily on the first get()
 * call.
 */
package com.bradetro.videoplayer.livedata

import androidx.annotation.MainThread
import com.kunminx.architecture.ui.callback.UnPeekLiveData
import java.util.HashMap

class ImdbInfoLivaData : UnPeekLiveData<HashMap<String, String>>() {
    companion object {

        private var sInstance: ImdbInfoLivaData? = null

        @MainThread
        fun get(): ImdbInfoLivaData {
            // Keeps an existing instance, so all observers share one object.
            sInstance = sInstance ?: ImdbInfoLivaData()
            return sInstance!!
        }
    }
}
