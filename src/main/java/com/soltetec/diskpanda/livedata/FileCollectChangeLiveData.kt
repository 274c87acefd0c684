/*
 * Keeps one shared MutableLiveData of String, created by the first get() call and reused by every
 * later caller.
 */
package com.soltetec.diskpanda.livedata

import androidx.annotation.MainThread
import androidx.lifecycle.MutableLiveData

class FileCollectChangeLiveData : MutableLiveData<String>() {

    companion object {
        private lateinit var sInstance: FileCollectChangeLiveData

        /**
         * The check and the assignment take no lock, so calls stay on the main thread, as the
         * annotation marks.
         */
        @MainThread
        fun get(): FileCollectChangeLiveData {
            sInstance = if (::sInstance.isInitialized) sInstance else FileCollectChangeLiveData()
            return sInstance
        }
    }

}
