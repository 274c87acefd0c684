/*
 * Carries the nullable share ids that bindVideoToImdb forwards after normalization.
 */
package com.soltetec.diskpanda.feature.filepreview.impl.bridge

internal data class ImdbBindShareParams(
    val fromUid: String?,
    val shareFid: String?,
)
