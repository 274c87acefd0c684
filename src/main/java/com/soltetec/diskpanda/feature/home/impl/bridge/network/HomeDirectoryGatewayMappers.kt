/*
 * Converts network home directory records into HomeDirectory models.
 */
package com.soltetec.diskpanda.feature.home.impl.bridge.network

import com.soltetec.diskpanda.core.network.file.model.HomeDirectoryNetworkDto
import com.soltetec.diskpanda.model.HomeDirectory

/**
 * Null id, uid, fid and file_name become empty strings, while add_time and enable are copied as
 * they are.
 */
fun HomeDirectoryNetworkDto.toHomeDirectory(): HomeDirectory =
    HomeDirectory(
        id = id.orEmpty(),
        uid = uid.orEmpty(),
        fid = fid.orEmpty(),
        fileName = file_name.orEmpty(),
        addTime = add_time,
        enable = enable,
    )

/**
 * Keeps the list's order and size.
 */
fun List<HomeDirectoryNetworkDto>.toHomeDirectories(): List<HomeDirectory> = map { it.toHomeDirectory() }
