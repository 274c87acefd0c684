package com.soltetec.diskpanda.core.data.settings.model

/** 在线配置单条。 */
data class OnlineConfigEntry(val paramName: String, val paramValue: String, val remark: String)
