/*
 * Pairs each folder category with a lowercase string kept in serviceType.
 */
package com.soltetec.diskpanda.core.model

enum class FileFolderType(val serviceType: String) {
    BOOK("book"),
    PHOTO("image"),
    MEDIA("video"),
    MUSIC("audio")

}
