/*
 * Keeps one shared UnPeekLiveData of String, created on the first get() call and returned
 * unchanged to every later caller.
 */
package com.soltetec.diskpanda.livedata

import androidx.annotation.MainThread
import com.kunminx.architecture.ui.callback.UnPeekLiveData

class JumpFolderLiveData : UnPeekLiveData<String>() {

    companion object {
        private lateinit var sInstance: JumpFolderLiveData

        @MainThread
        fun get(): JumpFolderLiveData {
            // Runs on the main thread, as annotated.
            sInstance = if (::sInstance.isInitialized) sInstance else JumpFolderLiveData()
            return sInstance
        }
    }

}
