/*
 * Defines a closed set of search categories as a sealed hierarchy, so a when over SearchType can
 * cover every case without an else branch; Tag and MusicTag carry a keyword and display name,
 * Media an integer type, FileExt a SearchFileType, and the rest are singletons compared by
 * identity.
 */
package com.soltetec.diskpanda.compose.ui.search

import androidx.compose.runtime.Immutable
import com.soltetec.diskpanda.compose.model.SearchFileType

/**
 * 搜索类型。
 */
@Immutable
sealed class SearchType {
    /**
     * 标签
     */
    data class Tag(
        val keyword: String,
        val displayName: String
    ) : SearchType()

    /**
     * 书籍
     */
    data object Books : SearchType()

    /**
     * 频道
     */
    data object Channel : SearchType()

    /**
     * 文章
     */
    data object Article : SearchType()

    /**
     * 音乐
     */
    data object Music : SearchType()

    /**
     * 影音
     */
    data class Media(val type: Int) : SearchType()

    /**
     * Carries only a keyword and no display name, unlike Tag and MusicTag.
     */
    data class AllFileType(val keyword: String) : SearchType()

    /**
     * 音乐标签
     */
    data class MusicTag(
        val keyword: String,
        val displayName: String
    ) : SearchType()

    /**
     * 文件类型
     */
    data class FileExt(
        val type: SearchFileType
    ) : SearchType()
}
