/*
 * Base for steps that take a FilePreviewModel and return one, possibly transformed.
 */
package com.soltetec.diskpanda.core.common

import com.soltetec.diskpanda.model.FilePreviewModel

abstract class FileChangedState {
    /**
     * 传递数据操作，对数据可以进行处理后传递给下级
     */
    abstract fun transferFile(filePreviewModel: FilePreviewModel): FilePreviewModel
}
