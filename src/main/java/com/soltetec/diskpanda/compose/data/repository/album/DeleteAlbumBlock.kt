/*
 * Deletes the album with the given id: it builds the request map from Api.deleteAlbum, then runs
 * DeleteAlbumDoRequest on the IO dispatcher with no cache settings and returns its response data.
 */
package com.soltetec.diskpanda.compose.data.repository.album

import com.soltetec.diskpanda.utils.Api
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class DeleteAlbumBlock(
    private val id: Long
) {

    /**
     * 获取指定类型的响应内容
     *
     * @param scope CoroutineScope
     * @return Any? 请求响应实体内容
     */
    suspend operator fun invoke(scope: CoroutineScope): Any? {
        val doRequest = Api.deleteAlbum(id)
        return withContext(Dispatchers.IO) {
            DeleteAlbumDoRequest(
                doRequest = doRequest,
                cacheMode = null,
                cacheKey = null
            ).invoke(scope = this)
        }
    }
}
