/*
 * Holds a festival's name, image string and numeric id; @Parcelize generates its Parcelable code.
 */
package com.soltetec.diskpanda.compose.model

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class MediaFestival(
    val name: String,
    val img: String,
    val id: Long
): Parcelable
