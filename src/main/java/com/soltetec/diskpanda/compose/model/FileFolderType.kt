/*
 * Maps each folder category to the type string the service expects.
 */
package com.soltetec.diskpanda.compose.model

/**
 * 文件夹类型
 */
enum class FileFolderType(val serviceType: String) {
    BOOK("book"),
    PHOTO("image"),
    MEDIA("video"),
    MUSIC("audio");
}
