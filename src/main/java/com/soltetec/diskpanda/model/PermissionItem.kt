/*
 * Describes a permission by its type and its descriptions, and is Parcelable so it can be written
 * to a Parcel.
 */
package com.soltetec.diskpanda.model

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class PermissionItem(val type: String? = null, val desc: String? = null, val settingDesc: String? = null, var resId: Int = -1, var title: String? = null): Parcelable
