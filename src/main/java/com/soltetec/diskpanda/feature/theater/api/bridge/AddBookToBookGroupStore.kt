/*
 * Host data facade matching the book-group host port member for member: pager, add, remove.
 */
package com.soltetec.diskpanda.feature.theater.api.bridge

import kotlinx.coroutines.flow.Flow

/**
 * 书集选择的宿主数据门面。
 */
interface AddBookToBookGroupStore {
    val bookGroupPager: Flow<*>

    suspend fun addFileToBookGroup(groupId: String, fid: String)

    suspend fun removeFileFromBookGroup(groupId: String, fid: String)
}
