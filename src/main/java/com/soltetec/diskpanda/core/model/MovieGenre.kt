/*
 * Holds one movie category as an immutable name and icon pair.
 */
package com.soltetec.diskpanda.core.model

data class MovieGenre(
    val name: String,   // 电影分类名称
    val img: String,    // 图标
)
