package com.soltetec.diskpanda.view.dialog

import com.android.resources.R
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.soltetec.diskpanda.MyApplication
import com.soltetec.diskpanda.db.appDb
import com.soltetec.diskpanda.model.BaseResponse
import com.soltetec.diskpanda.model.DownloadQualityUrl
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
    // The share fid and sender uid are sent only when fid_org is empty, and empty strings are sent
    // otherwise.
    netRequestApiDeferred<BaseResponse<JsonObject>>(
        Api.getFileImdbInfo(
            filePreviewModel.fid,
            MyApplication.deviceLang,
            if (filePreviewModel.fid_org.idEmpty()) act.shareFid else "",
            if (filePreviewModel.fid_org.idEmpty()) act.fromUid else ""
        )
    ).await().apply {
        // parentImdbId starts as the file's own id and is replaced below only when a parent record
        // exists.
        var parentImdbId = ""
        var imdbId: String = ""
        if (data != null && data!!.has("imdb_info")) {
            // When "imdb_info" is present it must parse, because the non-null assertion throws
            // otherwise.
            val imdbInfo = data!!["imdb_info"].toString().toModel<IMDBInfo>()!!

            parentImdbId = imdbInfo.imdb_id ?: ""
            imdbId = imdbInfo.imdb_id ?: ""
            val parentImdbInfo = imdbInfo.parent_imdb_info
            if (parentImdbInfo != null) {
                parentImdbId = parentImdbInfo.imdb_id.orEmpty()
                // The parent record is stored before the child. Both are stamped with the file's
                // update_time as last_used_time.
                appDb.mediaInfoDao.insert(
                    MediaInfo(
                        imdb_id = parentImdbInfo.imdb_id.orEmpty(),
                        type = parentImdbInfo.type,
                        season = parentImdbInfo.season,
                        episode = parentImdbInfo.episode,
                        title = parentImdbInfo.title.orEmpty(),
                        parent_imdb_id = parentImdbInfo.parent_imdb_id.orEmpty(),
                        description = parentImdbInfo.description.orEmpty(),
                        poster = parentImdbInfo.poster.orEmpty(),
                        year = parentImdbInfo.year.orEmpty(),
                        cats = parentImdbInfo.cats.orEmpty(),
                        content_rating = parentImdbInfo.content_rating.orEmpty(),
                        release_date = parentImdbInfo.release_date.orEmpty(),
                        rating = parentImdbInfo.rating,
                        last_used_time = filePreviewModel.update_time,
                        runtime = parentImdbInfo.runtime
                    )
                )
            }

            appDb.mediaInfoDao.insert(
                MediaInfo(
                    imdb_id = imdbInfo.imdb_id.orEmpty(),
                    type = imdbInfo.type,
                    season = imdbInfo.season,
                    episode = imdbInfo.episode,
                    title = imdbInfo.title.orEmpty(),
                    parent_imdb_id = imdbInfo.parent_imdb_id.orEmpty(),
                    description = imdbInfo.description.orEmpty(),
                    poster = imdbInfo.poster.orEmpty(),
                    year = imdbInfo.year.orEmpty(),
                    cats = imdbInfo.cats.orEmpty(),
                    content_rating = imdbInfo.content_rating.orEmpty(),
                    release_date = imdbInfo.release_date.orEmpty(),
                    rating = imdbInfo.rating,
                    last_used_time = filePreviewModel.update_time,
                    runtime = imdbInfo.runtime
                )
            )
        }
        val uidArray: JsonArray = doRequest(
            Api.fileDownloadUrl(ArrayList<String>().apply {
                // The request carries a single id, resolved from fid and fid_org.
                add(CommonUtils.getRealFid(filePreviewModel.fid, filePreviewModel.fid_org).orEmpty())
            }, "", act.shareFid, act.fromUid)
        )


        // An empty response array shows the no-data toast and leaves the views unchanged.
        if (uidArray.size() != 0) {
            // Only the first element decides between the HLS and plain branches, by whether it has
            // "hls_quality_list".
            val obj = uidArray[0] as JsonObject
            if (obj.get("hls_quality_list") != null) {
                //m3u8类别
                // 使用 GSON 将 JSON 数据解析为 ArrayList<DownloadUrlItem>
                val downloadUrlItems = uidArray.toString().fromJson<DownloadUrlItem>() ?: arrayListOf()
                // The same array is also parsed as DownloadUrl and passed to showVideo alongside
                // the chosen entry.
                val d2 = uidArray.toString().fromJson<DownloadUrl>() ?: arrayListOf()
                if (downloadUrlItems.isEmpty()) {
                    ToastUtils.showShort(act.getString(R.string.no_data))
                    // Returning from apply ends the whole function, because nothing follows the
                    // apply block.
                    return@apply
                }
                val dd = downloadUrlItems.first()
                // oss_fid from the first quality item is shared by every entry, including the HLS
                // ones. Its runtime is used for the non-HLS entries, and 0 is used when the list
                // is empty.
                val idd = dd.quality_list.firstOrNull()
                val dlList = dd.quality_list.map {
                    DownloadQualityUrl(
                        qualityText = it.quality,
                        oss_fid = idd?.oss_fid,
                        downloadUrl = it.download_url,
                        bit_rate = it.bitrate,
                        file_size = it.file_size,
                        is_265 = it.is_265,
                        runtime = idd?.runtime ?: 0,
                        fps = it.fps,
                        isHdr = it.is_hdr,
                        reason = it.reason
                    )
                }
                val dd2 = dd.hls_quality_list.map {
                    it.apply {
                        if (!bitrate.isNullOrBlank()) {
                            if (bit_rate == 0) {
                                bitrate = ""
                            } else {
                                // Dividing by 8_388_608 (8 × 1024 × 1024) turns bits per second
                                // into MiB per second. For example, 16_777_216 becomes "2.0 MB/s".
                                // The text is reformatted only when the server already sent a
                                // non-blank bitrate, and a numeric 0 clears it.
                                bitrate = "%.1f MB/s".format(bit_rate / 8_388_608.0)  // 转换为 MB/s
                            }
                        }
                    }
                }.map {
                    DownloadQualityUrl(
                        qualityText = it.quality,
                        oss_fid = idd?.oss_fid,
                        downloadUrl = it.download_url,
                        bit_rate = it.bitrate,
                        file_size = it.file_size,
                        is_265 = it.is_265,
                        runtime = it.runtime,
                        fps = it.fps,
                        isHdr = it.hdr,
                        isHls = true,
                        reason = it.reason
                    )
                }
                (dlList + dd2).also { datax ->
                    withContext(Dispatchers.Main) {
                        act.b.also { bb ->
                            bb.tvShow.setOnClickListener {
                                // The direct play button picks the first entry whose label
                                // contains "1080". Without one it only shows a toast.
                                datax.find { it.qualityText?.contains("1080") == true }?.also {
                                    act.showVideo(it, imdbId = imdbId, d2, parentImdbId = parentImdbId)
                                } ?: ToastUtils.showShort(act.getString(R.string.no_data))
                            }
                            bb.tvQuality.setOnClickListener {
                                // 显示带有可组合布局的弹窗
                                act.showFullScreenDialog {
                                    QualitySelectDialogScreen.Content(
                                        qualityList = datax,
                                        onItemClick = {
                                            act.showVideo(it, imdbId = imdbId, d2, parentImdbId = parentImdbId)
                                        }
                                    )
                                }
                            }
                            // The list is cleared first so repeated calls do not append duplicate
                            // qualities.
                            act.downloadQualityUrlListA.apply {
                                clear()
                                // With no qualities both the selector and the play button are
                                // hidden.
                                if (datax.isEmpty()) {
                                    bb.tvQuality.gone()
                                    bb.tvShow.gone()
                                } else {
                                    // Each pass marks its match checked and stops the chain.
                                    // Order: first a quality containing "720", then the first
                                    // below 960, then the first below 1280, else the first entry.
                                    // Because the elvis binds tighter than "<", a null or
                                    // non-numeric quality becomes -1 and always passes the 960
                                    // test. With ["1080p", "4K"], no "720" is found, "1080p" gives
                                    // 1080 and fails, and "4K" gives -1 and is chosen.
                                    val find = datax.firstOrNull {
                                        it.qualityText?.contains("720") == true
                                    }?.apply { isCheck = true }
                                        ?: datax.firstOrNull {
                                            val text = it.qualityText
                                            text?.let {
                                                it.replace("p", "").toIntOrNull() ?: -1
                                            } ?: -1 < 960
                                        }?.apply { isCheck = true }
                                        ?: datax.firstOrNull {
                                            val text = it.qualityText
                                            text?.let {
                                                it.replace("p", "").toIntOrNull() ?: -1
                                            } ?: -1 < 1280
                                        }?.apply { isCheck = true }
                                        ?: datax.first().apply { isCheck = true }

                                    if (find?.isHls == true) {
                                        bb.tvShow.visible()
                                        bb.tvShow.setText(act.getString(R.string.sou_xuan))
                                    } else {
                                        bb.tvShow.visible()
                                        bb.tvShow.setText(act.getString(R.string.sou_xuan))
                                    }
                                    (this as MutableList).addAll(datax)
                                    bb.tvQuality.visible()
                                    bb.b.setText(this)
                                    // The selection chain above always checks one entry when datax
                                    // is non-empty, so first { isCheck } finds an item here.
                                    bb.tvQuality.setSelection(datax.indexOf(datax.first { it.isCheck }))
                                    bb.b.click {
                                        // The spinner position indexes straight into datax. This
                                        // holds because the adapter list was filled with datax in
                                        // the same order.
                                        val d = datax[bb.tvQuality.selectedItemPosition]
                                        if (d.isHls) {
                                            act.showVideo(d, imdbId = imdbId, d2, parentImdbId = parentImdbId)
                                        } else {
                                            act.setShowQualityData(d)
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            } else {
                //非m3u8类别的
                val downloadUrlArrayList = uidArray.toString().fromJson<DownloadUrl>() ?: arrayListOf()
                // View and adapter updates must run on the main thread.
                withContext(Dispatchers.Main) {
                    act.downloadQualityUrlListA.apply {
                        clear()
                        act.b.also { bb ->
                            bb.tvShow.gone()
                            if (downloadUrlArrayList.isEmpty()) {
                                bb.tvQuality.gone()
                            } else {
                                // This uses the same 720 / below 960 / below 1280 / first fallback
                                // as the HLS branch, with null or non-numeric qualities counted as
                                // -1. Exactly one source item gets isCheck, so the mapped list
                                // below can copy it by id.
                                val find = downloadUrlArrayList.firstOrNull {
                                    it.quality?.contains("720") == true
                                }?.apply { isCheck = true }
                                    ?: downloadUrlArrayList.firstOrNull {
                                        val text = it.quality
                                        text?.let {
                                            it.replace("p", "").toIntOrNull() ?: -1
                                        } ?: -1 < 960
                                    }?.apply { isCheck = true }
                                    ?: downloadUrlArrayList.firstOrNull {
                                        val text = it.quality
                                        text?.let {
                                            it.replace("p", "").toIntOrNull() ?: -1
                                        } ?: -1 < 1280
                                    }?.apply { isCheck = true }

                                    ?: downloadUrlArrayList.first().apply { isCheck = true }
                                (this as MutableList).addAll(downloadUrlArrayList.map {
                                    DownloadQualityUrl(
                                        it.quality,
                                        bit_rate = it.bitrate,
                                        file_size = it.file_size,
                                        isCheck = if (find?.id == it.id) true else false,
                                        is_265 = it.is_265,
                                        runtime = it.runtime,
                                        fps = it.fps,
                                        oss_fid = it.oss_fid,
                                        isHdr = it.hdr,
                                    )
                                })
                                bb.tvQuality.visible()
                                // The mapped list keeps the source order, so the index of find in
                                // the source list matches the spinner row.
                                bb.tvQuality.setSelection(downloadUrlArrayList.indexOf(find))
                                bb.b.setText(this)
                            }

                        }
                    }
                }

            }
        } else {
            ToastUtils.showShort(act.getString(R.string.no_data))
        }
    }
}
