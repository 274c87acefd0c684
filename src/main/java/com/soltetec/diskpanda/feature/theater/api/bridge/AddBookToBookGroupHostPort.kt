/*
 * Host contract: a book-group pager plus suspend calls that add or remove one file.
 */
package com.soltetec.diskpanda.feature.theater.api.bridge

import kotlinx.coroutines.flow.Flow

/**
 * 书集选择的宿主侧能力（Paging + 加入/移除）。
 */
interface AddBookToBookGroupHostPort {
    val bookGroupPager: Flow<*>

    suspend fun addFileToBookGroup(groupId: String, fid: String)

    suspend fun removeFileFromBookGroup(groupId: String, fid: String)
}
