@file:JvmName("FilesSourceKt")

package com.soltetec.diskpanda.service.music.library

import android.net.Uri
import android.os.Bundle
import com.alibaba.fastjson.JSON
import com.google.common.collect.r1_2
import com.soltetec.diskpanda.BuildConfig
import com.soltetec.diskpanda.R
import com.soltetec.diskpanda.core.common.TimeUtils
import com.soltetec.diskpanda.core.common.isMusicFile
import com.soltetec.diskpanda.core.common.isVideoFile
import com.soltetec.diskpanda.core.model.getRealFid
import com.soltetec.diskpanda.model.FilePreviewModel
import drm.DrmConfigurationBuilder
import live.LiveConfigurationBuilder
import media.ClippingBuilder
import media.ClippingProperties
import media.CurrentMusicInfo
import media.DrmConfiguration
import media.LiveConfiguration
import media.LocalConfiguration
import media.MediaMetadata
import media.RequestMetadata
import org.joda.time.chrono.a_2
import util.Assertions

/**
 * Builds a player item from a file model; the whole model is serialized to JSON and carried along
 * as the item's id.
 */
fun from(
    filePreviewModel: FilePreviewModel,
    title: String = "",
): CurrentMusicInfo {
    // Only models where is_music_list() is not -1 get listFid, taken from the real fid; this runs
    // before serialization so the JSON includes it.
    if (filePreviewModel.is_music_list() != -1) {
        filePreviewModel.listFid = getRealFid(filePreviewModel.fid, filePreviewModel.fid_org)
    }
    val json = JSON.toJSONString(filePreviewModel)
    val mediaMetadata =
        a_2()
            .apply {
                // An explicit non-empty title overrides the model's own title.
                if (title.isNotEmpty()) {
                    a = title
                } else {
                    a = filePreviewModel.title ?: ""
                }
                b = filePreviewModel.artist ?: ""
                d = filePreviewModel.artist ?: ""
                c = filePreviewModel.album ?: ""
                D = ""
                val isVideo = isVideoFile(filePreviewModel.file_name)
                // Video files count as audio here too, so q and r are true only for non-media
                // files and media files respectively.
                val isAudio = isVideo || isMusicFile(filePreviewModel.file_name)
                q = !isAudio
                r = isAudio
                var fileName =
                    if (isMusicFile(filePreviewModel.file_name)) {
                        if (!filePreviewModel.title.isNullOrBlank()) {
                            filePreviewModel.title
                        } else {
                            filePreviewModel.file_name
                        }
                    } else {
                        filePreviewModel.file_name
                    }
                e = fileName
                // add_time is in seconds and is scaled to milliseconds, e.g. 1000 becomes 1000000;
                // 0 gives an empty string.
                f = if (filePreviewModel.add_time == 0L) "" else TimeUtils.formatTime4(filePreviewModel.add_time * 1000)
                g = ""
                val musicPic =
                    if (filePreviewModel.is_dir() == 1) {
                        Uri.parse("android.resource://${BuildConfig.APPLICATION_ID}/${R.mipmap.ic_file_directory}")
                    } else {
                        if (filePreviewModel.thumb.isNullOrBlank()) {
                            if (isVideoFile(filePreviewModel.file_name)) {
                                Uri.parse("android.resource://${BuildConfig.APPLICATION_ID}/${R.mipmap.ic_car_video}")
                            } else if (isMusicFile(filePreviewModel.file_name)) {
                                Uri.parse("android.resource://${BuildConfig.APPLICATION_ID}/${R.mipmap.ic_car_audio}")
                            } else {
                                Uri.parse(filePreviewModel.thumb ?: "")
                            }
                        } else {
                            Uri.parse(filePreviewModel.thumb ?: "")
                        }
                    }
                m = musicPic
                val mediaMetadataExtras =
                    Bundle()
                // The "fid" extra prefers id and uses fid only when id is blank.
                mediaMetadataExtras.putString("fid", if (filePreviewModel.id.isNullOrBlank()) filePreviewModel.fid else filePreviewModel.id)
                mediaMetadataExtras.putString("addTimeFormat", filePreviewModel.addTimeFormat)
                mediaMetadataExtras.putString("thumb", filePreviewModel.thumb ?: "")
                H = mediaMetadataExtras
            }
    var playUrl = filePreviewModel.download_url
    // Only http(s) download URLs are played directly; anything else, including null, is replaced
    // by the JSON so the URI is never null.
    if (filePreviewModel.download_url?.startsWith("http") == true) {
        playUrl = filePreviewModel.download_url
    } else {
        if (filePreviewModel.download_url.isNullOrBlank()) {
            filePreviewModel.localPath?.isBlank()
        }
        playUrl = json
    }
    val common = ClippingBuilder()
    var liveConfiguration = DrmConfigurationBuilder()
    val messageId = emptyList<Nothing>()
    val effectPresets = r1_2.e
    val bundle = LiveConfigurationBuilder()
    val `object` = MediaMetadata(mediaMetadata)
    val uri = if (playUrl == null) null else Uri.parse(playUrl)
    // DRM needs a uuid whenever a license uri is set; with a new builder both are null, so this
    // passes.
    Assertions.checkState(liveConfiguration.uri == null || liveConfiguration.uuid != null)
    var localConfiguration: LocalConfiguration? = null
    if (uri != null) {
        val drmConfiguration =
            if (liveConfiguration.uuid != null) {
                DrmConfiguration(liveConfiguration)
            } else {
                null
            }
        localConfiguration =
            LocalConfiguration(
                uri,
                null,
                drmConfiguration,
                null,
                messageId,
                null,
                effectPresets,
                -9223372036854775807L,
            )
    }
    return CurrentMusicInfo(
        json,
        ClippingProperties(common),
        localConfiguration,
        LiveConfiguration(bundle),
        `object`,
        RequestMetadata.EMPTY,
    )
}
