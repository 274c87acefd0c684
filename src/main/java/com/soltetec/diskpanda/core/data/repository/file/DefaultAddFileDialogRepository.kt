/*
 * Carries out add-file dialog actions through the network data source; creating an audio list
 * takes two calls in order, first the creation, then a fetch of the new item's JSON by its
 * returned fid.
 */
package com.soltetec.diskpanda.core.data.repository.file

import com.soltetec.diskpanda.core.network.file.datasource.AddFileDialogNetworkDataSource
import javax.inject.Inject

class DefaultAddFileDialogRepository @Inject constructor(
    private val addFileDialogNetworkDataSource: AddFileDialogNetworkDataSource,
) : AddFileDialogRepository {
    override suspend fun createFolder(
        parentId: String,
        name: String,
        fid: String,
        fromUid: String,
    ) {
        addFileDialogNetworkDataSource.createFolder(parentId, name, fid, fromUid)
    }

    override suspend fun createAudioList(
        parentId: String,
        fid: String,
        fromUid: String,
    ): String {
        val createResponse =
            addFileDialogNetworkDataSource.createAudioList(parentId, fid, fromUid)
        // A null fid becomes empty so the check below rejects it with IllegalStateException.
        val createdFid = createResponse.fid ?: ""
        check(!createdFid.isBlank()) {
            "Missing fid from createAudioList"
        }
        // Returns the fetched JSON text, and a blank body also throws IllegalStateException.
        return addFileDialogNetworkDataSource.fetchFileItemJson(createdFid).also {
            check(!it.isBlank()) {
                "Missing file from file_info"
            }
        }
    }
}
