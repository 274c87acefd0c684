/*
 * Declares one suspending call that creates a share link for a file and returns it.
 */
package com.soltetec.diskpanda.core.data.channel.repository

interface ChannelShareLinkRepository {
    suspend fun createShareLink(
        fid: String,
        fidOrg: String,
        uid: String,
        fromUid: String?,
        readOnly: Int,
    ): String
}
