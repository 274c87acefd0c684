/*
 * Serializable renewal-check result holding a nullable type, package id and token.
 */
package com.soltetec.diskpanda.feature.payment.api.model

import java.io.Serializable

data class RenewCheckResultDto(
        val type:String?, // 类型
        val packageId:String?,
        val token:String?,
        ):Serializable
