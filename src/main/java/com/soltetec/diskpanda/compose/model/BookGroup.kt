/*
 * Parcelable book group with a name and id; added defaults to false.
 */
package com.soltetec.diskpanda.compose.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class BookGroup(
    val name: String,
    val id: String,
    val added: Boolean = false
) : Parcelable
