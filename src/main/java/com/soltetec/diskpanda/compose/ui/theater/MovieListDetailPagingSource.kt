/*
 * Fetches one page of a movie list's entries, unwraps the "playlist" object and returns its
 * IMDBInfo items, setting a duration string on each item whose runtime is nonzero.
 */
package com.soltetec.diskpanda.compose.ui.theater

import com.google.gson.JsonObject
import com.soltetec.diskpanda.compose.paging.pagingsource.BasePageSource
import com.soltetec.diskpanda.model.IMDBInfo
import com.soltetec.diskpanda.core.model.MovieList
import com.soltetec.diskpanda.utils.Api
import com.soltetec.diskpanda.utils.TimeUtils
import com.soltetec.diskpanda.utils.doRequest
import com.soltetec.diskpanda.utils.toList2
import com.soltetec.diskpanda.utils.toJson
import com.soltetec.diskpanda.utils.toModel

class MovieListDetailPagingSource(private val movieListId: String, private val sort: String, private val sortBy: String): BasePageSource<IMDBInfo>() {

    override suspend fun loadData(page:Int, pageSize: Int): List<IMDBInfo> {
        val result = Api.getMovieListDetail(movieListId, sort, sortBy, page, pageSize).doRequest<JsonObject>()
        val res = result.get("playlist")
        // The !! throws if the playlist parses to null.
        val movieList =  res.toJson().toModel<MovieList>()!!
        // A null imdb_list on the parsed model yields an empty page instead of reading the raw
        // field.
        val imdbList = if (movieList.imdb_list == null) listOf() else res.asJsonObject.toList2<IMDBInfo>("imdb_list")
        imdbList.forEach {
            if(it.runtime != 0){
                // Runtime is scaled from minutes to milliseconds, so 90 becomes 5,400,000.
                it.durationFormat = TimeUtils.stringForTime(it.runtime * 60 * 1000.toLong())  // 影片播放时长格式化
            }
        }
        return imdbList
    }
}
