/*
 * A nullable uid and username pair that can pass through an Android Parcel.
 */
package com.soltetec.diskpanda.core.model

import android.os.Parcel
import android.os.Parcelable

data class AtItem(
    val uid: String? = null,
    val username: String? = null
) : Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(uid)
        dest.writeString(username)
    }

    /**
     * Zero: it holds only strings, no special contents.
     */
    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<AtItem> {
        /**
         * Must read uid then username, the same order writeToParcel writes them.
         */
        override fun createFromParcel(parcel: Parcel): AtItem {
            return AtItem(parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<AtItem?> {
            return arrayOfNulls(size)
        }
    }
}
