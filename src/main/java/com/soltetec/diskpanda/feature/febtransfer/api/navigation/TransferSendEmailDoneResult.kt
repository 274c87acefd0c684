package com.soltetec.diskpanda.feature.febtransfer.api.navigation

import kotlinx.serialization.Serializable

/** 发邮件完成的结果 */
@Serializable
data object TransferSendEmailDoneResult
