/*
 * Manages the set of home directories: loading them, toggling enabled, reordering, adding and
 * deleting. Each operation is a single call to its own module. The injected Gson is used only to
 * turn the order list into a JSON string.
 */
package com.soltetec.diskpanda.core.network.file.client

import com.google.gson.Gson
import com.soltetec.diskpanda.core.network.client.FebBoxNetworkClient
import com.soltetec.diskpanda.core.network.file.datasource.HomeDirectoryNetworkDataSource
import com.soltetec.diskpanda.core.network.file.model.HomeDirectoryListResponseDto
import com.soltetec.diskpanda.core.network.file.model.HomeDirectoryNetworkDto
import javax.inject.Inject

class FebBoxClientHomeDirectoryNetworkDataSource @Inject constructor(
    private val networkClient: FebBoxNetworkClient,
    private val gson: Gson,
) : HomeDirectoryNetworkDataSource {
    /**
     * An empty params map is sent. If the response has a null dirs field, the result is an empty
     * list.
     */
    override suspend fun loadHomeDirectories(): List<HomeDirectoryNetworkDto> {
        return networkClient
            .request(
                module = "home_dirs_v2",
                responseType = HomeDirectoryListResponseDto::class.java,
                params = emptyMap(),
            ).dirs ?: emptyList()
    }

    override suspend fun updateDirectoryEnabled(
        fid: String,
        enabled: Int,
    ) {
        // The Int is sent under the key "enable" exactly as given, with no check of its range.
        networkClient.requestMutation(
            module = "home_dir_enable",
            params = mapOf(
                "fid" to fid,
                "enable" to enabled,
            ),
        )
    }

    /**
     * The ids are serialized into a single JSON array string under "sort". For example,
     * listOf("a", "b") is sent as ["a","b"], so the list order is the order that gets sent.
     */
    override suspend fun updateDirectoryOrder(ids: List<String>) {
        networkClient.requestMutation(
            module = "home_dir_sort",
            params = mapOf("sort" to gson.toJson(ids)),
        )
    }

    override suspend fun addDirectory(fid: String) {
        networkClient.requestMutation(
            module = "home_dir_add",
            params = mapOf("fid" to fid),
        )
    }

    override suspend fun deleteDirectory(fid: String) {
        networkClient.requestMutation(
            module = "home_dir_delete",
            params = mapOf("fid" to fid),
        )
    }
}
