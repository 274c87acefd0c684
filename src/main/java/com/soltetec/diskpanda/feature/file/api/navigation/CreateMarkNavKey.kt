/*
 * Serializable key for the mark-creation screen; createMarkNavKey builds it from nullable values
 * and navigateCreateMark passes it to the Navigator.
 */
package com.soltetec.diskpanda.feature.file.api.navigation

import com.soltetec.diskpanda.core.navigation.DiskPandaNavKey
import com.soltetec.diskpanda.core.navigation.Navigator
import java.util.UUID
import kotlinx.serialization.Serializable

/** “创建标注”页面入口。 */
@Serializable
data class CreateMarkNavKey(
    val requestId: String = UUID.randomUUID().toString(),
    val ownerUid: String = "",
    val fid: String = "",
    val remark: String = ""
) : DiskPandaNavKey

/**
 * Each null argument becomes an empty string, and requestId keeps its random UUID default, so two
 * calls with equal arguments still yield unequal keys.
 */
fun createMarkNavKey(
    ownerUid: String?,
    fid: String?,
    remark: String?
) = CreateMarkNavKey(
    ownerUid = ownerUid.orEmpty(),
    fid = fid.orEmpty(),
    remark = remark.orEmpty()
)

fun Navigator.navigateCreateMark(key: CreateMarkNavKey) = navigate(key)
