package com.soltetec.diskpanda.model

/**
 * 绑定信息
 */
data class LastBindImdbInfo(
    val imdb_info: IMDBInfo? = null,
    val parent_imdb_info: IMDBInfo? = null
)
