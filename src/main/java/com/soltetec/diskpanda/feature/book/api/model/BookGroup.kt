/*
 * Book group with name, id and added flag, made Parcelable by hand with a field order shared by
 * write and read.
 */
package com.soltetec.diskpanda.feature.book.api.model

import android.os.Parcel
import android.os.Parcelable

data class BookGroup(
    val name: String,
    val id: String,
    val added: Boolean = false
) : Parcelable {

    override fun describeContents(): Int {
        return 0;
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
        dest.writeString(id)
        // Added travels as an int: true writes 1, and any nonzero value reads back as true.
        dest.writeInt(if (added) 1 else 0)
    }

    class Creator : Parcelable.Creator<BookGroup> {
        override fun createFromParcel(parcel: android.os.Parcel): BookGroup {
            // Same order as writeToParcel; a null string fails the non-null assertion.
            return BookGroup(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<BookGroup?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BookGroup> = Creator()
    }

}
