/*
 * Declares one fetch of a NewsCenter page by page number and size.
 */
package com.soltetec.diskpanda.core.data.account.source

import com.soltetec.diskpanda.core.model.NewsCenter

interface NewsCenterNetworkGateway {
    suspend fun fetchNewsPage(page: Int, pageSize: Int): List<NewsCenter>
}
