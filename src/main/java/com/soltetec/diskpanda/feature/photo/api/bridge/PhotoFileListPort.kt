/*
 * Declares paged remote file listings as Flows of untyped PagingData: a general folder query whose
 * pageSize defaults to 20, a cover listing under parentFid, and an edit-mode listing that also
 * receives the picked pictures.
 */
package com.soltetec.diskpanda.feature.photo.api.bridge

import androidx.paging.PagingData
import kotlinx.coroutines.flow.Flow

interface PhotoFileListPort {
    fun getFileListPager(
        order: String,
        parentId: String,
        fid: String,
        fromUid: String,
        dirOnly: Boolean,
        pageSize: Int = 20,
    ): Flow<PagingData<Any>>

    fun getAlbumCoverFileListPager(parentFid: String): Flow<PagingData<Any>>

    fun getEditModeFilePager(
        albumFid: String,
        pictures: List<CreateAlbumPictureDto>,
    ): Flow<PagingData<Any>>
}
