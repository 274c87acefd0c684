/*
 * Turns pages of raw update payloads into paged rows typed only as Any.
 */
package com.soltetec.diskpanda.feature.account.api.bridge

import androidx.paging.PagingData

interface ShareFileUpdateListUiMapperPort {
    fun mapWithDateHeaders(pagingData: PagingData<ShareFileUpdatePagePayload>): PagingData<Any>
}
