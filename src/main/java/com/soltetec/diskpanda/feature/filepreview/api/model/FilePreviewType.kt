/*
 * Preview kinds with integer codes 1 to 11, plus OTHER at 100.
 */
package com.soltetec.diskpanda.feature.filepreview.api.model

/**
 * 预览类型枚举，按数值编码。
 */
enum class FilePreviewType(val code: Int) {
    DIR_IMG_SHOW(1),
    IMG_LIST_SHOW(2),
    VIDEO_PLAY(3),
    TEXT(4),
    OFFLINE_IMG(5),
    MUSIC(6),
    SINGLE_IMAGE(7),
    PDF(8),
    EPUB(9),
    APK(10),
    COMIC(11),
    OTHER(100),
    ;

    companion object {
        /**
         * Linear search; an unmatched code such as 12 falls back to OTHER.
         */
        fun fromCode(code: Int): FilePreviewType =
            entries.find { it.code == code } ?: OTHER
    }
}
