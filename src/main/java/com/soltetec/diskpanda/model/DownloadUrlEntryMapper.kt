/*
 * Turns JSON text or decoded entry objects into the app's DownloadUrl and DownloadUrlItem models.
 * The string parsers treat null or blank input as an empty list, decode the rest with Gson and
 * then map each entry. The versions without a receiver hand the work to the shared modelMapperGson
 * instance. The field-by-field converters rename a few flags on the way, such as select to
 * isSelect and localFile to isLocalFile.
 */
package com.soltetec.diskpanda.model

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.soltetec.diskpanda.core.model.DownloadQualityUrl
import com.soltetec.diskpanda.core.model.DownloadUrlEntry
import com.soltetec.diskpanda.core.model.DownloadUrlItemEntry

fun parseDownloadUrlList(json: String?): List<DownloadUrl> {
    return modelMapperGson.parseDownloadUrlList(json)
}

fun Gson.parseDownloadUrlList(json: String?): List<DownloadUrl> {
    // Blank text such as "  " never reaches Gson. A JSON literal null decodes to null and also
    // becomes an empty list. Malformed JSON lets Gson's exception propagate.
    val entries = if (json.isNullOrBlank()) {
        emptyList()
    } else {
        fromJson<List<DownloadUrlEntry>>(
            json,
            object : TypeToken<List<DownloadUrlEntry>>() {}.type,
        ) ?: emptyList()
    }
    return entries.map { it.toDownloadUrl() }
}

fun parseDownloadUrlArrayList(json: String?): ArrayList<DownloadUrl> {
    return modelMapperGson.parseDownloadUrlArrayList(json)
}

fun Gson.parseDownloadUrlArrayList(json: String?): ArrayList<DownloadUrl> {
    // Copies the parsed result into a new ArrayList, so callers get a mutable list of their own.
    return ArrayList(this.parseDownloadUrlList(json))
}

fun parseDownloadUrlItemList(json: String?): List<DownloadUrlItem> {
    return modelMapperGson.parseDownloadUrlItemList(json)
}

fun Gson.parseDownloadUrlItemList(json: String?): List<DownloadUrlItem> {
    val entries = if (json.isNullOrBlank()) {
        emptyList()
    } else {
        fromJson<List<DownloadUrlItemEntry>>(
            json,
            object : TypeToken<List<DownloadUrlItemEntry>>() {}.type,
        ) ?: emptyList()
    }
    return entries.map { it.toDownloadUrlItem() }
}

/**
 * A non-null isHlsOverride wins over the entry's own hls flag, so passing false clears a true hls.
 * Passing null keeps hls. addTime is renamed to add_time here.
 */
fun DownloadQualityUrl.toDownloadUrl(
    isHlsOverride: Boolean? = null,
): DownloadUrl {
    return DownloadUrl(
        oss_fid = oss_fid,
        download_url = download_url,
        quality = quality,
        file_size = file_size,
        is_265 = is_265,
        runtime = runtime,
        isHls = isHlsOverride ?: hls,
        fps = fps,
        hdr = hdr,
        add_time = addTime,
        reason = reason,
        bitrate = bitrate,
    )
}

fun DownloadUrlItemEntry.toDownloadUrlItem(): DownloadUrlItem {
    return DownloadUrlItem(
        quality_list = quality_list.map { it.toDownloadUrl() },
        hls_quality_list = hls_quality_list.map { it.toDownloadUrl() },
    )
}

fun List<DownloadUrlEntry>.toDownloadUrls(): List<DownloadUrl> {
    return map { it.toDownloadUrl() }
}

fun List<DownloadUrlEntry>.toDownloadUrlArrayList(): ArrayList<DownloadUrl> {
    val result = ArrayList<DownloadUrl>()
    forEach { entry ->
        result.add(entry.toDownloadUrl())
    }
    return result
}

/**
 * Kotlin picks this overload for ArrayList receivers as the more specific match. It builds the
 * same fresh list as the List version.
 */
fun ArrayList<DownloadUrlEntry>.toDownloadUrlArrayList(): ArrayList<DownloadUrl> {
    val result = ArrayList<DownloadUrl>()
    forEach { entry ->
        result.add(entry.toDownloadUrl())
    }
    return result
}

fun DownloadUrlEntry.toDownloadUrl(): DownloadUrl {
    return DownloadUrl(
        oss_fid = oss_fid,
        quality_oss_fid = quality_oss_fid,
        download_url = download_url,
        error = error,
        reason = reason,
        path = path,
        fid = fid,
        file_name = file_name,
        thumb = thumb,
        from_uid = from_uid,
        fid_org = fid_org,
        progress = progress,
        vip_link = vip_link,
        file_size = file_size,
        quality = quality,
        add_time = add_time,
        isDefault = isDefault,
        isSelect = select,
        isHls = hls,
        bitrate = bitrate,
        bit_rate = bit_rate,
        is_265 = is_265,
        is_h265 = is_h265,
        vip_only = vip_only,
        is_hdr = is_hdr,
        hdr = hdr,
        runtime = runtime,
        imdbId = imdbId,
        parentImdbId = parentImdbId,
        isLocalFile = localFile,
        share_fid = share_fid,
        artist_id = artist_id,
        artist_cover = artist_cover,
        artist_name = artist_name,
        fps = fps,
        quality_list = quality_list,
        hls_quality_list = hls_quality_list,
    )
}
