/*
 * Holds one shared UnPeekLiveData of FilePreviewMode for the whole process.
 */
package com.soltetec.diskpanda.livedata

import androidx.annotation.MainThread
import com.kunminx.architecture.ui.callback.UnPeekLiveData
import com.soltetec.diskpanda.db.entity.FilePreviewMode

/**
 * 用于修改文件预览方式
 */
class ChangePreviewModeLiveData: UnPeekLiveData<FilePreviewMode>() {
    companion object {
        private var sInstance: ChangePreviewModeLiveData? = null

        @MainThread
        fun get(): ChangePreviewModeLiveData {
            // The first call creates it; later calls return the same object, so all senders and
            // observers share one channel.
            if(sInstance == null) { sInstance = ChangePreviewModeLiveData() }
            return sInstance!!
        }
    }
}
