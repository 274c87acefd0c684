/*
 * Holds a name, a displayName and a musicTag flag defaulting to false.
 */
package com.soltetec.diskpanda.model

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class ImageLabel(
    val name: String,
    val displayName: String,
    val musicTag: Boolean=false,
) : Parcelable
