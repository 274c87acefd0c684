/*
 * Room table of metadata for cached list queries, one row per queryKey, with the paging state and
 * refresh and access times of each query; file_cache_query_items rows hang off it by queryKey.
 */
package com.soltetec.diskpanda.core.database.model.filecache

import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

/**
 * 列表查询缓存元数据（按 queryKey 唯一）
 */
@Entity(
    tableName = "file_cache_queries", indices = [Index(value = ["scopeId", "kind"]), Index(value = ["invalidated"])])
/**
 * The indices on (scopeId, kind) and on invalidated let queries filter by scene and type, or find
 * invalidated rows, without scanning the table; kind defaults to FILES when omitted.
 */
data class FileCacheQueryEntity(
    @PrimaryKey val queryKey: String,
    /** 缓存类型，默认为 FILES. */
    val kind: String = "FILES",
    /** 场景 ID */
    val scopeId: String,
    /** 排序 */
    val order: String,
    /** 模式：shareFid（共享目录）或空 */
    val shareFid: String,
    /** 模式：fromUid（他人共享）或空 */
    val fromUid: String,
    /** 仅目录 */
    val dirOnly: Boolean,
    /** 下一页页码（分页增量用） */
    val nextPage: Int?,
    /** 是否已到末尾 */
    val endReached: Boolean,
    /** 上次刷新时间 */
    val lastRefreshAt: Long,
    /** 上次访问时间 */
    val lastAccessAt: Long,
    /** 是否已失效 */
    val invalidated: Boolean,
)
