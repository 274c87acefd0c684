package com.soltetec.diskpanda.core.network.rt

import java.io.IOException

/**
 * Thrown when [FbxRt.use] is used but the native library is missing.
 */
class FbxRtUnavailableException(
    cause: Throwable,
) : IOException("libfbxrt.so not available", cause)
