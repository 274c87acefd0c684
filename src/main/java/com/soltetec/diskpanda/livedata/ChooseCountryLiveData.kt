/*
 * Shares one UnPeekLiveData of Locale across callers, created on demand by get(), which must run
 * on the main thread because its null check is unsynchronized.
 */
package com.soltetec.diskpanda.livedata

import androidx.annotation.MainThread
import com.kunminx.architecture.ui.callback.UnPeekLiveData
import java.util.Locale

class ChooseCountryLiveData: UnPeekLiveData<Locale>() {
    companion object {
        private var sInstance: ChooseCountryLiveData? = null

        @MainThread
        fun get(): ChooseCountryLiveData {
            if(sInstance == null) {
                sInstance = ChooseCountryLiveData()
            }
            return sInstance!!
        }
    }
}
