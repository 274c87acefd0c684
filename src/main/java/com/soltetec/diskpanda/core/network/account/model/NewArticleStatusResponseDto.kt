package com.soltetec.diskpanda.core.network.account.model

// 检查是否有新文章
 data class NewArticleStatusResponseDto(val status: Number? = null)
