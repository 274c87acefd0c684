/*
 * One web device entry keyed by uniqid, where only ipLabel is nullable.
 */
package com.soltetec.diskpanda.feature.account.api.bridge

data class DeviceWebItemUi(
    val uniqid: String,
    val browserLabel: String,
    val subtitleLabel: String,
    val ipLabel: String?
)
