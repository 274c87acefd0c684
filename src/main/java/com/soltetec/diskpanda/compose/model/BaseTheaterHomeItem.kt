/*
 * Open base holding a theater home item's type, total and more-available flag.
 */
package com.soltetec.diskpanda.compose.model

import androidx.compose.runtime.Immutable

@Immutable
open class BaseTheaterHomeItem(
    open val type: TheaterHomeType,
    open val total: Int,
    open val haveMore: Boolean
)
