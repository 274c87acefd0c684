package com.soltetec.diskpanda.core.data.repository.file

/**
 * File-related preferences (sort order, last save path).
 */
interface FilePreferencesRepository {

    // region File List Order
    fun getFileOrder(parentId: String): String

    /**
     * No parentId is taken here, unlike getFileOrder.
     */
    fun setFileOrder(order: String)
    // endregion

    // region Last Save Path
    fun getLastSavePath(parentId: String = ""): String

    /**
     * No parentId is taken here, unlike getLastSavePath.
     */
    fun setLastSavePath(path: String)
    // endregion
}
