/*
 * Maps a ServerInfo to HomeTabTopInfoDto, copying its info, link and status fields unchanged.
 */
@file:JvmName("HomeTabTopInfoConfigPortImplKt")
package com.soltetec.diskpanda.feature.home.impl.bridge

import com.soltetec.diskpanda.core.model.ServerInfo
import com.soltetec.diskpanda.feature.home.api.bridge.HomeTabTopInfoDto

internal fun ServerInfo.toTopInfoDto(): HomeTabTopInfoDto = HomeTabTopInfoDto(
    info = info,
    link = link,
    status = status,
)
