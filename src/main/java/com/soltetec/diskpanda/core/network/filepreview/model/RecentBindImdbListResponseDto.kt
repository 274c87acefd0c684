package com.soltetec.diskpanda.core.network.filepreview.model

import com.soltetec.diskpanda.core.model.IMDBInfo

// 最近绑定的 IMDB 列表
data class RecentBindImdbListResponseDto(val list: List<IMDBInfo>? = null)
