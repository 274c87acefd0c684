/*
 * Holds a title and a serviceType string with no entry list; type has no default, so each caller
 * must supply it.
 */
package com.soltetec.diskpanda.compose.model

import androidx.compose.runtime.Immutable

@Immutable
class TheaterHomeTitleItem(
    override val type: TheaterHomeType,
    override val total: Int,
    override val haveMore: Boolean,
    val serviceType: String,
    val title: String,
) : BaseTheaterHomeItem(type, total, haveMore)
