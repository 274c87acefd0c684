/*
 * Describes an active upload task by its parent id and path, with a release() hook.
 */
package com.soltetec.diskpanda.feature.febtransfer.impl.upload

interface UploadActiveTask {
    fun release()
    val activeTaskParentId: String
    val activeTaskPath: String
}
