/*
 * Holds a nullable trailer url and image; @Parcelize generates the Parcelable code.
 */
package com.soltetec.diskpanda.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Trailer(
    val url : String? = null,
    val img : String? = null
):Parcelable
