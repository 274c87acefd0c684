package com.soltetec.diskpanda.feature.theater.impl.bridge

import com.android.resources.R
import com.soltetec.diskpanda.feature.theater.api.bridge.TheaterHomeIcons
import com.soltetec.diskpanda.feature.theater.api.bridge.TheaterTabActionIcons

/**
 * The mediaAdd slot is filled with the ic_media_gantan mipmap; only resource ids are passed,
 * nothing is loaded here.
 */
fun theaterHomeIcons(): TheaterHomeIcons =
    TheaterHomeIcons(
        playButton = R.mipmap.ic_play_button,
        blueRight = R.mipmap.ic_blue_right,
        mediaAdd = R.mipmap.ic_media_gantan,
        rightArrow = R.mipmap.ic_right_arrow,
    )

/**
 * theaterListNetwork is the only drawable here, the ic_transfer_gif drawable; every other action
 * icon is a mipmap.
 */
fun theaterTabActionIcons(): TheaterTabActionIcons =
    TheaterTabActionIcons(
        homeNetwork = R.mipmap.ic_file_transfer,
        theaterListNetwork = R.drawable.ic_transfer_gif,
        theaterSortRegular = R.mipmap.ic_blue_filter,
        theaterAddBlue = R.mipmap.ic_add_file,
        theaterMoreBlue = R.mipmap.ic_blue_more,
    )
