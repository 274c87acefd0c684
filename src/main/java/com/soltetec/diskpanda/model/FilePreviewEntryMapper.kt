/*
 * Converts JSON into FilePreviewModel objects and back, in one of two ways. Some functions decode
 * the model class directly with Gson. Others decode FilePreviewEntry records and copy them field
 * by field into models. The Gson extension functions use the Gson instance they are called on,
 * while the top-level wrappers and JsonObject.toFilePreviewList use modelMapperGson. Null or blank
 * input gives null from the OrNull decoders and an empty ArrayList from the list decoders, and
 * every list result is a mutable ArrayList.
 */
package com.soltetec.diskpanda.model

import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import com.soltetec.diskpanda.core.model.FileListResponse
import com.soltetec.diskpanda.core.model.FilePreviewEntry
import java.lang.reflect.Type

/**
 * Built once when the file loads because generic element types are erased at runtime; without this
 * Type, Gson would not know to create FilePreviewModel elements.
 */
private val filePreviewModelListType: Type = object : TypeToken<ArrayList<FilePreviewModel>>() {}.type

/**
 * The JSON is read directly against FilePreviewModel's own field mapping, not through
 * FilePreviewEntry.
 */
fun Gson.decodeFilePreviewModel(json: String): FilePreviewModel {
    return fromJson(json, FilePreviewModel::class.java)
}

/**
 * A blank string such as "   " is treated like null and returns null without calling Gson, so only
 * non-blank text reaches the decoder, which can throw on malformed JSON.
 */
fun Gson.decodeFilePreviewModelOrNull(json: String?): FilePreviewModel? {
    return json?.takeIf { it.isNotBlank() }?.let { this.decodeFilePreviewModel(it) }
}

fun decodeFilePreviewModel(json: String): FilePreviewModel {
    return modelMapperGson.decodeFilePreviewModel(json)
}

fun decodeFilePreviewModelOrNull(json: String?): FilePreviewModel? {
    return modelMapperGson.decodeFilePreviewModelOrNull(json)
}

/**
 * Unlike the single-item decoder, a null, blank or literal "null" input gives an empty list rather
 * than null, so callers can iterate without checks.
 */
fun Gson.decodeFilePreviewModelList(json: String?): ArrayList<FilePreviewModel> {
    return json?.takeIf { it.isNotBlank() }
        ?.let { fromJson<ArrayList<FilePreviewModel>>(it, filePreviewModelListType) }
        ?: arrayListOf()
}

fun Gson.encodeFilePreviewModel(model: FilePreviewModel): String = toJson(model)

fun Gson.encodeFilePreviewModels(models: List<FilePreviewModel>): String = toJson(models)

/**
 * Reads the JSON with FilePreviewEntry's field mapping and then converts each entry, so nested
 * sub_files and book_progress are converted too.
 */
fun Gson.parseFilePreviewList(json: String?): ArrayList<FilePreviewModel> {
    val list = if (json.isNullOrBlank()) {
        emptyList<FilePreviewEntry>()
    } else {
        // A JSON value of null makes Gson return null, and the elvis turns that into an empty
        // list.
        fromJson<List<FilePreviewEntry>>(
            json,
            object : TypeToken<List<FilePreviewEntry>>() {}.type
        ) ?: emptyList()
    }
    return list.toFilePreviewModels()
}

/**
 * Single-object counterpart of parseFilePreviewList: decodes one FilePreviewEntry and maps it with
 * toFilePreviewModel.
 */
fun Gson.parseFilePreviewModel(json: String): FilePreviewModel {
    return fromJson(json, FilePreviewEntry::class.java).toFilePreviewModel()
}

/**
 * Same null and blank guard as decodeFilePreviewModelOrNull, but the JSON goes through the
 * FilePreviewEntry mapping.
 */
fun Gson.parseFilePreviewModelOrNull(json: String?): FilePreviewModel? {
    return json?.takeIf { it.isNotBlank() }?.let { this.parseFilePreviewModel(it) }
}

/**
 * Walks a key path, for example toFilePreviewList("data", "list") reads this["data"]["list"]; a
 * missing key or a step that is not an object becomes JsonNull, which serializes to "null" and
 * yields an empty list.
 */
fun JsonObject.toFilePreviewList(vararg name: String): ArrayList<FilePreviewModel> {
    // Each key is looked up inside the element found by the previous key
    var element: JsonElement = this
    for (key in name) {
        element = (element as? JsonObject)?.get(key) ?: JsonNull.INSTANCE
    }
    // The found element is turned back into text so that parseFilePreviewList's null and blank
    // handling applies to it.
    val json = modelMapperGson.toJson(element)
    return modelMapperGson.parseFilePreviewList(json)
}

/**
 * Copies each field into a new model; is_custom_thumb is the only field whose name changes,
 * landing in showCustomThumb. A field added to FilePreviewEntry must also be copied here, or it is
 * dropped.
 */
fun FilePreviewEntry.toFilePreviewModel(): FilePreviewModel {
    return FilePreviewModel().also { model ->
        model.oss_fid = oss_fid
        model.hash = hash
        model.remark = remark
        model.url = url
        model.fid = fid
        model.parent_id = parent_id
        model.hash_type = hash_type
        model.update_time = update_time
        model.total_download = total_download
        model.add_time = add_time
        model.file_size = file_size
        model.path = path
        model.uid = uid
        model.file_name = file_name
        model.is_dir = is_dir
        model.thumb = thumb
        model.thumb_big = thumb_big
        model.thumb_small = thumb_small
        model.is_shared = is_shared
        model.epub = epub
        model.fid_org = fid_org
        model.read_only = read_only
        model.from_uid = from_uid
        model.search_from_uid = search_from_uid
        model.search_from_fid = search_from_fid
        model.sub_fid = sub_fid
        model.is_collect = is_collect
        model.is_delete = is_delete
        model.auto_delete_time = auto_delete_time
        model.link_total = link_total
        model.has_video_quality = has_video_quality
        model.play_count = play_count
        model.quality = quality
        model.rules = rules
        model.video_progress = video_progress
        model.runtime = runtime
        model.is_music_list = is_music_list
        model.imdbId = imdbId
        model.share_fid = share_fid
        model.bind_imdb_id = bind_imdb_id
        model.season = season
        model.episode = episode
        model.showCustomThumb = is_custom_thumb
        model.episode_title = episode_title
        model.videoName = videoName
        model.thumb_big_height = thumb_big_height
        model.thumb_big_width = thumb_big_width
        model.collect_fid = collect_fid
        model.collect_dateline = collect_dateline
        model.collect_file_name = collect_file_name
        model.collect_from_uid = collect_from_uid
        model.collect_share_fid = collect_share_fid
        model.link = link
        model.download_url = download_url
        model.artist = artist
        model.artist_id = artist_id
        model.artist_cover = artist_cover
        model.id = id
        model.listFid = listFid
        model.last_open_time = last_open_time
        model.fileTimeFormat = fileTimeFormat
        model.fileSizeFormat = fileSizeFormat
        model.durationFormat = durationFormat
        model.percentFormat = percentFormat
        model.lastProgressTime = lastProgressTime
        model.pathFormat = pathFormat
        model.localPath = localPath
        model.parentImdbId = parentImdbId
        model.title = title
        model.album = album
        // Children are mapped with this same function, so nested levels become models as well; a
        // null sub_files stays null rather than becoming an empty list.
        model.sub_files = sub_files?.map(FilePreviewEntry::toFilePreviewModel)?.let(::ArrayList)
        // Converted with toBookProgress, and stays null when the entry has none.
        model.book_progress = book_progress?.toBookProgress()
        model.bind_imdb_info = bind_imdb_info
        model.tags = tags
        model.error = error
        model.start_time = start_time
        model.reason = reason
        model.hide_from_uid = hide_from_uid
        model.hide_share_fid = hide_share_fid
        model.third_data = third_data
        model.hide_at = hide_at
        model.file_create_time = file_create_time
        model.rating = rating
        model.genre = genre
        model.composer = composer
        model.lyricist = lyricist
        model.disc = disc
        model.track = track
        model.similarity = similarity
        model.addTimeFormat = addTimeFormat
    }
}

/**
 * Declared on a nullable list, so a null receiver gives an empty ArrayList instead of null.
 */
fun List<FilePreviewEntry>?.toFilePreviewModels(): ArrayList<FilePreviewModel> {
    return this?.map { it.toFilePreviewModel() }?.let(::ArrayList) ?: arrayListOf()
}

fun FileListResponse.toFilePreviewModels(): ArrayList<FilePreviewModel> {
    // Falls back to list only when file_list is null; an empty but non-null file_list is used as
    // it is, even if list has entries.
    return (file_list ?: list ?: emptyList()).toFilePreviewModels()
}
