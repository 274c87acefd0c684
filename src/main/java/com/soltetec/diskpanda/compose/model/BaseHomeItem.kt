/*
 * Open base holding the fields shared by home directory items.
 */
package com.soltetec.diskpanda.compose.model

import androidx.compose.runtime.Immutable
import java.util.UUID

@Immutable
open class BaseHomeItem(
    open val type: HomeDirectoryType,
    open val directory: HomeDirectory,
    open val dirIconId: Int,
    open val dirName: String,
    open val haveMore: Boolean,
    open val total: Int,
    open val empty: Boolean = false,
    open val uuid: String = UUID.randomUUID().toString()
)
