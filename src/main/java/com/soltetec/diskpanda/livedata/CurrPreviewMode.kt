/*
 * Lazily builds one shared UnPeekLiveData of String.
 */
package com.soltetec.diskpanda.livedata

import androidx.annotation.MainThread
import com.kunminx.architecture.ui.callback.UnPeekLiveData

/**
 * 记录当前文件预览模式变更的实时通知数据
 */
class CurrPreviewMode: UnPeekLiveData<String>() {
    companion object {
        private var sInstance: CurrPreviewMode? = null
        @MainThread
        fun get(): CurrPreviewMode {
            // Writes sInstance on every call, but after the first call it only stores the same
            // object again.
            return (sInstance ?: CurrPreviewMode()).also { sInstance = it }
        }
    }
}
