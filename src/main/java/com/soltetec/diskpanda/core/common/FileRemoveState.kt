/*
 * Contract for a single Boolean test run on one file preview model.
 */
package com.soltetec.diskpanda.core.common

import com.soltetec.diskpanda.model.FilePreviewModel

interface FileRemoveState {

    fun filterFile(filePreviewModel: FilePreviewModel): Boolean
}
