/*
 * Holds one shared-link record (ids, file name, password, link URLs, thumbnails, owner name and
 * avatar, integer flags, timestamps and display strings) as an Android Parcelable, so it can be
 * passed in an Intent or Bundle. Every property has a default, so callers may set any subset of
 * them. The hand-written equals, hashCode and toString each walk all 21 properties in declaration
 * order. Two instances are therefore equal only when every property matches, and equal instances
 * produce the same hash.
 */
package com.soltetec.diskpanda.core.model

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates writeToParcel and CREATOR from the primary constructor properties. uid, fid,
 * file_name and is_dir are var, so changing them changes equals and hashCode for an instance
 * already stored in a hash-based collection.
 */
@Parcelize
data class SharedLink(
    var uid: String? = null,
    var fid: String? = null,
    val password: String? = null,
    var file_name: String? = null,
    val id: String? = null,
    val key: String? = null,
    val url: String? = null,
    val avatar: String? = null,
    val username: String? = null,
    val link: String? = null,
    val share_link: String? = null,
    val thumb: String? = null,
    val thumb_big: String? = null,
    val read_only: Int = 0,
    var is_dir: Int = 0,
    val type: Int = 0,
    val expire: Long = 0,
    val add_time: Long = 0,
    val timeFormat: String? = "",
    val expiredTime: String? = "",
    val select: Boolean = false,
) : Parcelable {
    override fun toString(): String {
        return "SharedLink(uid=$uid, fid=$fid, password=$password, file_name=$file_name, id=$id, key=$key, url=$url, avatar=$avatar, username=$username, link=$link, share_link=$share_link, thumb=$thumb, thumb_big=$thumb_big, read_only=$read_only, is_dir=$is_dir, type=$type, expire=$expire, add_time=$add_time, timeFormat=$timeFormat, expiredTime=$expiredTime, select=$select)"
    }


    /**
     * Folds each property into result as result = 31 * result + h. A null property gives h = 0,
     * and a Long gives the XOR of its high and low 32-bit halves. For example, with uid null and
     * then fid null, result stays 0.
     */
    override fun hashCode(): Int {
        var result = uid?.hashCode() ?: 0
        result = 31 * result + (fid?.hashCode() ?: 0)
        result = 31 * result + (password?.hashCode() ?: 0)
        result = 31 * result + (file_name?.hashCode() ?: 0)
        result = 31 * result + (id?.hashCode() ?: 0)
        result = 31 * result + (key?.hashCode() ?: 0)
        result = 31 * result + (url?.hashCode() ?: 0)
        result = 31 * result + (avatar?.hashCode() ?: 0)
        result = 31 * result + (username?.hashCode() ?: 0)
        result = 31 * result + (link?.hashCode() ?: 0)
        result = 31 * result + (share_link?.hashCode() ?: 0)
        result = 31 * result + (thumb?.hashCode() ?: 0)
        result = 31 * result + (thumb_big?.hashCode() ?: 0)
        result = 31 * result + read_only
        result = 31 * result + is_dir
        result = 31 * result + type
        result = 31 * result + expire.hashCode()
        result = 31 * result + add_time.hashCode()
        result = 31 * result + (timeFormat?.hashCode() ?: 0)
        result = 31 * result + (expiredTime?.hashCode() ?: 0)
        result = 31 * result + select.hashCode()
        return result
    }

    /**
     * Returns true at once for the same reference and false for anything that is not a SharedLink.
     * Otherwise it stops at the first property that differs, checking the same fields that
     * hashCode uses.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SharedLink) return false

        if (uid != other.uid) return false
        if (fid != other.fid) return false
        if (password != other.password) return false
        if (file_name != other.file_name) return false
        if (id != other.id) return false
        if (key != other.key) return false
        if (url != other.url) return false
        if (avatar != other.avatar) return false
        if (username != other.username) return false
        if (link != other.link) return false
        if (share_link != other.share_link) return false
        if (thumb != other.thumb) return false
        if (thumb_big != other.thumb_big) return false
        if (read_only != other.read_only) return false
        if (is_dir != other.is_dir) return false
        if (type != other.type) return false
        if (expire != other.expire) return false
        if (add_time != other.add_time) return false
        if (timeFormat != other.timeFormat) return false
        if (expiredTime != other.expiredTime) return false
        if (select != other.select) return false

        return true
    }

}
