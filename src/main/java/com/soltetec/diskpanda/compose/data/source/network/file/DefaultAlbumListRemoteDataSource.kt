/*
 * Fetches album lists and the pictures inside an album from the backend. Each public loader builds
 * its parameter map through Api and passes it to doRequest on the injected IO dispatcher. It then
 * reads one array out of the response data and parses it with Gson, returning an empty list when
 * parsing throws. doRequest mutates the given map by adding shared client fields and an expiry,
 * then picks the transport by base URL: an encrypted form POST for one host, otherwise a
 * query-string GET, or a POST when the URL is too large. No state is kept between calls.
 */
package com.soltetec.diskpanda.compose.data.source.network.file

import com.alibaba.fastjson.JSON
import com.drake.net.Get
import com.drake.net.Post
import com.drake.net.cache.CacheMode
import com.google.gson.JsonObject
import com.soltetec.diskpanda.MyApplication
import com.soltetec.diskpanda.compose.data.source.network.album.AlbumListRemoteDataSource
import com.soltetec.diskpanda.compose.model.Album
import com.soltetec.diskpanda.di.IoDispatcher
import com.soltetec.diskpanda.http.API
import com.soltetec.diskpanda.http.CipherKeys
import com.soltetec.diskpanda.http.HttpUtils
import com.soltetec.diskpanda.model.BaseResponse
import com.soltetec.diskpanda.model.FilePreviewModel
import com.soltetec.diskpanda.utils.Api
import com.soltetec.diskpanda.utils.GSON
import com.soltetec.diskpanda.utils.ParameterizedTypeImpl
import com.soltetec.diskpanda.utils.tool.SystemUtils
import com.soltetec.diskpanda.utils.helper.UserDataHelper
import java.net.URLEncoder
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

@Singleton
class DefaultAlbumListRemoteDataSource @Inject constructor(
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher
): AlbumListRemoteDataSource {

    /**
     * Returns one page of albums by reading the album_list array from the response data; any
     * exception while parsing gives an empty mutable list instead of propagating.
     */
    override suspend fun loadAlbumList(order: String, page: Int, pageSize: Int): List<Album> {
        return withContext(ioDispatcher) {
            val hashMap = Api.getAlbums(order, page, pageSize)
            val toJson = this@DefaultAlbumListRemoteDataSource.doRequest(
                map = hashMap,
                cacheMode = null,
                cacheKey = null,
            ).get("album_list")
            runCatching {
                GSON.fromJson<List<Album>>(
                    toJson.toString(),
                    ParameterizedTypeImpl(Album::class.java)
                )
            }
                .getOrNull() ?: arrayListOf()
        }
    }

    /**
     * Follows the same flow as loadAlbumList for the album identified by fid, but reads the
     * file_list array instead.
     */
    override suspend fun loadAlbumPictureList(
        order: String,
        fid: String,
        page: Int,
        pageSize: Int
    ): List<FilePreviewModel> {
        return withContext(ioDispatcher) {
            val hashMap = Api.getAlbumPictures(
                fid = fid,
                order = order,
                page = page,
                pageSize = pageSize,
            )
            val toJson = this@DefaultAlbumListRemoteDataSource.doRequest(
                map = hashMap,
                cacheMode = null,
                cacheKey = null,
            ).get("file_list")
            runCatching {
                GSON.fromJson<List<FilePreviewModel>>(
                    toJson.toString(),
                    ParameterizedTypeImpl(FilePreviewModel::class.java)
                )
            }
                .getOrNull() ?: arrayListOf()
        }
    }

  /**
   * Adds common client fields to map in place, so a caller's map is changed after the call. The
   * result is the data field of the awaited BaseResponse, and nothing here catches exceptions
   * thrown by await.
   */
  private suspend fun doRequest(
      map: HashMap<String, Any?>,
      cacheMode: CacheMode?,
      cacheKey: String?
  ): JsonObject = withContext(Dispatchers.IO) {
      // The derived cache key is taken before any common field is added, so a key built from
      // {page=1} stays the same across calls even though expired_date changes every second.
      // Without a cacheMode the key is just cacheKey or the empty string.
      val key: String = if (cacheMode != null && cacheKey == null) {
          GSON.toJson(map)
      } else {
          cacheKey ?: ""
      }
      // env is always overwritten, while lang and uid below are filled only when the caller has
      // not set them.
      map["env"] = "release"
      if(!map.containsKey("lang")){
          map["lang"] = MyApplication.deviceLang
      }
      map.apply {
          put("app_version", "12.4")
          put("platform", "android")
          put("appid", "YOUR_APP_ID")
          put("channel", "internationalWeb")
          put("open_udid", SystemUtils.getUniqueId(MyApplication.context))
      }
      map["timezone"] = UserDataHelper.getInstance().timezone
      // The request is valid for 12 hours from now
      map["expired_date"] = System.currentTimeMillis() / 1000 + 43200
      if (!map.containsKey("uid")) {
          map["uid"] = UserDataHelper.getInstance().uid
      }

      // Only this check on BASE_URL decides the transport; in this branch the map reaches the
      // server solely through the serialized data field.
      val deferred: Deferred<BaseResponse<JsonObject>> = if (API.BASE_URL.contains("http://api.example")) {
          // This host takes the parameters as an encrypted form body
          val jsonStr = JSON.toJSONString(map)
          // The whole map, serialized with fastjson, is encrypted into the single data parameter,
          // and the other form fields are sent unencrypted next to it.
          val data = HttpUtils.encodeBody(jsonStr, CipherKeys.getCiperKeys("febbox"))
          val baseUrl = API.BASE_URL
          Post<BaseResponse<JsonObject>>(baseUrl) {
              if (cacheMode != null) {
                  setCacheMode(cacheMode)
                  setCacheKey(cacheKey ?: key)
              }
              param("data", data)
              param("appid", 27)
              param("platform", "android")
              param("version", 164)
              param("medium", "internationalWeb")
          }
      } else {
          val sb = StringBuilder()
          // Builds the query from every non-null entry: lists and arrays become JSON text, other
          // values use toString, and each value is URL-encoded as UTF-8. The first pair gets "?"
          // and later ones "&", so {page=1, order=asc} gives ?page=1&order=asc in whatever order
          // the HashMap iterates.
          for (entry in map.entries) {
              val key: String = entry.key
              val obj: Any? = entry.value
              if (obj != null) {
                  val valueOf = if (obj is List<*> || obj is Array<*>) {
                      JSON.toJSONString(obj)
                  } else obj.toString()
                  if (sb.length == 0) {
                      sb.append("?")
                      sb.append(key)
                      sb.append("=")
                      sb.append(URLEncoder.encode(valueOf, "utf-8"))
                  } else {
                      sb.append("&")
                      sb.append(key)
                      sb.append("=")
                      sb.append(URLEncoder.encode(valueOf, "utf-8"))
                  }
              }
          }
          val url = API.BASE_URL + sb
          // Very long query URLs are sent as POST instead of GET
          if (url.toByteArray().size < 7 * 1024 * 1024) {
              // The limit is 7 × 1024 × 1024 = 7,340,032 bytes of the full URL; the POST branch
              // still carries the parameters in the URL itself.
              Get<BaseResponse<JsonObject>>(url) {
                  if (cacheMode != null) {
                      setCacheMode(cacheMode)
                      setCacheKey(cacheKey ?: key)
                  }
              }
          } else {
              Post<BaseResponse<JsonObject>>(url) {
                  if (cacheMode != null) {
                      setCacheMode(cacheMode)
                      setCacheKey(cacheKey ?: key)
                  }
              }
          }
      }
      // Only data is returned here, and any other fields of BaseResponse are dropped.
      deferred.await().data
  }


}
