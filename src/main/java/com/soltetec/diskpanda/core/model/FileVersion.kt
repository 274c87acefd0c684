/*
 * Holds one file version record and makes it Parcelable by hand, so it can pass through an Android
 * Parcel. writeToParcel writes nine strings and then two longs in constructor order, and
 * Creator.createFromParcel reads them back by position in that same order.
 */
package com.soltetec.diskpanda.core.model

import android.os.Parcel
import android.os.Parcelable

data class FileVersion(
        val fid: String? = null,//此次文件修改id
        val id: String? = null,//源文件id
        val uid: String? = null,//源文件修改用户id
        val channel_id: String?,
        val oss_fid: String? = null,
        val username: String? = null,
        val avatar: String? = null,
        val file_name: String? = null,
        val desc: String? = null,
        val file_size: Long = 0,
        val dateline: Long = 0
) : Parcelable {

        /**
         * The write order is the format: reordering, adding or removing a field here without the
         * same change in createFromParcel shifts every later value into the wrong property.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeString(fid)
                dest.writeString(id)
                dest.writeString(uid)
                dest.writeString(channel_id)
                dest.writeString(oss_fid)
                dest.writeString(username)
                dest.writeString(avatar)
                dest.writeString(file_name)
                dest.writeString(desc)
                dest.writeLong(file_size)
                dest.writeLong(dateline)
        }

        override fun describeContents(): Int {
                return 0
        }

        class Creator : Parcelable.Creator<FileVersion> {
                override fun createFromParcel(parcel: Parcel): FileVersion {
                        // The nine readString calls fill fid through desc, and the two readLong
                        // calls fill file_size and then dateline.
                        return FileVersion(
                                parcel.readString(),
                                parcel.readString(),
                                parcel.readString(),
                                parcel.readString(),
                                parcel.readString(),
                                parcel.readString(),
                                parcel.readString(),
                                parcel.readString(),
                                parcel.readString(),
                                parcel.readLong(),
                                parcel.readLong()
                        )
                }

                override fun newArray(size: Int): Array<FileVersion?> {
                        return arrayOfNulls(size)
                }
        }

        companion object {
                /**
                 * JvmField exposes CREATOR as a static Java field, which Android looks up by that
                 * name to rebuild parcelled objects.
                 */
                @JvmField
                val CREATOR: Parcelable.Creator<FileVersion> = Creator()
        }
}
