/*
 * Callback that reports the current selection together with a total count, and separately signals
 * entry into edit mode.
 */
package com.soltetec.diskpanda.listener

import com.soltetec.diskpanda.model.FilePreviewModel

interface FileSelectChangeListener {
    fun selectChange(selectFiles: List<FilePreviewModel>, totalNum: Int)

    fun editMode()
}
