/*
 * Declares one suspending call that returns a page of NewsCenter items for a page and limit.
 */
package com.soltetec.diskpanda.core.network.account.datasource

import com.soltetec.diskpanda.core.model.NewsCenter

interface NewsCenterNetworkDataSource {
    suspend fun fetchNewsPage(page: Int, pageLimit: Int): List<NewsCenter>
}
