package com.soltetec.diskpanda.core.model

/**
 * name : 下载清晰度对应的标题
 * quality : 对应的优先级
 */
data class DownloadQualityRule(
    val name:String? = null,
    val quality:String?=null,
)
