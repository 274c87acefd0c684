/*
 * Holds one comment or post-review record that kotlinx serialization can build from structured
 * data and that can cross Android component boundaries as a Parcel. writeToParcel flattens every
 * property in declaration order, and CREATOR rebuilds the object by reading that same sequence by
 * position, so both sides must change together. The optional nested CommentPostReview is sent
 * after an int presence flag and is decoded through its own class's creator.
 */
package com.soltetec.diskpanda.feature.comment.api.model

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable
import kotlinx.parcelize.parcelableCreator

/**
 * Every constructor parameter has a default, so a payload missing a key yields null for optional
 * strings, zero for numbers, false for isLike and empty text for the two display fields.
 */
@Serializable
data class CommentReviewModel(
    val avatar: String? = null,
    val author: String? = null,
    val add_time:Long = 0,
    val message: String? = null,
    val subject: String? = null,
    val tid: String? = null,
    val pid: String? = null,
    val authorid: String? = null,
    val username: String? = null,
    val replies: Int = 0,
    val recommends: Int = 0,
    val status: Int = 0,
    val postreview: CommentPostReview?= null,
    val title: String? = null,
    val fid: String? = null,
    val content: String? = null,
    val support: Int = 0,
    val position: Int = 0,
    val page:Int = 0,
    val dateline: Long = 0,
    val quote:String? = null,
    val comment :String ?= null,
    val comment_id: String? = null,
    val isLike:Boolean = false,
    val displayAuthor: String = "",
    val displayContent: String = ""
) : Parcelable {

    /**
     * This write order is the parcel format: the reader takes values by position with no tags, so
     * adding, removing or reordering a write shifts every later field.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(avatar)
        parcel.writeString(author)
        parcel.writeLong(add_time)
        parcel.writeString(message)
        parcel.writeString(subject)
        parcel.writeString(tid)
        parcel.writeString(pid)
        parcel.writeString(authorid)
        parcel.writeString(username)
        parcel.writeInt(replies)
        parcel.writeInt(recommends)
        parcel.writeInt(status)
        // A 0 marks an absent review and a 1 comes before its fields, which tells the reader
        // whether to read the nested block.
        if (postreview == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            postreview.writeToParcel(parcel, flags)
        }
        parcel.writeString(title)
        parcel.writeString(fid)
        parcel.writeString(content)
        parcel.writeInt(support)
        parcel.writeInt(position)
        parcel.writeInt(page)
        parcel.writeLong(dateline)
        parcel.writeString(quote)
        parcel.writeString(comment)
        parcel.writeString(comment_id)
        // The Boolean is stored as an int, and the reader treats any nonzero value as true.
        parcel.writeInt(if(isLike) 1 else 0)
        parcel.writeString(displayAuthor)
        parcel.writeString(displayContent)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        const val REPLY = 1
        @JvmField
        val CREATOR: Parcelable.Creator<CommentReviewModel> = object : Parcelable.Creator<CommentReviewModel> {
            // Reads in exactly the order writeToParcel writes, and asserts that the last two
            // strings are non-null to match their property types.
            override fun createFromParcel(parcel: Parcel): CommentReviewModel {
                return CommentReviewModel(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readLong(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt(),
                    if (parcel.readInt() == 0) null else parcelableCreator<CommentPostReview>().createFromParcel(parcel),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readLong(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readInt()!=0,
                    parcel.readString()!!,
                    parcel.readString()!!,
                )
            }

            override fun newArray(size: Int): Array<CommentReviewModel?> {
                return arrayOfNulls(size)
            }
        }
    }
}
