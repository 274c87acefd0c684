/*
 * Gives every caller the same UnPeekLiveData of File, so a File set from one place reaches
 * observers registered elsewhere.
 */
package com.soltetec.diskpanda.livedata

import androidx.annotation.MainThread
import com.kunminx.architecture.ui.callback.UnPeekLiveData
import java.io.File

/**
 * 用于通知，选择了图片文件
 */
class ChooseImageFileLiveData: UnPeekLiveData<File>() {
    companion object {
        private var sInstance: ChooseImageFileLiveData ? = null

        @MainThread
        fun get(): ChooseImageFileLiveData {
            // Lazy creation has no lock; main-thread-only use keeps it to one instance.
            if(sInstance == null) {
                sInstance = ChooseImageFileLiveData()
            }
            return sInstance!!
        }
    }
}
