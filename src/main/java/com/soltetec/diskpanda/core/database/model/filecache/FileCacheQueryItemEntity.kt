/*
 * Holds the members of each cached query as (queryKey, fid) rows, so a fid appears at most once
 * per query; the foreign key's CASCADE removes these rows when the parent FileCacheQueryEntity row
 * is deleted.
 */
package com.soltetec.diskpanda.core.database.model.filecache

import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Index

/** 查询结果的有序成员表（一个查询可包含多个 fid） */
@Entity(
    tableName = "file_cache_query_items",
    primaryKeys = ["queryKey", "fid"],
    foreignKeys = [
        ForeignKey(
            entity = FileCacheQueryEntity::class,
            parentColumns = ["queryKey"],
            childColumns = ["queryKey"],
            onDelete = ForeignKey.CASCADE,
        )],
    indices = [Index(value = ["queryKey", "page", "position"]), Index(value = ["queryKey", "timeBucket"])
    ])
/**
 * Order within a query comes from page, then position, matching the (queryKey, page, position)
 * index; timeBucket is optional and indexed with queryKey for lookups by bucket.
 */
data class FileCacheQueryItemEntity(val queryKey: String,
                                    val fid: String,
                                    val page: Int,
                                    val position: Long,
                                    val timeBucket: String? = null)
