/*
 * Adapts the book repository to the book list store contract. The two paging queries pass their
 * filter arguments through unchanged and map each repository entry to a BookItem inside every
 * emitted PagingData. The group operations forward straight to the repository. The private
 * toBookItem extension is the one place where entries become items, so both pagers produce the
 * same item shape. No state is held apart from the injected repository.
 */
package com.soltetec.diskpanda.feature.book.impl.bridge

import androidx.paging.PagingData
import androidx.paging.map
import com.soltetec.diskpanda.core.data.book.mapper.toFileOpenPayload
import com.soltetec.diskpanda.core.data.book.model.BookListEntry
import com.soltetec.diskpanda.core.data.book.repository.BookRepository
import com.soltetec.diskpanda.core.model.resolveFileShareType
import com.soltetec.diskpanda.feature.book.api.bridge.BookItem
import com.soltetec.diskpanda.feature.book.api.bridge.BookListStore
import com.soltetec.diskpanda.feature.book.api.model.BookGroup
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import javax.inject.Inject

/**
 * [BookListStore] 的真实实现，包装 [com.soltetec.diskpanda.core.data.book.repository.BookRepository]，
 * 并将领域模型映射为桥接契约。
 */
class BookListStoreImpl @Inject constructor(
    private val bookRepository: BookRepository
) : BookListStore {

    // ─── 列表查询 ────────────────────────────────────────────────────────────────

    override fun getBooksListPager(
        sort: String,
        over: String,
        ext: String,
        keyword: String
    ): Flow<PagingData<BookItem>> =
        bookRepository.getBooksListPager(sort, over, ext, keyword)
            .map { pagingData -> pagingData.map { it.toBookItem() } }

    /**
     * Works like the plain pager, except that the group id is passed first to the repository and
     * the same per-entry mapping is applied.
     */
    override fun getCustomBookListPager(
        id: String,
        sort: String,
        over: String,
        ext: String,
        keyword: String
    ): Flow<PagingData<BookItem>> =
        bookRepository.getCustomBookListPager(id, sort, over, ext, keyword)
            .map { pagingData -> pagingData.map { it.toBookItem() } }

    // ─── 自定义书架（收藏夹）─────────────────────────────────────────────────────

    override suspend fun getBookGroupList(): List<BookGroup> =
        bookRepository.getBookGroupList().map { BookGroup(id = it.id, name = it.name) }

    /**
     * Returns the repository flow unchanged, so collectors get exactly the repository's refresh
     * emissions.
     */
    override fun getBookGroupsRefreshFlow(): Flow<Unit> =
        bookRepository.getBookGroupsRefreshFlow()

    /**
     * Like the group methods below, this expression body returns whatever the repository call
     * returns, so results and thrown exceptions reach the caller without change.
     */
    override suspend fun createBookGroup(title: String, fids: List<String>) =
        bookRepository.createBookGroup(title, fids)

    override suspend fun deleteBookGroup(groupId: String) =
        bookRepository.deleteBookGroup(groupId)

    override suspend fun renameBookGroup(groupId: String, title: String) =
        bookRepository.renameBookGroup(groupId, title)

    override suspend fun addFileToBookGroup(groupId: String, fids: List<String>) =
        bookRepository.addFileToBookGroup(groupId, fids)

    override suspend fun removeFileFromBookGroup(groupId: String, fids: List<String>) =
        bookRepository.removeFileFromBookGroup(groupId, fids)

    override suspend fun moveBookGroupToTop(groupId: String) =
        bookRepository.moveBookGroupToTop(groupId)

    /**
     * The list of maps is handed over as is; any keys or order it needs are checked only by the
     * repository.
     */
    override suspend fun saveBookGroupSort(sortList: List<Map<String, String>>) =
        bookRepository.saveBookGroupSort(sortList)

    override suspend fun refreshBookGroups() =
        bookRepository.refreshBookGroups()

    // ─── Mapper ──────────────────────────────────────────────────────────────────

    private fun BookListEntry.toBookItem(): BookItem {
        // The last two arguments are positional, so they must keep the order of BookItem's
        // constructor after isShared. Only the enum name of the share type is stored, and it is
        // worked out from fidOrg, isShared and readOnly.
        return BookItem(
            fid = fid,
            name = fileName,
            thumb = thumb,
            isSelected = isSelected,
            percentFormat = percentFormat,
            isProgressOver = isProgressOver,
            isShared = isShared,
            // 共享类型名称，以及跨 Feature 打开文件所需的数据
            resolveFileShareType(fidOrg, isShared, readOnly).name,
            this.toFileOpenPayload(),
        )
    }
}
