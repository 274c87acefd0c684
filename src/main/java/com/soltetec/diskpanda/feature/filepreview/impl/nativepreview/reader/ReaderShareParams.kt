/*
 * Pairs the resolved share fid and from-uid passed to reader calls.
 */
package com.soltetec.diskpanda.feature.filepreview.impl.nativepreview.reader

data class ReaderShareParams(
    val shareFid: String,
    val fromUid: String,
)
