/*
 * Converts network-layer entry types for files, episodes and reading progress into the app's model
 * types used by playback. File entries become FilePreviewModel by copying fields one at a time,
 * and nested file lists inside a file or an episode are converted by calling that same mapper on
 * each child. List helpers on top of these single-item mappers turn null input lists into empty
 * results. Book progress has its own private mapper that is reached only through the file mapper.
 */
package com.soltetec.diskpanda.feature.playback.impl.bridge.mapper

import com.soltetec.diskpanda.core.model.BindEpisodeEntry
import com.soltetec.diskpanda.core.model.BookProgressEntry
import com.soltetec.diskpanda.core.model.EpisodeResponse
import com.soltetec.diskpanda.core.model.FilePreviewEntry
import com.soltetec.diskpanda.model.BindEpisode
import com.soltetec.diskpanda.model.BookProgress
import com.soltetec.diskpanda.model.FilePreviewModel

/**
 * Creates an empty FilePreviewModel and fills it inside also, so the returned object is the one
 * just populated; most fields carry the same name on both sides, and any field added to
 * FilePreviewEntry is dropped unless a line is added here.
 */
fun FilePreviewEntry.toFilePreviewModel(): FilePreviewModel =
    FilePreviewModel().also { mapped ->
        mapped.oss_fid = oss_fid
        mapped.hash = hash
        mapped.remark = remark
        mapped.url = url
        mapped.fid = fid
        mapped.parent_id = parent_id
        mapped.hash_type = hash_type
        mapped.update_time = update_time
        mapped.total_download = total_download
        mapped.add_time = add_time
        mapped.file_size = file_size
        mapped.path = path
        mapped.uid = uid
        mapped.file_name = file_name
        mapped.is_dir = is_dir
        mapped.thumb = thumb
        mapped.thumb_big = thumb_big
        mapped.thumb_small = thumb_small
        mapped.is_shared = is_shared
        mapped.epub = epub
        mapped.fid_org = fid_org
        mapped.read_only = read_only
        mapped.from_uid = from_uid
        mapped.search_from_uid = search_from_uid
        mapped.search_from_fid = search_from_fid
        mapped.sub_fid = sub_fid
        mapped.is_collect = is_collect
        mapped.is_delete = is_delete
        mapped.auto_delete_time = auto_delete_time
        mapped.link_total = link_total
        mapped.has_video_quality = has_video_quality
        mapped.play_count = play_count
        mapped.quality = quality
        mapped.rules = rules
        mapped.video_progress = video_progress
        mapped.runtime = runtime
        mapped.is_music_list = is_music_list
        mapped.imdbId = imdbId
        mapped.share_fid = share_fid
        mapped.bind_imdb_id = bind_imdb_id
        mapped.season = season
        mapped.episode = episode
        // This is the only renamed field in this mapper: the entry's is_custom_thumb is stored in
        // showCustomThumb, so renaming either side means changing this line.
        mapped.showCustomThumb = is_custom_thumb
        mapped.episode_title = episode_title
        mapped.videoName = videoName
        mapped.thumb_big_height = thumb_big_height
        mapped.thumb_big_width = thumb_big_width
        mapped.collect_fid = collect_fid
        mapped.collect_dateline = collect_dateline
        mapped.collect_file_name = collect_file_name
        mapped.collect_from_uid = collect_from_uid
        mapped.collect_share_fid = collect_share_fid
        mapped.link = link
        mapped.download_url = download_url
        mapped.artist = artist
        mapped.artist_id = artist_id
        mapped.artist_cover = artist_cover
        mapped.id = id
        mapped.listFid = listFid
        mapped.last_open_time = last_open_time
        mapped.fileTimeFormat = fileTimeFormat
        mapped.fileSizeFormat = fileSizeFormat
        mapped.durationFormat = durationFormat
        mapped.percentFormat = percentFormat
        mapped.lastProgressTime = lastProgressTime
        mapped.pathFormat = pathFormat
        mapped.localPath = localPath
        mapped.parentImdbId = parentImdbId
        mapped.title = title
        mapped.album = album
        // Child files are converted recursively by this same function into a new ArrayList, so the
        // depth of the call follows the depth of the nesting; a null sub_files stays null rather
        // than becoming an empty list.
        mapped.sub_files = sub_files?.mapTo(ArrayList()) { it.toFilePreviewModel() }
        // As with sub_files, a null book_progress stays null on the model.
        mapped.book_progress = book_progress?.toBookProgress()
        mapped.bind_imdb_info = bind_imdb_info
        mapped.tags = tags
        mapped.error = error
        mapped.start_time = start_time
        mapped.reason = reason
        mapped.hide_from_uid = hide_from_uid
        mapped.hide_share_fid = hide_share_fid
        mapped.third_data = third_data
        mapped.hide_at = hide_at
        mapped.file_create_time = file_create_time
        mapped.rating = rating
        mapped.genre = genre
        mapped.composer = composer
        mapped.lyricist = lyricist
        mapped.disc = disc
        mapped.track = track
        mapped.similarity = similarity
        mapped.addTimeFormat = addTimeFormat
    }

/**
 * A null receiver gives a new empty ArrayList, and a non-null list gives one model per entry in
 * the same order; for example, three entries give three models, and null gives an empty list.
 */
fun List<FilePreviewEntry>?.toFilePreviewModels(): ArrayList<FilePreviewModel> =
    this?.mapTo(ArrayList(), FilePreviewEntry::toFilePreviewModel) ?: arrayListOf()

/**
 * Built through the constructor with named arguments; file_list is mapped like sub_files above, so
 * a null file_list stays null.
 */
fun BindEpisodeEntry.toBindEpisode(): BindEpisode =
    BindEpisode(
        imdb_id = imdb_id,
        title = title,
        description = description,
        poster = poster,
        release_date = release_date,
        release_time = release_time,
        content_rating = content_rating,
        type = type,
        season = season,
        episode = episode,
        rating = rating,
        runtime = runtime,
        update_time = update_time,
        file_list = file_list?.mapTo(ArrayList()) { it.toFilePreviewModel() },
        movie_progress = movie_progress,
    )

/**
 * Maps each entry in order, and an empty list gives an empty list.
 */
fun List<BindEpisodeEntry>.toBindEpisodes(): List<BindEpisode> =
    map { it.toBindEpisode() }

/**
 * A null episode_list becomes an empty list through orEmpty, so callers never receive null.
 */
fun EpisodeResponse.toBindEpisodes(): List<BindEpisode> =
    episode_list?.toBindEpisodes().orEmpty()

/**
 * Private to this file and reached only from the book_progress line of toFilePreviewModel.
 */
private fun BookProgressEntry.toBookProgress(): BookProgress =
    BookProgress(
        progress = progress,
        last_time = last_time,
        over = over,
    )
