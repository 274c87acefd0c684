/*
 * exists is an Int, not a Boolean, and it is 0 unless it is set.
 */
package com.soltetec.diskpanda.core.network.file.model

data class FileExistsCheckResponseDto(
    val exists: Int = 0,
)
