/*
 * Builds a search file item from a book list entry, copying fid, fileName and parentId and
 * deriving the preview from toFilePreviewModel.
 */
package com.soltetec.diskpanda.feature.search.impl.bridge

import com.soltetec.diskpanda.core.data.book.mapper.toFilePreviewModel
import com.soltetec.diskpanda.core.data.book.model.BookListEntry
import com.soltetec.diskpanda.feature.search.api.bridge.SearchFileItem

class BookEntryMapper {
    suspend operator fun invoke(input: BookListEntry): SearchFileItem {
        // 将BookListEntry转换为SearchFileItem
        return SearchFileItem(
            input.fid,
            input.fileName,
            input.parentId,
            input.toFilePreviewModel(),
        )
    }
}
