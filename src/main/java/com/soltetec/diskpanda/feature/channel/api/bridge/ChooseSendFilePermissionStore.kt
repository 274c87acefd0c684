/*
 * Interface whose suspend call creates a share link, returning the link string or a failure
 * wrapped in Result.
 */
package com.soltetec.diskpanda.feature.channel.api.bridge

interface ChooseSendFilePermissionStore {
    suspend fun createShareLink(
        fid: String,
        fidOrg: String,
        uid: String,
        fromUid: String,
        readOnly: Int,
    ): Result<String>
}
