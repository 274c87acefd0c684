/*
 * Kinds of cached query. Each constant carries the lowercase string written after kind= in metric
 * log lines, so renaming that string changes the log output.
 */
package com.soltetec.diskpanda.core.data.cache

enum class PageCacheQueryKind(val logValue: String) {
    FILE_LIST("file_list"),
    TIMELINE("timeline"),
    ALBUM_LIST("album_list"),
    ALBUM_CONTENT("album_content"),
    PHOTO_IMAGE_DAY("photo_image_day"),
    PHOTO_IMAGE_MONTH("photo_image_month"),
    PHOTO_IMAGE_YEAR("photo_image_year"),
    PHOTO_VIDEO_DAY("photo_video_day"),
    PHOTO_VIDEO_MONTH("photo_video_month"),
    PHOTO_VIDEO_YEAR("photo_video_year"),
    SURFACE("surface"),
    SECTION("section")
}
