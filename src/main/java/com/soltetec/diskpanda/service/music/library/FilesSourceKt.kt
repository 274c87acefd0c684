/*
 * Converts a FilePreviewModel into a media3 MediaItem. The whole model, serialized to JSON with
 * fastjson, becomes the media id. Unless the download URL starts with http, that JSON is also used
 * as the item's URI. The metadata carries the title, artist, album, a display name and a formatted
 * add time as subtitle. It also holds an artwork URI that falls back to bundled directory, video
 * or audio icons. Only audio and video files are marked playable; everything else is browsable.
 */
@file:JvmName("FilesSourceKt")

package com.soltetec.diskpanda.service.music.library

import android.net.Uri
import android.os.Bundle
import com.alibaba.fastjson.JSON
import com.soltetec.diskpanda.BuildConfig
import com.soltetec.diskpanda.R
import com.soltetec.diskpanda.core.common.TimeUtils
import com.soltetec.diskpanda.core.common.isMusicFile
import com.soltetec.diskpanda.core.common.isVideoFile
import com.soltetec.diskpanda.core.model.getRealFid
import com.soltetec.diskpanda.model.FilePreviewModel
import androidx.media3.common.MediaItem
import androidx.media3.common.MediaMetadata

fun from(
    filePreviewModel: FilePreviewModel,
    title: String = "",
): MediaItem {
    // Sets listFid before serializing, so the JSON below includes it; models whose is_music_list
    // is -1 keep their existing listFid.
    if (filePreviewModel.is_music_list != -1) {
        filePreviewModel.listFid = getRealFid(filePreviewModel.fid, filePreviewModel.fid_org)
    }
    val json = JSON.toJSONString(filePreviewModel)
    val mediaMetadata =
        MediaMetadata.Builder()
            .apply {
                // A non-empty title argument overrides the model's title, while the default ""
                // means the model's title, or "" when it is null, is used.
                if (title.isNotEmpty()) {
                    setTitle(title)
                } else {
                    setTitle(filePreviewModel.title ?: "")
                }
                setArtist(filePreviewModel.artist ?: "")
                setAlbumArtist(filePreviewModel.artist ?: "")
                setAlbumTitle(filePreviewModel.album ?: "")
                setGenre("")
                val isVideo = isVideoFile(filePreviewModel.file_name)
                // Video counts as audio here, so a video file is playable and not browsable, while
                // a folder or document is browsable.
                val isAudio = isVideo || isMusicFile(filePreviewModel.file_name)
                setIsBrowsable(!isAudio)
                setIsPlayable(isAudio)
                // Music files prefer their tag title when it is non-blank; for example, song.mp3
                // with title "Intro" displays "Intro", while any other file shows file_name.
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
                setDisplayTitle(fileName)
                // add_time is multiplied by 1000, treating it as seconds converted to milliseconds
                // for formatting; a value of 0 gives an empty subtitle.
                setSubtitle(if (filePreviewModel.add_time == 0L) "" else TimeUtils.formatTime4(filePreviewModel.add_time * 1000))
                setDescription("")
                // Folders always get the directory icon. Files without a thumb get the video or
                // audio icon by file type, and other files parse thumb, which is blank in that
                // branch.
                val musicPic =
                    if (filePreviewModel.is_dir == 1) {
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
                setArtworkUri(musicPic)
                val mediaMetadataExtras =
                    Bundle()
                // The extras fid prefers id when it is non-blank and otherwise uses fid.
                mediaMetadataExtras.putString("fid", if (filePreviewModel.id.isNullOrBlank()) filePreviewModel.fid else filePreviewModel.id)
                mediaMetadataExtras.putString("addTimeFormat", filePreviewModel.addTimeFormat)
                mediaMetadataExtras.putString("thumb", filePreviewModel.thumb ?: "")
                setExtras(mediaMetadataExtras)
            }
    var playUrl = filePreviewModel.download_url
    // Only URLs starting with http are used directly; anything else, including a null value, makes
    // the JSON string the URI.
    if (filePreviewModel.download_url?.startsWith("http") == true) {
        playUrl = filePreviewModel.download_url
    } else {
        if (filePreviewModel.download_url.isNullOrBlank()) {
            filePreviewModel.localPath?.isBlank()
        }
        playUrl = json
    }
    val uri = if (playUrl == null) null else Uri.parse(playUrl)
    return MediaItem.Builder()
        .setMediaId(json)
        .setUri(uri)
        .setMediaMetadata(mediaMetadata.build())
        .build()
}
