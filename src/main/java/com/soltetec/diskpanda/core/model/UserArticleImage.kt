/*
 * Describes an article image by url, path, byte size and pixel width and height, and makes it
 * Parcelable so it can be passed in an Intent or Bundle. writeToParcel and
 * CREATOR.createFromParcel must keep the same field order, or values shift into the wrong fields.
 */
package com.soltetec.diskpanda.core.model

import android.os.Parcel
import android.os.Parcelable

data class UserArticleImage(
    val url: String? = null,
    val img_path: String? = null,
    val size: Long = 0,
    val width: Int = 0,
    val height: Int = 0
):Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            dest.writeString(url)
            dest.writeString(img_path)
            dest.writeLong(size)
            dest.writeInt(width)
            dest.writeInt(height)
        }
    }

    override fun describeContents(): Int {
       return 0
    }

    companion object CREATOR : Parcelable.Creator<UserArticleImage>{
        //用来从Parcel容器中读取"数据"的reader方法
        override fun createFromParcel(parcel: Parcel): UserArticleImage {
           // Reads the fields in exactly the order writeToParcel wrote them: two strings, then one
           // long, then two ints.
           return UserArticleImage(
               parcel.readString(),
               parcel.readString(),
               parcel.readLong(),
               parcel.readInt(),
               parcel.readInt()
           )
        }
        //内容为空
        override fun newArray(size: Int): Array<UserArticleImage?> {
            return arrayOfNulls(size)
        }
    }

}
