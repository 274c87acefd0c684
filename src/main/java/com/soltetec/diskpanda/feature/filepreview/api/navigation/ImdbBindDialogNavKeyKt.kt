/*
 * Builds a bind-dialog key from nullable inputs, turning each null into an empty string.
 */
@file:JvmName("ImdbBindDialogNavKeyKt")

package com.soltetec.diskpanda.feature.filepreview.api.navigation

fun imdbBindDialogNavKey(
    fid: String?,
    fidOrg: String?,
    ossFid: String?,
    fileName: String?,
    imdbId: String?,
    fromUid: String?,
    shareFid: String?,
): ImdbBindDialogNavKey = ImdbBindDialogNavKey(
    requestId = listOf(fid.orEmpty(), ossFid.orEmpty()).joinToString("|"),
    fid = fid.orEmpty(),
    fidOrg = fidOrg.orEmpty(),
    ossFid = ossFid.orEmpty(),
    fileName = fileName.orEmpty(),
    imdbId = imdbId.orEmpty(),
    fromUid = fromUid.orEmpty(),
    shareFid = shareFid.orEmpty(),
)
