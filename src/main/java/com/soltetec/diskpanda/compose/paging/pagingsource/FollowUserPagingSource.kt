/*
 * Loads pages of followed users for the given type and sort order from the API, ten per page,
 * starting at page 1. Each response's "user_list" is parsed into FollowUser objects, and the
 * last_time of their articles is formatted before the page is returned. Paging only moves forward
 * and ends at the first empty page.
 */
package com.soltetec.diskpanda.compose.paging.pagingsource

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.soltetec.diskpanda.model.FollowUser
import com.soltetec.diskpanda.utils.Api
import com.soltetec.diskpanda.utils.GSON
import com.soltetec.diskpanda.utils.ParameterizedTypeImpl
import com.soltetec.diskpanda.utils.TimeUtils
import com.soltetec.diskpanda.utils.doRequest

/**
 * 关注
 */
class FollowUserPagingSource(private val type:Int,private val sort:String) : PagingSource<Int, FollowUser>() {

    /**
     * With a null refresh key, load gets no key and restarts at page 1.
     */
    override fun getRefreshKey(state: PagingState<Int, FollowUser>): Int? {
        return null
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, FollowUser> {
        return try{
            val page = params.key ?: 1
            val result = Api.getFollowUser(type,sort,page,10).doRequest<JsonObject>()
            val userList: JsonElement? = result.get("user_list")
            // The list is turned back into JSON text so Gson can parse it as a FollowUser list.
            val userListJson = GSON.toJson(userList)
            // A list that cannot be parsed is treated as empty
            val flistresponse = runCatching {
                GSON.fromJson<Any?>(userListJson,ParameterizedTypeImpl(FollowUser::class.java)) as? MutableList<FollowUser>
            }.getOrNull() ?: ArrayList()
            for (f in flistresponse){
                f.article_list?.forEach {
                    // last_time is multiplied by 1000L as a Long, treating it as seconds.
                    it.lastTimeFormat = TimeUtils.formatTime4(it.last_time*1000L)
                }
            }
            LoadResult.Page(
                data = flistresponse,
                prevKey = null,
                nextKey = if (flistresponse.isEmpty()) null else page + 1)
        }catch (e:Exception){
            // Any failure, including a network or parsing error, becomes a Paging error result.
            LoadResult.Error(e)
        }
    }

}
