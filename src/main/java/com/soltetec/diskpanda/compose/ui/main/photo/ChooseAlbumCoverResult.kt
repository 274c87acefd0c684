package com.soltetec.diskpanda.compose.ui.main.photo

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The results of choose album cover page
 */
@Parcelize
data class ChooseAlbumCoverResult(
    val fid: String = "",
    val uri: String = "",
    val thumb: String = "",
    val custom: Boolean? = null,
) : Parcelable
