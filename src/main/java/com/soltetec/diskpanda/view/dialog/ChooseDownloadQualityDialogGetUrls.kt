/*
 * Loads one file's film metadata and download links and hands both to the quality dialog. getUrls
 * first asks the server for IMDB info, caches the item and any parent as MediaInfo rows, and keeps
 * their ids. It then requests download URLs for the file's real fid. A response with
 * hls_quality_list becomes one list of DownloadQualityUrl entries, direct qualities first and HLS
 * ones after, while any other response is parsed as DownloadUrl items. Either result reaches the
 * dialog on the main dispatcher with both ids, and an empty response only shows a no-data toast.
 */
package com.soltetec.diskpanda.view.dialog

import com.android.resources.R
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.soltetec.diskpanda.MyApplication
import com.soltetec.diskpanda.db.appDb
import com.soltetec.diskpanda.model.BaseResponse
import com.soltetec.diskpanda.core.model.DownloadQualityUrl
import com.soltetec.diskpanda.model.DownloadUrl
import com.soltetec.diskpanda.model.DownloadUrlItem
import com.soltetec.diskpanda.model.FilePreviewModel
import com.soltetec.diskpanda.model.IMDBInfo
import com.soltetec.diskpanda.db.entity.MediaInfo
import com.soltetec.diskpanda.utils.Api
import com.soltetec.diskpanda.utils.CommonUtils
import com.soltetec.diskpanda.utils.click
import com.soltetec.diskpanda.utils.doRequest
import com.soltetec.diskpanda.utils.fromJson
import com.soltetec.diskpanda.utils.gone
import com.soltetec.diskpanda.utils.idEmpty
import com.soltetec.diskpanda.utils.netRequestApiDeferred
import com.soltetec.diskpanda.utils.toModel
import com.soltetec.diskpanda.utils.visible
import com.soltetec.diskpanda.utils.tool.ToastUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 获取文件的影片信息和各清晰度下载链接
 */
suspend fun CoroutineScope.getUrls(filePreviewModel: FilePreviewModel, act: ChooseDownloadQualityDialog) {
    // The share fid and sender uid go with this request only when fid_org is empty; otherwise both
    // are sent as empty strings.
    Api.getFileImdbInfo(
        filePreviewModel.fid,
        MyApplication.deviceLang,
        if (filePreviewModel.fid_org.idEmpty()) act.shareFid else "",
        if (filePreviewModel.fid_org.idEmpty()) act.fromUid else ""
    ).netRequestApiDeferred<JsonObject>(this).await().apply {
        // Both ids stay empty when the response has no imdb_info, and they reach the dialog empty.
        var parentImdbId = ""
        var imdbId: String = ""
        if (data != null && data!!.has("imdb_info")) {
            // The !! makes a present but unparsable imdb_info throw instead of being skipped.
            val imdbInfo = data!!["imdb_info"].toString().toModel<IMDBInfo>()!!

            // Without parent info both ids end up equal, so an item with id X yields X twice; a
            // parent record overrides only parentImdbId.
            parentImdbId = imdbInfo.imdb_id ?: ""
            imdbId = imdbInfo.imdb_id ?: ""
            val parentImdbInfo = imdbInfo.parent_imdb_info
            if (parentImdbInfo != null) {
                parentImdbId = parentImdbInfo.imdb_id.orEmpty()
                // The parent row is written before the item's own row, and both rows take
                // updateTime from the file's update_time, not from the server response.
                appDb.mediaInfoDao.insert(
                    MediaInfo(
                        imdbId = parentImdbInfo.imdb_id.orEmpty(),
                        type = parentImdbInfo.type,
                        season = parentImdbInfo.season,
                        episode = parentImdbInfo.episode,
                        title = parentImdbInfo.title.orEmpty(),
                        parentImdbId = parentImdbInfo.parent_imdb_id.orEmpty(),
                        desc = parentImdbInfo.description.orEmpty(),
                        poster = parentImdbInfo.poster.orEmpty(),
                        year = parentImdbInfo.year.orEmpty(),
                        cats = parentImdbInfo.cats.orEmpty(),
                        contentRating = parentImdbInfo.content_rating.orEmpty(),
                        releaseDate = parentImdbInfo.release_date.orEmpty(),
                        rating = parentImdbInfo.rating,
                        updateTime = filePreviewModel.update_time,
                        runtime = parentImdbInfo.runtime
                    )
                )
            }

            appDb.mediaInfoDao.insert(
                MediaInfo(
                    imdbId = imdbInfo.imdb_id.orEmpty(),
                    type = imdbInfo.type,
                    season = imdbInfo.season,
                    episode = imdbInfo.episode,
                    title = imdbInfo.title.orEmpty(),
                    parentImdbId = imdbInfo.parent_imdb_id.orEmpty(),
                    desc = imdbInfo.description.orEmpty(),
                    poster = imdbInfo.poster.orEmpty(),
                    year = imdbInfo.year.orEmpty(),
                    cats = imdbInfo.cats.orEmpty(),
                    contentRating = imdbInfo.content_rating.orEmpty(),
                    releaseDate = imdbInfo.release_date.orEmpty(),
                    rating = imdbInfo.rating,
                    updateTime = filePreviewModel.update_time,
                    runtime = imdbInfo.runtime
                )
            )
        }
        // The links are requested for the single fid that CommonUtils.getRealFid picks from fid
        // and fid_org, and shareFid and fromUid are sent here in every case, unlike in the
        // metadata request.
        val uidArray: JsonArray = doRequest(
            Api.fileDownloadUrl(ArrayList<String>().apply {
                add(CommonUtils.getRealFid(filePreviewModel.fid, filePreviewModel.fid_org).orEmpty())
            }, "", act.shareFid, act.fromUid)
        )


        if (uidArray.size() != 0) {
            // Only the first element decides which branch runs; the cast means a first element
            // that is not a JSON object throws.
            val obj = uidArray[0] as JsonObject
            if (obj.get("hls_quality_list") != null) {
                //m3u8类别
                // 使用 GSON 将 JSON 数据解析为 ArrayList<DownloadUrlItem>
                val downloadUrlItems = uidArray.toString().fromJson<DownloadUrlItem>() ?: arrayListOf()
                // The same JSON is parsed a second time as DownloadUrl items, so the dialog also
                // receives that form alongside the flattened list.
                val d2 = uidArray.toString().fromJson<DownloadUrl>() ?: arrayListOf()
                if (downloadUrlItems.isEmpty()) {
                    ToastUtils.showShort(act.getString(R.string.no_data))
                    // return@apply ends the whole lookup, because nothing runs after the apply
                    // block.
                    return@apply
                }
                val dd = downloadUrlItems.first()
                // The first direct quality supplies oss_fid for every entry in both lists and
                // runtime for the direct entries; with no direct qualities these become null and
                // 0.
                val idd = dd.quality_list.firstOrNull()
                val dlList = dd.quality_list.map {
                    DownloadQualityUrl(
                        quality = it.quality,
                        oss_fid = idd?.oss_fid,
                        download_url = it.download_url,
                        bitrate = it.bitrate,
                        file_size = it.file_size,
                        is_265 = it.is_265,
                        runtime = idd?.runtime ?: 0,
                        fps = it.fps,
                        hdr = it.is_hdr,
                        reason = it.reason
                    )
                }
                val dd2 = dd.hls_quality_list.map {
                    // apply changes each HLS item in place and returns it, so the parsed objects
                    // themselves keep the filled-in bitrate.
                    it.apply {
                        if (bitrate.isNullOrBlank()) {
                            if (bit_rate == 0) {
                                bitrate = ""
                            } else {
                                // Dividing by 8_388_608 (8 × 1024 × 1024) turns bits per second
                                // into MiB per second. For example, 16_777_216 becomes "2.0 MB/s".
                                // The text is filled in only when the server sent no bitrate
                                // text, and a numeric 0 leaves it empty.
                                bitrate = "%.1f MB/s".format(bit_rate / 8_388_608.0)  // 转换为 MB/s
                            }
                        }
                    }
                }.map {
                    // HLS entries keep their own runtime and hdr values and are marked hls = true,
                    // which the direct entries above never set.
                    DownloadQualityUrl(
                        quality = it.quality,
                        oss_fid = idd?.oss_fid,
                        download_url = it.download_url,
                        bitrate = it.bitrate,
                        file_size = it.file_size,
                        is_265 = it.is_265,
                        runtime = it.runtime,
                        fps = it.fps,
                        hdr = it.hdr,
                        hls = true,
                        reason = it.reason
                    )
                }
                (dlList + dd2).also { datax ->
                    withContext(Dispatchers.Main) {
                        // In the combined list the direct qualities come first and the HLS ones
                        // follow, and the dialog is updated on the main dispatcher.
                        act.applyFirstDownloadUrl(datax, d2, imdbId, parentImdbId)
                    }
                }
            } else {
                //非m3u8类别的
                val downloadUrlArrayList = uidArray.toString().fromJson<DownloadUrl>() ?: arrayListOf()
                withContext(Dispatchers.Main) {
                    // Responses without HLS data go to a different dialog method and carry only
                    // the DownloadUrl parse.
                    act.applyQualityList(downloadUrlArrayList, imdbId, parentImdbId)
                }

            }
        } else {
            // An empty array ends with the no-data toast, and the dialog is never called.
            ToastUtils.showShort(act.getString(R.string.no_data))
        }
    }
}
