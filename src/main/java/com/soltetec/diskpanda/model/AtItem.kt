/*
 * Pairs a nullable uid and username; Parcelize makes it Parcelable for Android bundles.
 */
package com.soltetec.diskpanda.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class AtItem(
    val uid: String? = null,
    val username: String? = null,
) : Parcelable
