/*
 * Fetches one page of news-center entries through FebBoxNetworkClient, passing page and pagelimit
 * through unchanged. It returns the response's news_list, or an empty list when that field is
 * null. The class keeps no paging state between calls.
 */
package com.soltetec.diskpanda.core.network.account.client

import com.soltetec.diskpanda.core.model.NewsCenter
import com.soltetec.diskpanda.core.model.NewsCenterResponse
import com.soltetec.diskpanda.core.network.account.datasource.NewsCenterNetworkDataSource
import com.soltetec.diskpanda.core.network.client.FebBoxNetworkClient
import javax.inject.Inject

internal class FebBoxClientNewsCenterNetworkDataSource @Inject constructor(
    private val networkClient: FebBoxNetworkClient
) : NewsCenterNetworkDataSource {
    override suspend fun fetchNewsPage(page: Int, pageLimit: Int): List<NewsCenter> {
        return networkClient.request(
            module = "article/news_list",
            responseType = NewsCenterResponse::class.java,
            params = mapOf(
                "page" to page,
                "pagelimit" to pageLimit
            )
        ).news_list.orEmpty()
    }
}
