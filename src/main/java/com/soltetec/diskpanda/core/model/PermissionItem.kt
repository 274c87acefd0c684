/*
 * Describes a permission entry and makes it Parcelable by hand: writeToParcel writes five fields,
 * and Creator reads them back in that same order.
 */
package com.soltetec.diskpanda.core.model

import android.os.Parcel
import android.os.Parcelable

data class PermissionItem(
    val type: String? = null,
    val desc: String? = null,
    val settingDesc: String? = null,
    var resId: Int = -1,
    var title: String? = null,
): Parcelable {
    companion object {
        /**
         * JvmField exposes CREATOR as the static field Android looks up to rebuild parcels.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<PermissionItem> = Creator()
    }

    class Creator : Parcelable.Creator<PermissionItem> {
        /**
         * Reads must match writeToParcel's order (three strings, an int, a string); swapping
         * either side puts values in the wrong fields.
         */
        override fun createFromParcel(source: Parcel): PermissionItem =
            PermissionItem(
                type = source.readString(),
                desc = source.readString(),
                settingDesc = source.readString(),
                resId = source.readInt(),
                title = source.readString()
            )

        override fun newArray(size: Int): Array<PermissionItem?> {
            return arrayOfNulls(size)
        }

    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(type)
        dest.writeString(desc)
        dest.writeString(settingDesc)
        dest.writeInt(resId)
        dest.writeString(title)
    }
}
