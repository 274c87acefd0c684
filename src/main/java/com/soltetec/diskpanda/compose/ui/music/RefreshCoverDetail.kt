/*
 * Fetches a music list's detail on the IO dispatcher, takes the "playlist" element from the
 * response and parses it with Gson into a MusicList. A null response, a missing element or a parse
 * failure ends in a NullPointerException from the final !!.
 */
package com.soltetec.diskpanda.compose.ui.music

import com.google.gson.reflect.TypeToken
import com.soltetec.diskpanda.compose.base.RouteBuilder
import com.soltetec.diskpanda.utils.Api
import com.soltetec.diskpanda.utils.GSON
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun CreateMusicListViewModel.refreshCoverDetail(id: String): MusicList {
  // reverseSort picks "desc" over "asc"; the second argument is always empty.
  val postBody = Api.getMusicListDetail(id, "", if (reverseSort) "desc" else "asc")
  return withContext(Dispatchers.IO) {
    refreshCoverDoRequest(postBody, null,null)
  }?.let { ex ->
    val ret = ex.get("playlist")
    return@let RouteBuilder.elementToString(ret, "get(...)", ret)
  }?.let { json ->
    try {
      GSON.fromJson<MusicList>(json, object : TypeToken<MusicList?>() {}.type)
    } catch (e: Throwable) {
      null
    }
  }!!
}
