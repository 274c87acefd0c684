/*
 * Fetches one page of entries through Api.getCollectList, takes the JSON array under "list",
 * parses it into IMDBInfo objects and fills in each item's formatted duration before returning the
 * page to BasePageSource.
 */
package com.soltetec.diskpanda.compose.ui.theater

import com.google.gson.JsonObject
import com.soltetec.diskpanda.compose.paging.pagingsource.BasePageSource
import com.soltetec.diskpanda.model.IMDBInfo
import com.soltetec.diskpanda.utils.Api
import com.soltetec.diskpanda.utils.GSON
import com.soltetec.diskpanda.utils.ParameterizedTypeImpl
import com.soltetec.diskpanda.utils.TimeUtils
import com.soltetec.diskpanda.utils.doRequest

class TheaterCollectPagingSource : BasePageSource<IMDBInfo>() {
    override suspend fun loadData(page: Int, pageSize: Int): List<IMDBInfo> {
        val params = Api.getCollectList(page, pageSize)
        val data = params.doRequest<JsonObject>()
        // Turns the "list" element back into JSON text so the Gson type-based parse below can read
        // it.
        val data1 = data.get("list").toString()
        // Parse failures or a non-list result fall back to an empty list
        val list: List<IMDBInfo> = runCatching {
            GSON.fromJson<Any>(data1, ParameterizedTypeImpl(IMDBInfo::class.java)) as? List<IMDBInfo>
        }.getOrNull() ?: ArrayList()
        return list.apply {
            forEach {
                // A runtime of zero leaves durationFormat unset.
                if (it.runtime != 0) {
                    // Runtime is treated as minutes and converted to milliseconds, so 90 becomes
                    // 5,400,000 ms.
                    it.durationFormat = TimeUtils.stringForTime(it.runtime * 60L * 1000)
                }
            }
        }
    }

}
