/*
 * Carries a uid and an imdb_id through an Android Parcel, writing both strings and reading them
 * back in the same order.
 */
package com.soltetec.diskpanda.core.model

import android.os.Parcel
import android.os.Parcelable

/**
 * 视频绑定信息
 */
data class VideoBindInfo(
    val uid: String? = null,
    val imdb_id: String? = null
) : Parcelable {
    override fun describeContents(): Int = 0
    /**
     * Write order must match the reads in createFromParcel, or uid and imdb_id would swap.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(uid)
        dest.writeString(imdb_id)
    }
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<VideoBindInfo> = object : Parcelable.Creator<VideoBindInfo> {
            override fun createFromParcel(parcel: Parcel): VideoBindInfo =
                VideoBindInfo(parcel.readString(), parcel.readString())
            override fun newArray(size: Int): Array<VideoBindInfo?> = arrayOfNulls(size)
        }
    }
}
