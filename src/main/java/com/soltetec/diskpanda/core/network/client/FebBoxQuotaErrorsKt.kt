@file:JvmName("FebBoxQuotaErrorsKt")
package com.soltetec.diskpanda.core.network.client

import com.soltetec.diskpanda.core.network.exception.ApiException
import com.soltetec.diskpanda.core.network.exception.ServerException

/**
 * Business error codes that mean the storage quota is exceeded.
 */
val OUT_OF_MEMORY_QUOTA_CODES: IntRange = -60100..-60001

/**
 * Best-effort extraction of a business error code from [Throwable].
 * Scans the cause chain so callers that only see a wrapped exception still detect the code:
 * - [FebBoxServerException]: [FebBoxServerException.code]
 * - [ApiException]: its code
 * - [ServerException]: its error code
 */
fun Throwable.febBoxBusinessErrorCode(): Int? = when (this) {
    is FebBoxServerException -> code
    is ApiException -> code
    is ServerException -> errCode
    else -> cause?.febBoxBusinessErrorCode()
}

/** Whether this error means the storage quota is exceeded (`-60100 ..= -60001`). */
fun Throwable.isOutOfMemoryQuotaError(): Boolean =
    febBoxBusinessErrorCode()?.let { it in OUT_OF_MEMORY_QUOTA_CODES } == true
