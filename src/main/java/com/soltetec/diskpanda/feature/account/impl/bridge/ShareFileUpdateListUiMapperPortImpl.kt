/*
 * Decodes each paged payload's raw JSON into a ShareFileUpdate with Gson, then lets
 * ShareFileUpdateListMapper add date headers using the device runtime port.
 */
package com.soltetec.diskpanda.feature.account.impl.bridge

import androidx.paging.PagingData
import androidx.paging.map
import com.google.gson.Gson
import com.soltetec.diskpanda.core.model.ShareFileUpdate
import com.soltetec.diskpanda.feature.account.api.bridge.AccountDeviceRuntimePort
import com.soltetec.diskpanda.feature.account.api.bridge.ShareFileUpdateListUiMapperPort
import com.soltetec.diskpanda.feature.account.api.bridge.ShareFileUpdatePagePayload
import com.soltetec.diskpanda.feature.account.impl.bridge.mapper.ShareFileUpdateListMapper
import javax.inject.Inject

internal class ShareFileUpdateListUiMapperPortImpl @Inject constructor(
    private val accountDeviceRuntimePort: AccountDeviceRuntimePort,
    private val gson: Gson
) : ShareFileUpdateListUiMapperPort {
    override fun mapWithDateHeaders(pagingData: PagingData<ShareFileUpdatePagePayload>): PagingData<Any> {
        // Decoding happens as each item passes through the paging stream, not all at once.
        val decodedPagingData = pagingData.map { payload ->
            gson.fromJson(payload.rawJson, ShareFileUpdate::class.java)
        }
        // with() brings the mapper's member extension withDateHeaders into scope; the identity map
        // only widens the element type to Any to match the declared return type.
        return with(ShareFileUpdateListMapper) { decodedPagingData.withDateHeaders(accountDeviceRuntimePort) }.map { it }
    }
}
