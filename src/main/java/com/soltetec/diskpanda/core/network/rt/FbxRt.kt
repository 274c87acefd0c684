package com.soltetec.diskpanda.core.network.rt

/**
 * Reads two byte arrays from the native library fbxrt via JNI.
 */
object FbxRt {
    /** Error from loading the native library, or null if it loaded. */
    private val loadError = captureFbxRtLoadError { System.loadLibrary("fbxrt") }

    /**
     * Each call returns a fresh array that use zeros afterwards, so callers must not keep it.
     */
    private external fun rt0(): ByteArray

    private external fun rt1(): ByteArray

    /**
     * Passes the results of [rt0] and [rt1] to [block], then zeros both arrays.
     *
     * @throws FbxRtUnavailableException when the native library could not be loaded or linked
     */
    fun <T> use(block: (rt0: ByteArray, rt1: ByteArray) -> T): T =
        invokeFbxRtOrThrow(
            loadError = loadError,
            rt0 = { rt0() },
            rt1 = { rt1() },
            block = block,
        )
}
