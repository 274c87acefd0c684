/*
 * Declares the add-file dialog's remote actions: folder creation, and audio-list creation
 * returning a string result.
 */
package com.soltetec.diskpanda.core.data.repository.file

interface AddFileDialogRepository {
    suspend fun createFolder(
        parentId: String,
        name: String,
        fid: String,
        fromUid: String,
    )

    suspend fun createAudioList(
        parentId: String,
        fid: String,
        fromUid: String,
    ): String
}
