/*
 * Implements share rules over the share network data source. Reads turn the network DTO's numeric
 * flags into the booleans of a ShareRulesEntry. Writes pass the five flags of a
 * ShareRulesWriteEntry straight through, and no state is kept between calls.
 */
package com.soltetec.diskpanda.core.data.share.repository

import com.soltetec.diskpanda.core.data.share.model.ShareRulesEntry
import com.soltetec.diskpanda.core.data.share.model.ShareRulesWriteEntry
import com.soltetec.diskpanda.core.network.share.datasource.ShareNetworkDataSource
import com.soltetec.diskpanda.core.network.share.model.FileShareRulesNetworkDto
import javax.inject.Inject

internal class DefaultShareRulesRepository @Inject constructor(
    private val shareNetworkDataSource: ShareNetworkDataSource,
) : ShareRulesRepository {
    override suspend fun fetchRules(fid: String, fromUid: String, subUid: String?): ShareRulesEntry {
        return shareNetworkDataSource.fetchFileShareRules(fid, fromUid, subUid).toEntry()
    }

    override suspend fun saveRules(fid: String, rules: ShareRulesWriteEntry) {
        // The arguments are positional, so their order must match the data source's parameter
        // order exactly.
        shareNetworkDataSource.setFileShareRules(
            fid,
            rules.allowCopy,
            rules.allowDelete,
            rules.allowDownload,
            rules.allowComment,
            rules.hideLocation,
        )
    }

    /**
     * A flag is true only when it equals 1; 0, 2 or any other value maps to false.
     */
    private fun FileShareRulesNetworkDto.toEntry(): ShareRulesEntry =
        ShareRulesEntry(
            allowCopy = allow_copy == 1,
            allowDelete = allow_delete == 1,
            allowDownload = allow_download == 1,
            allowComment = allow_comment == 1,
            hideLocation = hide_location == 1,
        )
}
