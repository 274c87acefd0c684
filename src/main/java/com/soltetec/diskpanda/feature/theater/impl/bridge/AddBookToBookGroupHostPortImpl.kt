/*
 * Adapts the book repository to the host port by exposing book groups as paged id and name items
 * and by forwarding the add and remove of one file to the repository's list-based calls. Each
 * emission of the repository's refresh flow starts a fresh Pager, so collectors see a reloaded
 * group list after a refresh.
 */
package com.soltetec.diskpanda.feature.theater.impl.bridge

import androidx.paging.Pager
import androidx.paging.PagingData
import androidx.paging.map
import com.soltetec.diskpanda.core.data.book.repository.BookRepository
import com.soltetec.diskpanda.core.ui.getDefaultPagingConfig
import com.soltetec.diskpanda.feature.theater.api.bridge.AddBookToBookGroupHostPort
import com.soltetec.diskpanda.feature.theater.api.bridge.AddBookToBookGroupItem
import com.soltetec.diskpanda.feature.theater.impl.bridge.paging.BookGroupRepositoryPagingSource
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import javax.inject.Inject

class AddBookToBookGroupHostPortImpl @Inject constructor(
    private val bookRepository: BookRepository,
) : AddBookToBookGroupHostPort {

    /**
     * Each read of this getter builds a new flow chain rather than sharing one.
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    override val bookGroupPager: Flow<PagingData<AddBookToBookGroupItem>>
        get() = bookRepository.getBookGroupsRefreshFlow()
            .flatMapLatest {
                Pager(
                    config = getDefaultPagingConfig(pageSize = 10),
                    pagingSourceFactory = { BookGroupRepositoryPagingSource(bookRepository = bookRepository) },
                ).flow.map { pagingData ->
                    pagingData.map {
                        AddBookToBookGroupItem(
                            id = it.id,
                            name = it.name,
                        )
                    }
                }
            }

    override suspend fun addFileToBookGroup(groupId: String, fid: String) {
        bookRepository.addFileToBookGroup(groupId = groupId, fids = toRepositoryFid(fid))
    }

    override suspend fun removeFileFromBookGroup(groupId: String, fid: String) {
        bookRepository.removeFileFromBookGroup(groupId = groupId, fids = toRepositoryFid(fid))
    }

    /** The repository takes a list of fids; a single fid becomes a one-item list. */
    private fun toRepositoryFid(fid: String): List<String> = listOf(fid)
}
