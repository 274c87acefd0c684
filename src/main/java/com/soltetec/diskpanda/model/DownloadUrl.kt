package com.soltetec.diskpanda.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import com.google.gson.reflect.TypeToken
import com.soltetec.diskpanda.core.model.DownloadQualityUrl
import kotlinx.parcelize.Parceler
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.TypeParceler

/**
 * One playable or downloadable address of a file, as the server lists it (file_download_url and
 * related modules). Property names follow the JSON keys, except isDefault, isSelect, isHls and
 * isLocalFile, which read "default", "select", "hls" and "localFile".
 * Passed between screens in a Bundle; the quality lists travel as JSON text there.
 */
@Parcelize
@TypeParceler<ArrayList<DownloadQualityUrl>?, DownloadQualityArrayListParceler>
@TypeParceler<List<DownloadQualityUrl>?, DownloadQualityListParceler>
data class DownloadUrl(
    var oss_fid: String? = null,
    var quality_oss_fid: String? = null,
    var download_url: String? = null,
    var error: Int = 0,
    var reason: String? = null,
    var path: String? = null,
    var fid: String? = null,
    var file_name: String? = null,
    var thumb: String? = null,
    var from_uid: String? = null,
    var fid_org: String? = null,
    var progress: Long = 0,
    var vip_link: Int = 0,
    var file_size: Long = 0,
    var quality: String? = null,
    var add_time: Long = 0,
    @SerializedName("default")
    var isDefault: Int = 0,
    @SerializedName("select")
    var isSelect: Boolean = false,
    @SerializedName("hls")
    var isHls: Boolean = false,
    var bitrate: String? = null,
    var bit_rate: Int = 0,
    var is_265: Int = 0,
    var is_h265: Int = 0,
    var vip_only: Int = 0,
    var is_hdr: Int = 0,
    var hdr: Int = 0,
    var runtime: Int = 0,
    var imdbId: String? = null,
    var parentImdbId: String? = null,
    @SerializedName("localFile")
    var isLocalFile: Boolean = false,
    var share_fid: String? = null,
    var artist_id: Long = 0,
    var artist_cover: String? = null,
    var artist_name: String? = null,
    var fps: Int = 0,
    var quality_list: ArrayList<DownloadQualityUrl>? = null,
    var hls_quality_list: List<DownloadQualityUrl>? = null,
) : Parcelable {

    /*
     * Callers read and write these flags under both names (select and isSelect, hls and isHls,
     * localFile and isLocalFile); the short names are the same values. Their JVM setters are
     * renamed because setSelect, setHls and setLocalFile belong to the is-named properties.
     */

    var select: Boolean
        get() = isSelect
        @JvmName("setSelectValue")
        set(value) {
            isSelect = value
        }

    var hls: Boolean
        get() = isHls
        @JvmName("setHlsValue")
        set(value) {
            isHls = value
        }

    var localFile: Boolean
        get() = isLocalFile
        @JvmName("setLocalFileValue")
        set(value) {
            isLocalFile = value
        }
}

private val qualityListGson = Gson()

private val qualityListType = object : TypeToken<ArrayList<DownloadQualityUrl>>() {}.type

/** Writes the list as JSON text; null stays null. */
internal object DownloadQualityArrayListParceler : Parceler<ArrayList<DownloadQualityUrl>?> {
    override fun create(parcel: Parcel): ArrayList<DownloadQualityUrl>? =
        parcel.readString()?.let { qualityListGson.fromJson<ArrayList<DownloadQualityUrl>>(it, qualityListType) }

    override fun ArrayList<DownloadQualityUrl>?.write(parcel: Parcel, flags: Int) {
        parcel.writeString(this?.let { qualityListGson.toJson(it) })
    }
}

internal object DownloadQualityListParceler : Parceler<List<DownloadQualityUrl>?> {
    override fun create(parcel: Parcel): List<DownloadQualityUrl>? =
        parcel.readString()?.let { qualityListGson.fromJson<ArrayList<DownloadQualityUrl>>(it, qualityListType) }

    override fun List<DownloadQualityUrl>?.write(parcel: Parcel, flags: Int) {
        parcel.writeString(this?.let { qualityListGson.toJson(it) })
    }
}
