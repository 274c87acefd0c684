/*
 * Loads the download quality choices for one file on the IO dispatcher and reports them as a
 * result DTO instead of throwing. The network data source makes both requests, info first and then
 * download URLs. The platform port supplies the device language, stores the IMDb metadata from the
 * info response and turns the URL response into quality rows.
 */
package com.soltetec.diskpanda.feature.file.impl.bridge

import com.google.gson.Gson
import com.google.gson.JsonArray
import com.soltetec.diskpanda.core.model.getRealFid
import com.soltetec.diskpanda.core.model.idEmpty
import com.soltetec.diskpanda.core.network.videoplayback.datasource.VideoPlaybackNetworkDataSource
import com.soltetec.diskpanda.feature.file.api.bridge.ChooseDownloadQualityHostPort
import com.soltetec.diskpanda.feature.file.api.bridge.ChooseDownloadQualityPlatformPort
import com.soltetec.diskpanda.feature.file.api.bridge.ChooseDownloadQualityResultDto
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import javax.inject.Inject

internal class ChooseDownloadQualityHostPortImpl @Inject constructor(
    private val videoPlaybackNetworkDataSource: com.soltetec.diskpanda.core.network.videoplayback.datasource.VideoPlaybackNetworkDataSource,
    private val chooseDownloadQualityPlatformPort: ChooseDownloadQualityPlatformPort,
    private val gson: Gson,
) : ChooseDownloadQualityHostPort {

    override suspend fun getDownloadPathLabel(): String =
        chooseDownloadQualityPlatformPort.getDownloadPathLabel()

    override suspend fun loadQualities(
        fid: String,
        fidOrg: String,
        shareFid: String,
        fromUid: String,
        updateTime: Long,
    ): ChooseDownloadQualityResultDto =
        withContext(Dispatchers.IO) {
            try {
                // Share fid and sharer uid are sent only when fidOrg is empty; otherwise both are
                // passed as empty strings.
                val infoRes = videoPlaybackNetworkDataSource.fetchFileImdbInfoV2(
                    lang = chooseDownloadQualityPlatformPort.getDeviceLang(),
                    fid = fid,
                    shareFid = if (fidOrg.idEmpty()) shareFid else "",
                    fromUid = if (fidOrg.idEmpty()) fromUid else "",
                )
                // Metadata is stored before the URL request, so it stays stored even when that
                // request fails; the returned ids go to the parser below.
                val (imdbId, parentImdbId) =
                    chooseDownloadQualityPlatformPort.persistImdbMediaInfo(infoRes, updateTime)
                // Unlike the info request, share fid and sharer uid are sent here as given,
                // whatever fidOrg holds.
                val urlRes = videoPlaybackNetworkDataSource.fetchFileDownloadUrls(
                    fids = listOf(getRealFid(fid, fidOrg)),
                    shareFid = shareFid,
                    fromUid = fromUid,
                )
                // Serializing the response and reading it back yields a Gson JsonArray for the
                // parser; if the response does not serialize to an array, this throws and the
                // catch returns Error.
                val data = gson.fromJson(gson.toJson(urlRes), JsonArray::class.java)
                chooseDownloadQualityPlatformPort.parseQualityResult(data, imdbId, parentImdbId)
            } catch (e: Exception) {
                // Any exception from either request, from storage or from parsing becomes Error
                // with its message, or with this fallback text when the message is null.
                ChooseDownloadQualityResultDto.Error(e.message ?: "Load qualities failed")
            }
        }
}
