/*
 * Builds the cache identity of a photo query: kind names the query type, scopeId the group it
 * belongs to, and key the full lookup string of kind plus its parameters. Album queries check
 * their trimmed inputs when constructed, so a bad value throws at creation.
 */
package com.soltetec.diskpanda.core.data.photo.cache

import com.soltetec.diskpanda.core.model.PhotoTimeType
import java.util.Locale

sealed interface PhotoCacheQuery {
    val kind: String
    val scopeId: String
    val key: String

    data class Timeline(
        val media: MediaKind,
        val timeType: PhotoTimeType,
    ) : PhotoCacheQuery {
        override val kind: String = "PHOTO_TIMELINE"
        override val scopeId: String = media.fid
        /**
         * For VIDEO this gives PHOTO_TIMELINE|media=video|time= followed by the timeType name. The
         * name is lowercased with Locale.ROOT so that keys match under any device locale.
         */
        override val key: String = "$kind|media=${media.wire}|time=${timeType.name.lowercase(Locale.ROOT)}"
    }

    data class AlbumList(
        private val rawOrder: String,
    ) : PhotoCacheQuery {
        val order: String = requireCacheKeyComponent(rawOrder.trim(), "Album list order")

        override val kind: String = "PHOTO_ALBUM_LIST"
        override val scopeId: String = "albums"
        override val key: String = "$kind|order=$order"
    }

    data class AlbumContent(
        private val rawFid: String,
        private val rawOrder: String,
    ) : PhotoCacheQuery {
        val fid: String = requireCacheKeyComponent(rawFid.trim(), "Album fid")
        val order: String = requireCacheKeyComponent(rawOrder.trim(), "Album content order")

        override val kind: String = "PHOTO_ALBUM"
        override val scopeId: String = fid
        override val key: String = "$kind|fid=$fid|order=$order"
    }
}
