/*
 * Loads one page of theater items of a given type for the device language, parses the first
 * response object's "list" field into IMDBInfo entries, and fills in display strings for watch
 * progress and duration before returning the page.
 */
package com.soltetec.diskpanda.compose.ui.theater

import com.google.gson.JsonObject
import com.soltetec.diskpanda.MyApplication
import com.soltetec.diskpanda.compose.paging.pagingsource.BasePageSource
import com.soltetec.diskpanda.model.IMDBInfo
import com.soltetec.diskpanda.utils.Api
import com.soltetec.diskpanda.utils.GSON
import com.soltetec.diskpanda.utils.ParameterizedTypeImpl
import com.soltetec.diskpanda.utils.TimeUtils
import com.soltetec.diskpanda.utils.doRequest

class TheaterMediaPagingSource(private val type:String) : BasePageSource<IMDBInfo>() {
    override suspend fun loadData(page: Int, pageSize: Int): List<IMDBInfo> {
        // An empty response throws at list[0], which runCatching below also turns into an empty
        // page.
        val list=Api.getTheater(type,page,pageSize,MyApplication.deviceLang).doRequest<List<JsonObject>>()
        // A failed parse or a result that is not a list both give an empty list
        val iterable= runCatching { GSON.fromJson<Any?>(list[0].get("list").toString(),ParameterizedTypeImpl(IMDBInfo::class.java)) as? List<IMDBInfo> }.getOrNull() ?: ArrayList()
        iterable.forEach {
            // Progress runtime is in seconds, so ×1000 gives milliseconds; a zero runtime leaves
            // progressDesc unset.
            if (it.movie_progress!=null && it.movie_progress.runtime != 0) it.progressDesc= "${(TimeUtils.calPercent(it.movie_progress.seconds, it.movie_progress.runtime))}%/${
                TimeUtils.stringForTime(
                    it.movie_progress.runtime * 1000L)}"

            // This runtime is in minutes: 90 becomes 90×60×1000 = 5,400,000 ms before formatting.
            if (it.runtime!=0) it.durationFormat= TimeUtils.stringForTime(it.runtime*60*1000L)

        }
        return iterable
    }
}
