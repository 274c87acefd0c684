/*
 * Sends a file remark to the server as one "file_remark" mutation through the shared FebBox
 * network client, passing the owner uid, file id and remark text unchanged.
 */
package com.soltetec.diskpanda.core.network.file.client

import com.soltetec.diskpanda.core.network.client.FebBoxNetworkClient
import com.soltetec.diskpanda.core.network.file.datasource.FileMarkNetworkDataSource
import javax.inject.Inject

class FebBoxClientFileMarkNetworkDataSource @Inject constructor(
    private val networkClient: FebBoxNetworkClient,
) : FileMarkNetworkDataSource {
    override suspend fun saveFileMark(ownerUid: String, fid: String, content: String) {
        // Nothing is returned; the call completes or fails as requestMutation does.
        networkClient.requestMutation(
            module = "file_remark",
            params =
                mapOf(
                    "owner_uid" to ownerUid,
                    "fid" to fid,
                    "remark" to content,
                ),
        )
    }
}
