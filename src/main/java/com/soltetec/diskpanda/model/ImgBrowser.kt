package com.soltetec.diskpanda.model

import android.os.Parcelable
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize
import java.io.File

/**
 * One image of the image browser. Property names follow the JSON keys, as in ImgBrowserEntry, of
 * which it is the screen-side copy; passed between screens in a Bundle ("data").
 */
@Parcelize
data class ImgBrowser(
    var oss_fid: String? = null,
    var path: String? = null,
    var fid: String? = null,
    var file_name: String? = null,
    var download_url: String? = null,
    var error: Int = 0,
    var hash: String? = null,
    var thumb: String? = null,
    var add_time: Long = 0L,
    var file_size: Long = 0L,
    var thumb_big: String? = null,
    var thumb_small: String? = null,
    var parent_id: String? = null,
    var fid_org: String? = null,
    var from_uid: String? = null,
    var uid: String? = null,
    var is_shared: Int = 0
) : Parcelable {
    /** Browser state of the original image (download running, cached file, shown); not parcelled. */
    @IgnoredOnParcel
    var isLoading: Boolean = false
    @IgnoredOnParcel
    var originFile: File? = null
    @IgnoredOnParcel
    var isShowOrigin: Boolean = false
}
