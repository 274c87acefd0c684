/*
 * Reads and changes the home directory list over the network. Loading parses the "dirs" field of
 * the JSON response into HomeDirectory objects. The add, delete, enable and reorder calls each
 * send one request and discard its body.
 */
package com.soltetec.diskpanda.compose.data.source.network.home

import androidx.compose.runtime.internal.StabilityInferred
import com.google.gson.JsonObject
import com.soltetec.diskpanda.compose.model.HomeDirectory
import com.soltetec.diskpanda.utils.Api
import com.soltetec.diskpanda.utils.GSON
import com.soltetec.diskpanda.utils.ParameterizedTypeImpl
import com.soltetec.diskpanda.utils.doRequest
import javax.inject.Inject
import javax.inject.Singleton

/**
 * 首页目录配置 - 远程数据源实现
 */
@Singleton
class DefaultHomeDirectoryRemoteDataSource @Inject constructor() : HomeDirectoryRemoteDataSource {

    override suspend fun loadHomeDirectory(): List<HomeDirectory> {
        val json = Api.getHomeDirectory().doRequest<JsonObject>()
        // Turns the "dirs" element back into JSON text so Gson can parse it again with a typed
        // target.
        val dirsJson = json.get("dirs").toString()
        return try {
            // The as? cast checks only the outer List type, not its elements.
            GSON.fromJson<Any>(dirsJson, ParameterizedTypeImpl(HomeDirectory::class.java)) as? List<HomeDirectory>
        } catch (e: Throwable) {
            null
        } ?: arrayListOf()
    }

    override suspend fun addDirectory(fid: String) {
        Api.addHomeDirectory(fid).doRequest<Any>()
    }

    override suspend fun deleteDirectory(fid: String) {
        Api.deleteHomeDirectory(fid).doRequest<Any>()
    }

    override suspend fun updateDirectoryEnabled(fid: String, enabled: Int) {
        Api.updateHomeDirectoryEnabled(fid, enabled).doRequest<Any>()
    }

    /**
     * The caller must build idsJson, which is sent unchanged.
     */
    override suspend fun updateDirectoryOrder(idsJson: String) {
        Api.updateHomeDirectoryOrder(idsJson).doRequest<Any>()
    }
}
