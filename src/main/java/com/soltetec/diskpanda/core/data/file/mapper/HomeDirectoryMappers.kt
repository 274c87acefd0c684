/*
 * Converts a home-directory DTO into an entry; null strings become empty, while addTime and enable
 * are copied as they are.
 */
package com.soltetec.diskpanda.core.data.file.mapper

import com.soltetec.diskpanda.core.data.file.model.HomeDirectoryEntry
import com.soltetec.diskpanda.core.network.file.model.HomeDirectoryNetworkDto

fun HomeDirectoryNetworkDto.toEntry(): HomeDirectoryEntry =
    HomeDirectoryEntry(
        id = id.orEmpty(),
        uid = uid.orEmpty(),
        fid = fid.orEmpty(),
        fileName = file_name.orEmpty(),
        addTime = add_time,
        enable = enable,
    )
