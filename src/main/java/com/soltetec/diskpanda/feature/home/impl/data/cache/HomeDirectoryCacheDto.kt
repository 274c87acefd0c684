/*
 * Cached form of a home directory. type holds a HomeDirectoryType name that the mappers parse;
 * toModel does not use it.
 */
package com.soltetec.diskpanda.feature.home.impl.data.cache

internal data class HomeDirectoryCacheDto(
    val id: String,
    val fid: String,
    val type: String,
    val fileName: String,
    val enable: Int
)
