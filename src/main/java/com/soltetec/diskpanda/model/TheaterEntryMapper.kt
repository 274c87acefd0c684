package com.soltetec.diskpanda.model

import com.soltetec.diskpanda.core.model.AudioDetailResponse
import com.soltetec.diskpanda.core.model.BindEpisodeEntry
import com.soltetec.diskpanda.core.model.EpisodeResponse
import com.soltetec.diskpanda.core.model.VideoDetailFileInfoEntry
import com.soltetec.diskpanda.core.model.VideoDetailResponse
import com.soltetec.diskpanda.core.model.VideoInfoResponse
import com.soltetec.diskpanda.core.model.VideoQualityResponseEntry

/**
 * mapTo(ArrayList()) gives the target an ArrayList rather than a plain List; a null file_list
 * stays null.
 */
fun VideoInfoResponse.toVideoInfo(): VideoInfo {
    return VideoInfo(
        bind = this@toVideoInfo.bind,
        imdb_info = this@toVideoInfo.imdb_info,
        last_play_file = this@toVideoInfo.last_play_file?.toFilePreviewModel(),
        file_list = this@toVideoInfo.file_list?.mapTo(ArrayList()) { it.toFilePreviewModel() },
    )
}

/**
 * A null episode_list yields an empty list, so callers never get null here.
 */
fun EpisodeResponse.toBindEpisodes(): List<BindEpisode> {
    return this@toBindEpisodes.episode_list?.toBindEpisodes() ?: emptyList()
}

/**
 * Keeps order and size: one BindEpisode per entry, and an empty input gives an empty result.
 */
fun List<BindEpisodeEntry>.toBindEpisodes(): List<BindEpisode> {
    return this@toBindEpisodes.map { it.toBindEpisode() }
}

fun AudioDetailResponse.toAudioDetail(): AudioDetail {
    return AudioDetail(
        file_info = this@toAudioDetail.file_info?.toVideoDetailFileInfo(),
        info = this@toAudioDetail.info,
        febbox_info = this@toAudioDetail.febbox_info,
        music = this@toAudioDetail.music,
    )
}

/**
 * Only file_info is converted; bind, type, febbox_info, audio_list, info, bitrate_curve and exif
 * are passed through unconverted.
 */
fun VideoDetailResponse.toVideoDetail(): VideoDetail {
    return VideoDetail(
        bind = this@toVideoDetail.bind,
        file_info = this@toVideoDetail.file_info?.toVideoDetailFileInfo(),
        type = this@toVideoDetail.type,
        febbox_info = this@toVideoDetail.febbox_info,
        audio_list = this@toVideoDetail.audio_list,
        info = this@toVideoDetail.info,
        bitrate_curve = this@toVideoDetail.bitrate_curve,
        exif = this@toVideoDetail.exif,
    )
}

fun BindEpisodeEntry.toBindEpisode(): BindEpisode {
    return BindEpisode(
        imdb_id = this@toBindEpisode.imdb_id,
        title = this@toBindEpisode.title,
        description = this@toBindEpisode.description,
        poster = this@toBindEpisode.poster,
        release_date = this@toBindEpisode.release_date,
        release_time = this@toBindEpisode.release_time,
        content_rating = this@toBindEpisode.content_rating,
        type = this@toBindEpisode.type,
        season = this@toBindEpisode.season,
        episode = this@toBindEpisode.episode,
        rating = this@toBindEpisode.rating,
        runtime = this@toBindEpisode.runtime,
        update_time = this@toBindEpisode.update_time,
        file_list = this@toBindEpisode.file_list?.mapTo(ArrayList()) { it.toFilePreviewModel() },
        movie_progress = this@toBindEpisode.movie_progress,
    )
}

fun VideoDetailFileInfoEntry.toVideoDetailFileInfo(): VideoDetailFileInfo {
    return VideoDetailFileInfo(
        file = this@toVideoDetailFileInfo.file?.toFilePreviewModel(),
    )
}

/**
 * org_file and each list element become download URLs through the same converter; hlsList passes
 * through unconverted.
 */
fun VideoQualityResponseEntry.toVideoQualityResponse(): VideoQualityResponse {
    return VideoQualityResponse(
        hlsList = this@toVideoQualityResponse.hlsList,
        org_file = this@toVideoQualityResponse.org_file?.toDownloadUrl(),
        list = this@toVideoQualityResponse.list?.mapTo(ArrayList()) { it.toDownloadUrl() },
    )
}
