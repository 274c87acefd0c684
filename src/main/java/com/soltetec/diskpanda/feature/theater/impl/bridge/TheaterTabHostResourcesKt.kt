/*
 * Supplies the theater feature's icon resource ids from the shared Android resources module; each
 * call builds a fresh value object that maps a UI slot to a mipmap or drawable id.
 */
@file:JvmName("TheaterTabHostResourcesKt")
package com.soltetec.diskpanda.feature.theater.impl.bridge

import com.android.resources.R
import com.soltetec.diskpanda.feature.theater.api.bridge.TheaterHomeIcons
import com.soltetec.diskpanda.feature.theater.api.bridge.TheaterTabActionIcons

fun theaterHomeIcons(): TheaterHomeIcons =
    TheaterHomeIcons(
        playButtonRes = R.mipmap.ic_play_button,
        progressOverRes = R.mipmap.ic_blue_right,
        mediaInfoRes = R.mipmap.ic_media_gantan,
        titleArrowRes = R.mipmap.ic_right_arrow,
    )

/**
 * Only the active transfer slot points at a drawable; every other slot here is a mipmap.
 */
fun theaterTabActionIcons(): TheaterTabActionIcons =
    TheaterTabActionIcons(
        transferIdleRes = R.mipmap.ic_file_transfer,
        transferActiveRes = R.drawable.ic_transfer_gif,
        filterRes = R.mipmap.ic_blue_filter,
        addFileRes = R.mipmap.ic_add_file,
        moreMenuRes = R.mipmap.ic_blue_more,
    )
