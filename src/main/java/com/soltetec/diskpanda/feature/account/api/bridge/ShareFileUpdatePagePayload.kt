package com.soltetec.diskpanda.feature.account.api.bridge

/**
 * 单页更新数据的抽象 payload。
 * feature 端只持有 [rawJson]，不解析业务模型。
 */
data class ShareFileUpdatePagePayload(
    val rawJson: String,
)
