package com.soltetec.diskpanda.feature.channel.api.navigation

/***
 * 封面选择结果
 */
data class SubCoverSelectedResult(val imageUrl: String)
