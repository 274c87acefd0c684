/*
 * A Scope built from a share key and password exposes sharer details, file items and nullable save
 * arguments, and load() reports its outcome as a Result.
 */
package com.soltetec.diskpanda.feature.share.api.bridge

interface OpenShareStore {
    interface Scope {
        val shareType: Int
        val sharerName: String
        val sharerAvatar: String
        val files: List<OpenShareFileItem>
        val saveArgs: AddShareSaveArgs?
        val saveButtonLabel: String
        val dismissOnSaveSuccess: Boolean

        suspend fun load(): Result<Unit>
    }
    fun createScope(shareKey: String, pwd: String): Scope
}
