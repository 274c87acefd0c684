/*
 * Links episode details to the file and media backends. bindFileToMedia forwards to the theater
 * network data source with its arguments reordered. getFileAndParentInfo loads a file's info from
 * the file data source and reduces it to the parent folder's effective fid, uid and read-only
 * flag.
 */
package com.soltetec.diskpanda.feature.media.impl.bridge

import com.soltetec.diskpanda.core.data.filelist.source.FileCommonDataSource
import com.soltetec.diskpanda.core.model.getRealFid
import com.soltetec.diskpanda.core.model.getRealUid
import com.soltetec.diskpanda.core.network.theater.datasource.TheaterMediaNetworkDataSource
import com.soltetec.diskpanda.feature.media.api.bridge.EpisodeDetailHostPort
import com.soltetec.diskpanda.feature.media.api.bridge.FileAndParentInfoBridgeDto
import javax.inject.Inject

class EpisodeDetailHostPortImpl @Inject constructor(
    private val fileCommonDataSource: FileCommonDataSource,
    private val theaterMediaNetworkDataSource: TheaterMediaNetworkDataSource,
) : EpisodeDetailHostPort {

    /**
     * Suspends until the network call finishes; any exception it throws reaches the caller,
     * because nothing here catches it.
     */
    override suspend fun bindFileToMedia(
        ossFid: String,
        fid: String,
        shareFid: String,
        fromUid: String,
        imdbId: String,
    ) {
        // The data source takes imdbId first, then fid and ossFid, unlike this method's own order;
        // keep the positional order matched to that signature.
        theaterMediaNetworkDataSource.bindFileToMedia(
            imdbId,
            fid,
            ossFid,
            shareFid,
            fromUid,
        )
    }

    override suspend fun getFileAndParentInfo(fid: String): FileAndParentInfoBridgeDto {
        val info = fileCommonDataSource.getFileAndParentInfo(fid)
        // When the lookup returns null or carries no parent share info, getRealFid and getRealUid
        // receive nulls and parentReadOnly falls back to 0.
        return FileAndParentInfoBridgeDto(
            parentFid = getRealFid(
                fid = info?.parentShareFileInfo?.fid,
                fidOrg = info?.parentShareFileInfo?.fid_org,
            ),
            parentUid = getRealUid(
                uid = info?.parentShareFileInfo?.uid,
                fromUid = info?.parentShareFileInfo?.from_uid,
            ),
            parentReadOnly = info?.parentShareFileInfo?.read_only ?: 0,
        )
    }
}
