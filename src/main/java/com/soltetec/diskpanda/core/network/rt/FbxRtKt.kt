/*
 * Records any link failure from loading the library. It then fetches two byte arrays, passes them
 * to a block and zeroes them afterwards, turning every UnsatisfiedLinkError into
 * FbxRtUnavailableException.
 */
@file:JvmName("FbxRtKt")
package com.soltetec.diskpanda.core.network.rt

// Runs [load] and returns the link error it threw, or null.
internal fun captureFbxRtLoadError(load: () -> Unit): UnsatisfiedLinkError? =
    try {
        load()
        null
    } catch (e: UnsatisfiedLinkError) {
        e
    }

internal fun <T> invokeFbxRtOrThrow(
    loadError: UnsatisfiedLinkError?,
    rt0: () -> ByteArray,
    rt1: () -> ByteArray,
    block: (ByteArray, ByteArray) -> T,
): T {
    if (loadError != null) {
        throw FbxRtUnavailableException(loadError)
    }
    val rt0Bytes: ByteArray
    try {
        rt0Bytes = rt0()
    } catch (e: UnsatisfiedLinkError) {
        throw FbxRtUnavailableException(e)
    }
    val rt1Bytes: ByteArray
    try {
        rt1Bytes = rt1()
    } catch (e: UnsatisfiedLinkError) {
        // rt0Bytes was already fetched, so it is wiped before throwing.
        rt0Bytes.fill(0)
        throw FbxRtUnavailableException(e)
    }
    try {
        return block(rt0Bytes, rt1Bytes)
    } catch (e: UnsatisfiedLinkError) {
        throw FbxRtUnavailableException(e)
    } finally {
        // This runs on success and on any exception, so both arrays are zeroed even when block
        // throws.
        rt0Bytes.fill(0)
        rt1Bytes.fill(0)
    }
}
