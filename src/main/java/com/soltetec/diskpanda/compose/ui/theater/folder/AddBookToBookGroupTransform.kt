/*
 * Returns the paged book groups with each group's added flag set to whether its id is in the given
 * set.
 */
package com.soltetec.diskpanda.compose.ui.theater.folder

import androidx.paging.PagingData
import androidx.paging.map
import com.soltetec.diskpanda.compose.model.BookGroup

/** 影的分组列表 的 paging 结构转换 */
private suspend fun addBookToBookGroupTransform(data: PagingData<BookGroup>, added: Set<String>) = data.map {
    it.copy(added = added.contains(it.id))
}
