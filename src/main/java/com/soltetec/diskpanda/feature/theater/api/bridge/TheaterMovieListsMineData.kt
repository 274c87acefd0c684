package com.soltetec.diskpanda.feature.theater.api.bridge

/** 多列「我的清单」行（每列可含多条 [MineMovieListEntry]）。 */
data class TheaterMovieListsMineData(
    val items: List<List<MineMovieListEntry>>,
)
