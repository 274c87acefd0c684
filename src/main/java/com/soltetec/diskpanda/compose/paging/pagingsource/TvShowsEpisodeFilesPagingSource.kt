/*
 * Fetches one page of episodes for a title and season or year, then flattens them into a mixed
 * list where each BindEpisode is followed directly by its files. Each file is first tagged with
 * its episode's imdb_id and poster, so the list can be shown as episode header rows with file rows
 * under them.
 */
package com.soltetec.diskpanda.compose.paging.pagingsource

import com.google.gson.JsonObject
import com.soltetec.diskpanda.compose.ui.util.formatData
import com.soltetec.diskpanda.model.BindEpisode
import com.soltetec.diskpanda.utils.Api
import com.soltetec.diskpanda.utils.GSON
import com.soltetec.diskpanda.utils.ParameterizedTypeImpl
import com.soltetec.diskpanda.utils.doRequest

class TvShowsEpisodeFilesPagingSource(private val imdbId: String , private val seasonOrYear:Int, private val lang:String) :
    BasePageSource<Any>() {

    override suspend fun loadData(page: Int, pageSize: Int): List<Any> {
        val data = Api.getEpisodeBySeason(imdbId, seasonOrYear,page,pageSize,lang).doRequest<JsonObject>()
        // A missing key gives a null element, which becomes the string "null", parses to null and
        // so falls through to an empty list.
        val json = data.get("episode_list").toString()
        // An unparsable or non-list payload yields an empty page
        val list = runCatching {
            GSON.fromJson<Any?>(json, ParameterizedTypeImpl(BindEpisode::class.java)) as? List<BindEpisode>
        }.getOrNull() ?: ArrayList()
        val arrayList : ArrayList<Any> = arrayListOf()
        list.forEach {i->
            arrayList.add(i)
            i.file_list?.let { formatData(it) }
            // Tagging runs before the files are appended, so every file row already carries its
            // parent's id and thumbnail.
            i.file_list?.forEach { item->
                item.bind_imdb_id=i.imdb_id
                item.thumb=i.poster
            }
            i.file_list?.forEach { it1->
                arrayList.add(it1)
            }
        }
        return arrayList
    }
}
