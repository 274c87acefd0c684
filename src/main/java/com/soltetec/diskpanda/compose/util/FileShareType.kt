package com.soltetec.diskpanda.compose.util

//共享类型
enum class FileShareType {
    SHARED,//分享
    COLLABORATE,//协作
    /**
     * Collaboration where read_only is 1, so the user cannot edit.
     */
    COLLABORATE_NO_PERMISSION,//协作
    EMPTY//空
}
