/*
 * Holds a titled list of offline media as one home item, overriding the shared type, total and
 * haveMore.
 */
package com.soltetec.diskpanda.feature.theater.api.bridge

import com.soltetec.diskpanda.core.model.TheaterHomeType

data class TheaterHomeOfflineDto(
    override val type: TheaterHomeType,
    override val total: Int,
    override val haveMore: Boolean,
    val title: String,
    val list: List<TheaterHomeOfflineMediaDto>,
) : TheaterHomeItemDto
