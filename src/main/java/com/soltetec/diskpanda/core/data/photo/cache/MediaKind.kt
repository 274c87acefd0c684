/*
 * Pairs each media type with its wire string and the fid used as the cache scope.
 */
package com.soltetec.diskpanda.core.data.photo.cache

enum class MediaKind(val wire: String, val fid: String) {
    IMAGE(wire = "image", fid = "-1"),
    VIDEO(wire = "video", fid = "-2"),
}
