package com.soltetec.diskpanda.compose.data.repository.book

import androidx.paging.PagingData
import com.soltetec.diskpanda.model.FilePreviewModel
import kotlinx.coroutines.flow.Flow

/**
 * 小说列表数据源
 */
interface BooksListRepository {

    /**
     * 获取小说列表 Pager
     * @param keyword 关键字
     * @return Flow<PagingData<FilePreviewModel>>
     */
    fun getBooksListPager(
        over: String,
        sort: String,
        ext: String,
        keyword: String
    ): Flow<PagingData<FilePreviewModel>>

    /**
     * 自定义书籍列表分页数据源
     * @param id 列表id
     * @param keyword 关键字
     * @return Flow<PagingData<FilePreviewModel>>
     */
    fun getCustomBookListPager(
        id: String,
        over: String,
        sort: String,
        ext: String,
        keyword: String,
    ): Flow<PagingData<FilePreviewModel>>

    /**
     * 直接请求小说列表
     */
    suspend fun getBooksListPageData(
        over: String,
        sort: String,
        ext: String,
        keyword: String,
        page: Int,
        pageSize: Int,
    ): List<FilePreviewModel>?

}
