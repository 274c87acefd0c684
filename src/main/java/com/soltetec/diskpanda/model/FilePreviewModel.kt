/*
 * A mutable record for one file or folder entry, holding server metadata, transfer counters, video
 * and IMDB details, book progress, music tags and preformatted display strings. Three copy methods
 * each build a fresh instance field by field from a source; they differ in how they set selected,
 * is_collect and downloadFile. These copies share nested objects such as rules, tags and sub_files
 * by reference instead of cloning them. Parcelable support writes a fixed subset of fields in one
 * sequence that readParcel mirrors, and CREATOR starts from a default instance. Each new instance,
 * including every copy and every unparcelled one, draws its own uuid.
 */
package com.soltetec.diskpanda.model

import android.os.Parcel
import android.os.Parcelable

import com.alibaba.fastjson.annotation.JSONField
import com.google.gson.annotations.SerializedName
import com.soltetec.diskpanda.core.model.FileRule
import com.soltetec.diskpanda.core.model.IMDBInfo
import com.soltetec.diskpanda.core.model.MusicTag
import com.soltetec.diskpanda.core.model.VideoProgress

import java.util.UUID

/**
 * The no-argument primary constructor is what the copy methods and CREATOR start from, so every
 * property needs a default that leaves a fresh instance usable.
 */
class FilePreviewModel() : Parcelable {

    var oss_fid: String? = null
    var hash: String? = null //文件hash
    var remark: String? = null
    /**
     * Backing value for isSelected; it is parcelled as a single byte and is the one field whose
     * copy source each copy method chooses differently.
     */
    var selected: Boolean = false

    /** The selection state under the name the list screens read it by. */
    var isSelected: Boolean
        get() = selected
        /**
         * Without this name the setter would compile to setSelected, the same JVM signature as the
         * setter of selected, and the class would not build.
         */
        @JvmName("setIsSelected") set(value) { selected = value }
    var mediaComplete: Boolean = false
    var url: String? = null
    var fid: String? = null
    var parent_id: String? = null
    var hash_type: String? = null
    var update_time: Long = 0  //文件服务器更新时间
    var total_download: Long = 0  //下载次数
    var add_time: Long = 0  //上传时间
    var file_size: Long = 0  //文件大小
    var uploadStatus: Int = 0  //上传状态
    var downloadStatus: Int = 0  //下载状态
    var path: String? = null
    var uid: String? = null
    var file_name: String? = null
    var is_dir: Int = 0
    var viewType: Int = 0
    var uploadingSize: Long = 0
    var thumb: String? = null
    var addTimeFormat: String? = null
    var localPath: String? = null //本地路径
    var thumb_big: String? = null
    var thumb_small: String? = null
    var is_shared: Int = 0
    var fid_org: String? = null
    var read_only: Int = 0
    var from_uid: String? = null
    var lastUploadingSize: Long = 0
    var sub_fid: String? = null
    @SerializedName("is_collect")
    var is_collect: Int = 0
    var link_total: Int = 0
    var has_video_quality: Int = 0
    var quality: String? = null
    var rules: FileRule? = null
    var video_progress: VideoProgress? = null
    var bind_imdb_info: IMDBInfo? = null
    var runtime: Long = 0 //视频时长
    /**
     * Starts at -1. writeToParcel and readParcel move this raw value, not the clamped getter
     * value, so a stored -5 survives a parcel round trip as -5.
     */
    private var isMusicListBacking = -1
    var imdbId: String? = null
    var parentImdbId: String? = null

    var share_fid: String? = null
    var bind_imdb_id: String? = null
    var season: Int = 0
    var episode: Int = 0
    var episode_title : String? = null //tv季集标题
    var video :Boolean = false
    var startPlayPos : Long = 0
    var videoName : String? = null
    /**
     * Marks the JVM backing field transient, which Gson skips by default. Among the copy methods,
     * only copy(source, downloadFile) sets it, and it is never parcelled.
     */
    @Transient
    var downloadFile : Any? = null
    /** The share link this file was listed from; not parcelled or copied. */
    @Transient
    var shareLink : SharedLink? = null
    /**
     * Defaults to -1 rather than 0. The copy methods carry it over, but a parcel round trip resets
     * it to -1.
     */
    var playStartIndex = -1

    /**
     * Assigned once at construction and never copied or parcelled, so a copy or an unparcelled
     * instance gets a different uuid than its source. Equality by uuid therefore never matches
     * across copies.
     */
    val uuid: String = UUID.randomUUID().toString()

    // negative stored values are reported as -1
    var is_music_list: Int
        get() {
            // Only the sign is checked, so 0 and every positive value pass through unchanged.
            return if (isMusicListBacking < 0) {
                -1
            } else {
                isMusicListBacking
            }
        }
        set(musicList) {
            // No clamping happens here; the raw value is stored, and only reads normalise it.
            isMusicListBacking = musicList
        }

    /**
     * Builds a new instance from source and takes the selection state from selected_ instead of
     * from source. Fields not listed here, such as artist_cover, similarity, artist_id,
     * play_count, composer, lyricist, disc, track, genre, pathFormat, rating, itemViewType and
     * shareLink, stay at their defaults on the result.
     */
    fun copy(source: FilePreviewModel,selected_ :Boolean) : FilePreviewModel {
        val itemDTO = FilePreviewModel()
        itemDTO.oss_fid = source.oss_fid
        itemDTO.hash = source.hash
        itemDTO.remark = source.remark
        itemDTO.url = source.url
        itemDTO.fid = source.fid
        itemDTO.parent_id = source.parent_id
        itemDTO.hash_type = source.hash_type
        itemDTO.update_time = source.update_time
        itemDTO.total_download = source.total_download
        itemDTO.add_time = source.add_time
        itemDTO.file_size = source.file_size
        itemDTO.uploadStatus = source.uploadStatus
        itemDTO.downloadStatus = source.downloadStatus
        itemDTO.path = source.path
        itemDTO.uid = source.uid
        itemDTO.file_name = source.file_name
        itemDTO.is_dir = source.is_dir
        itemDTO.viewType = source.viewType
        itemDTO.uploadingSize = source.uploadingSize
        itemDTO.lastUploadingSize = source.lastUploadingSize
        itemDTO.thumb = source.thumb
        itemDTO.addTimeFormat = source.addTimeFormat
        itemDTO.localPath = source.localPath
        itemDTO.thumb_big = source.thumb_big
        itemDTO.thumb_small = source.thumb_small
        itemDTO.is_shared = source.is_shared
        itemDTO.epub = source.epub
        itemDTO.fid_org = source.fid_org
        itemDTO.read_only = source.read_only
        itemDTO.from_uid = source.from_uid
        itemDTO.search_from_uid = source.search_from_uid
        itemDTO.search_from_fid = source.search_from_fid
        itemDTO.sub_fid = source.sub_fid
        itemDTO.is_collect = source.is_collect
        itemDTO.is_delete = source.is_delete
        itemDTO.auto_delete_time = source.auto_delete_time
        itemDTO.link_total = source.link_total
        itemDTO.has_video_quality = source.has_video_quality
        itemDTO.quality = source.quality
        // Object-typed fields are assigned by reference. The copy and the source then share the
        // same FileRule, VideoProgress, IMDBInfo, BookProgress and MusicTag objects, so changing
        // one through either instance shows in both.
        itemDTO.rules = source.rules
        itemDTO.video_progress = source.video_progress
        itemDTO.runtime = source.runtime
        // This goes through the getter, so a negative raw value is normalised. A source holding -5
        // yields a copy holding -1.
        itemDTO.is_music_list = source.is_music_list
        itemDTO.imdbId = source.imdbId
        itemDTO.parentImdbId = source.parentImdbId
        itemDTO.share_fid = source.share_fid
        itemDTO.bind_imdb_id = source.bind_imdb_id
        itemDTO.season = source.season
        itemDTO.episode = source.episode
        itemDTO.showCustomThumb = source.showCustomThumb
        itemDTO.episode_title = source.episode_title
        itemDTO.videoName = source.videoName
        itemDTO.bind_imdb_info = source.bind_imdb_info
        // The same list object is shared. Adding or removing children through the copy also
        // changes the source's sub_files.
        itemDTO.sub_files = source.sub_files
        itemDTO.thumb_big_height = source.thumb_big_height
        itemDTO.thumb_big_width = source.thumb_big_width
        itemDTO.collect_fid = source.collect_fid
        itemDTO.collect_dateline = source.collect_dateline
        itemDTO.collect_file_name = source.collect_file_name
        itemDTO.collect_from_uid = source.collect_from_uid
        itemDTO.collect_share_fid = source.collect_share_fid
        itemDTO.error = source.error
        itemDTO.start_time = source.start_time
        itemDTO.reason = source.reason
        itemDTO.hide_from_uid = source.hide_from_uid
        itemDTO.hide_share_fid = source.hide_share_fid
        itemDTO.third_data = source.third_data
        itemDTO.hide_at = source.hide_at
        itemDTO.link = source.link
        itemDTO.download_url = source.download_url
        itemDTO.artist = source.artist
        itemDTO.id = source.id
        itemDTO.listFid = source.listFid
        itemDTO.last_open_time = source.last_open_time
        itemDTO.book_progress = source.book_progress
        itemDTO.tags = source.tags
        itemDTO.playStartIndex = source.playStartIndex
        itemDTO.startPlayPos = source.startPlayPos
        itemDTO.fromLocal = source.fromLocal
        itemDTO.video = source.video
        itemDTO.fileTimeFormat = source.fileTimeFormat
        itemDTO.fileSizeFormat = source.fileSizeFormat
        itemDTO.durationFormat = source.durationFormat
        itemDTO.percentFormat = source.percentFormat
        itemDTO.lastProgressTime = source.lastProgressTime
        itemDTO.mediaComplete = source.mediaComplete
        // Here the selection comes from the argument, so copy(x, true) yields a selected twin of x
        // whatever x.selected is.
        itemDTO.selected = selected_
        itemDTO.file_create_time = source.file_create_time
        itemDTO.album = source.album
        itemDTO.title = source.title
        return itemDTO
    }

    /**
     * Produces the same field set as copy(source, selected_), except that is_collect is forced
     * from isCollect at the end.
     */
    fun copyCollect(source: FilePreviewModel,isCollect :Boolean) : FilePreviewModel {
        val itemDTO = FilePreviewModel()
        itemDTO.oss_fid = source.oss_fid
        itemDTO.hash = source.hash
        itemDTO.remark = source.remark
        itemDTO.url = source.url
        itemDTO.fid = source.fid
        itemDTO.parent_id = source.parent_id
        itemDTO.hash_type = source.hash_type
        itemDTO.update_time = source.update_time
        itemDTO.total_download = source.total_download
        itemDTO.add_time = source.add_time
        itemDTO.file_size = source.file_size
        itemDTO.uploadStatus = source.uploadStatus
        itemDTO.downloadStatus = source.downloadStatus
        itemDTO.path = source.path
        itemDTO.uid = source.uid
        itemDTO.file_name = source.file_name
        itemDTO.is_dir = source.is_dir
        itemDTO.viewType = source.viewType
        itemDTO.uploadingSize = source.uploadingSize
        itemDTO.lastUploadingSize = source.lastUploadingSize
        itemDTO.thumb = source.thumb
        itemDTO.addTimeFormat = source.addTimeFormat
        itemDTO.localPath = source.localPath
        itemDTO.thumb_big = source.thumb_big
        itemDTO.thumb_small = source.thumb_small
        itemDTO.is_shared = source.is_shared
        itemDTO.epub = source.epub
        itemDTO.fid_org = source.fid_org
        itemDTO.read_only = source.read_only
        itemDTO.from_uid = source.from_uid
        itemDTO.search_from_uid = source.search_from_uid
        itemDTO.search_from_fid = source.search_from_fid
        itemDTO.sub_fid = source.sub_fid
        // This value is overwritten at the end of the method, so the source's is_collect never
        // reaches the result.
        itemDTO.is_collect = source.is_collect
        itemDTO.is_delete = source.is_delete
        itemDTO.auto_delete_time = source.auto_delete_time
        itemDTO.link_total = source.link_total
        itemDTO.has_video_quality = source.has_video_quality
        itemDTO.quality = source.quality
        itemDTO.rules = source.rules
        itemDTO.video_progress = source.video_progress
        itemDTO.runtime = source.runtime
        itemDTO.is_music_list = source.is_music_list
        itemDTO.imdbId = source.imdbId
        itemDTO.parentImdbId = source.parentImdbId
        itemDTO.share_fid = source.share_fid
        itemDTO.bind_imdb_id = source.bind_imdb_id
        itemDTO.season = source.season
        itemDTO.episode = source.episode
        itemDTO.showCustomThumb = source.showCustomThumb
        itemDTO.episode_title = source.episode_title
        itemDTO.videoName = source.videoName
        itemDTO.bind_imdb_info = source.bind_imdb_info
        itemDTO.sub_files = source.sub_files
        itemDTO.thumb_big_height = source.thumb_big_height
        itemDTO.thumb_big_width = source.thumb_big_width
        itemDTO.collect_fid = source.collect_fid
        itemDTO.collect_dateline = source.collect_dateline
        itemDTO.collect_file_name = source.collect_file_name
        itemDTO.collect_from_uid = source.collect_from_uid
        itemDTO.collect_share_fid = source.collect_share_fid
        itemDTO.error = source.error
        itemDTO.start_time = source.start_time
        itemDTO.reason = source.reason
        itemDTO.hide_from_uid = source.hide_from_uid
        itemDTO.hide_share_fid = source.hide_share_fid
        itemDTO.third_data = source.third_data
        itemDTO.hide_at = source.hide_at
        itemDTO.link = source.link
        itemDTO.download_url = source.download_url
        itemDTO.artist = source.artist
        itemDTO.id = source.id
        itemDTO.listFid = source.listFid
        itemDTO.last_open_time = source.last_open_time
        itemDTO.book_progress = source.book_progress
        itemDTO.tags = source.tags
        itemDTO.playStartIndex = source.playStartIndex
        itemDTO.startPlayPos = source.startPlayPos
        itemDTO.fromLocal = source.fromLocal
        itemDTO.video = source.video
        itemDTO.fileTimeFormat = source.fileTimeFormat
        itemDTO.fileSizeFormat = source.fileSizeFormat
        itemDTO.durationFormat = source.durationFormat
        itemDTO.percentFormat = source.percentFormat
        itemDTO.lastProgressTime = source.lastProgressTime
        itemDTO.mediaComplete = source.mediaComplete
        itemDTO.selected = selected
        itemDTO.file_create_time = source.file_create_time
        itemDTO.album = source.album
        itemDTO.title = source.title


        // Maps the flag to the integer form the field uses: true gives 1 and false gives 0.
        itemDTO.is_collect = if (isCollect)  1 else 0
        return itemDTO
    }

    /**
     * A Parcel is an untyped sequential stream. Each write here must match the read at the same
     * position in readParcel, with the same type. Inserting, removing or reordering one field
     * shifts every later read onto the wrong bytes.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Booleans travel as one byte, 1 or 0, because readParcel decodes them by comparing
        // against zero.
        parcel.writeByte(if (selected) 1 else 0)
        parcel.writeByte(if (mediaComplete) 1 else 0)
        parcel.writeString(oss_fid)
        parcel.writeString(hash)
        parcel.writeString(remark)
        parcel.writeString(url)
        parcel.writeString(fid)
        parcel.writeString(parent_id)
        parcel.writeString(hash_type)
        parcel.writeLong(update_time)
        parcel.writeLong(total_download)
        parcel.writeLong(add_time)
        parcel.writeLong(file_size)
        parcel.writeInt(uploadStatus)
        parcel.writeInt(downloadStatus)
        parcel.writeString(path)
        parcel.writeString(uid)
        parcel.writeString(file_name)
        parcel.writeInt(is_dir)
        parcel.writeInt(viewType)
        parcel.writeLong(uploadingSize)
        parcel.writeString(thumb)
        parcel.writeString(addTimeFormat)
        parcel.writeString(localPath)
        parcel.writeString(thumb_big)
        parcel.writeString(thumb_small)
        parcel.writeInt(is_shared)
        parcel.writeString(fid_org)
        parcel.writeInt(read_only)
        parcel.writeString(from_uid)
        parcel.writeLong(lastUploadingSize)
        parcel.writeString(sub_fid)
        parcel.writeInt(is_collect)
        parcel.writeInt(link_total)
        parcel.writeInt(has_video_quality)
        parcel.writeString(quality)
        // Nested objects go through writeParcelable, which records the concrete class so that
        // readParcelable can rebuild them. A null field is written as a null marker and reads back
        // as null.
        parcel.writeParcelable(rules, flags)
        parcel.writeParcelable(video_progress, flags)
        parcel.writeParcelable(bind_imdb_info, flags)
        parcel.writeLong(runtime)
        // The raw backing value is written here, not the public getter value.
        parcel.writeInt(isMusicListBacking)
        parcel.writeString(imdbId)
        parcel.writeString(share_fid)
        parcel.writeString(bind_imdb_id)
        parcel.writeString(episode_title)
        parcel.writeInt(season)
        parcel.writeInt(episode)
        // start_time is an Int and is written with writeInt. Changing its type means changing both
        // this line and the matching read.
        parcel.writeInt(start_time)
        parcel.writeInt(showCustomThumb)
        parcel.writeParcelable(book_progress, flags)
        parcel.writeString(hide_from_uid)
        parcel.writeString(hide_share_fid)
        parcel.writeString(third_data)
        parcel.writeString(fileTimeFormat)
        parcel.writeString(fileSizeFormat)
        parcel.writeString(durationFormat)
        parcel.writeString(percentFormat)
        parcel.writeString(lastProgressTime)
        parcel.writeString(parentImdbId)
        // fromLocal, video, reason, hide_at, id, listFid, last_open_time, is_delete,
        // auto_delete_time, thumb_big_height, thumb_big_width, itemViewType, uuid and shareLink
        // are not written anywhere in this method either.
        parcel.writeLong(file_create_time)
        parcel.writeParcelable(tags, flags)
        // The music metadata from here to the end is parcelled, although none of the copy methods
        // carry artist_cover through genre.
        parcel.writeString(artist)
        parcel.writeString(artist_cover)
        parcel.writeString(similarity)
        parcel.writeLong(artist_id)
        parcel.writeInt(play_count)
        parcel.writeString(composer)
        parcel.writeString(lyricist)
        parcel.writeString(disc)
        parcel.writeString(track)
        parcel.writeString(genre)
        parcel.writeString(title)
    }

    /**
     * Returns 0 because no field written by writeToParcel is a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Reads fields in exactly the order writeToParcel wrote them. Fields not written there, such
     * as videoName, startPlayPos, playStartIndex, album, epub, error, link, download_url, the
     * collect and search fields, sub_files, downloadFile, pathFormat and rating, come back at
     * their declared defaults after a round trip. (A function, not a second constructor: fastjson builds a Kotlin class
     * with one constructor through it, and the rows it reads set their fields.)
     */
    private fun readParcel(parcel: Parcel) = apply {
        // Any nonzero byte reads as true, matching the 1 or 0 that writeToParcel emits.
        selected = parcel.readByte() != 0.toByte()
        mediaComplete = parcel.readByte() != 0.toByte()
        oss_fid = parcel.readString()
        hash = parcel.readString()
        remark = parcel.readString()
        url = parcel.readString()
        fid = parcel.readString()
        parent_id = parcel.readString()
        hash_type = parcel.readString()
        update_time = parcel.readLong()
        total_download = parcel.readLong()
        add_time = parcel.readLong()
        file_size = parcel.readLong()
        uploadStatus = parcel.readInt()
        downloadStatus = parcel.readInt()
        path = parcel.readString()
        uid = parcel.readString()
        file_name = parcel.readString()
        is_dir = parcel.readInt()
        viewType = parcel.readInt()
        uploadingSize = parcel.readLong()
        thumb = parcel.readString()
        addTimeFormat = parcel.readString()
        localPath = parcel.readString()
        thumb_big = parcel.readString()
        thumb_small = parcel.readString()
        is_shared = parcel.readInt()
        fid_org = parcel.readString()
        read_only = parcel.readInt()
        from_uid = parcel.readString()
        lastUploadingSize = parcel.readLong()
        sub_fid = parcel.readString()
        is_collect = parcel.readInt()
        link_total = parcel.readInt()
        has_video_quality = parcel.readInt()
        quality = parcel.readString()
        // Each nested read passes the class loader of the expected type, so the class name
        // recorded by writeParcelable can be resolved.
        rules = parcel.readParcelable(FileRule::class.java.classLoader)
        video_progress = parcel.readParcelable(VideoProgress::class.java.classLoader)
        bind_imdb_info = parcel.readParcelable(IMDBInfo::class.java.classLoader)
        runtime = parcel.readLong()
        // Sets the backing field directly and bypasses the public setter, restoring the exact raw
        // value that was written.
        isMusicListBacking = parcel.readInt()
        imdbId = parcel.readString()
        share_fid = parcel.readString()
        bind_imdb_id = parcel.readString()
        episode_title = parcel.readString()
        season = parcel.readInt()
        episode = parcel.readInt()
        start_time = parcel.readInt()
        showCustomThumb = parcel.readInt()
        // Reads the slot written by writeParcelable(book_progress, flags). Its position between
        // showCustomThumb and hide_from_uid must stay aligned with the write side.
        book_progress = parcel.readParcelable(BookProgress::class.java.classLoader)
        hide_from_uid = parcel.readString()
        hide_share_fid = parcel.readString()
        third_data = parcel.readString()
        fileTimeFormat = parcel.readString()
        fileSizeFormat = parcel.readString()
        durationFormat = parcel.readString()
        percentFormat = parcel.readString()
        lastProgressTime = parcel.readString()
        parentImdbId = parcel.readString()
        file_create_time = parcel.readLong()
        tags = parcel.readParcelable(MusicTag::class.java.classLoader)
        artist = parcel.readString()
        artist_cover = parcel.readString()
        similarity = parcel.readString()
        artist_id = parcel.readLong()
        play_count = parcel.readInt()
        composer = parcel.readString()
        lyricist = parcel.readString()
        disc = parcel.readString()
        track = parcel.readString()
        genre = parcel.readString()
        // title is the last field in the stream. Any field added to the parcel must be appended at
        // the same position on both sides.
        title = parcel.readString()
    }

    /**
     * Builds a new instance from source and attaches downloadFile, which neither of the other copy
     * methods sets. Otherwise it copies the same field set as copy(source, selected_).
     */
    fun copy(source: FilePreviewModel, downloadFile: Any?) : FilePreviewModel {
        val itemDTO = FilePreviewModel()
        itemDTO.oss_fid = source.oss_fid
        itemDTO.hash = source.hash
        itemDTO.remark = source.remark
        itemDTO.selected = source.selected
        // Only this copy method sets downloadFile. Because the field is transient and not
        // parcelled, it lives only in this in-memory instance.
        itemDTO.downloadFile = downloadFile
        itemDTO.url = source.url
        itemDTO.fid = source.fid
        itemDTO.parent_id = source.parent_id
        itemDTO.hash_type = source.hash_type
        itemDTO.update_time = source.update_time
        itemDTO.total_download = source.total_download
        itemDTO.add_time = source.add_time
        itemDTO.file_size = source.file_size
        itemDTO.uploadStatus = source.uploadStatus
        itemDTO.downloadStatus = source.downloadStatus
        itemDTO.path = source.path
        itemDTO.uid = source.uid
        itemDTO.file_name = source.file_name
        itemDTO.is_dir = source.is_dir
        itemDTO.viewType = source.viewType
        itemDTO.uploadingSize = source.uploadingSize
        itemDTO.lastUploadingSize = source.lastUploadingSize
        itemDTO.thumb = source.thumb
        itemDTO.addTimeFormat = source.addTimeFormat
        itemDTO.localPath = source.localPath
        itemDTO.thumb_big = source.thumb_big
        itemDTO.thumb_small = source.thumb_small
        itemDTO.is_shared = source.is_shared
        itemDTO.epub = source.epub
        itemDTO.fid_org = source.fid_org
        itemDTO.read_only = source.read_only
        itemDTO.from_uid = source.from_uid
        itemDTO.search_from_uid = source.search_from_uid
        itemDTO.search_from_fid = source.search_from_fid
        itemDTO.sub_fid = source.sub_fid
        itemDTO.is_collect = source.is_collect
        itemDTO.is_delete = source.is_delete
        itemDTO.auto_delete_time = source.auto_delete_time
        itemDTO.link_total = source.link_total
        itemDTO.has_video_quality = source.has_video_quality
        itemDTO.quality = source.quality
        itemDTO.rules = source.rules
        itemDTO.video_progress = source.video_progress
        itemDTO.runtime = source.runtime
        itemDTO.is_music_list = source.is_music_list
        itemDTO.imdbId = source.imdbId
        itemDTO.parentImdbId = source.parentImdbId
        itemDTO.share_fid = source.share_fid
        itemDTO.bind_imdb_id = source.bind_imdb_id
        itemDTO.season = source.season
        itemDTO.episode = source.episode
        itemDTO.showCustomThumb = source.showCustomThumb
        itemDTO.episode_title = source.episode_title
        itemDTO.videoName = source.videoName
        itemDTO.bind_imdb_info = source.bind_imdb_info
        itemDTO.sub_files = source.sub_files
        itemDTO.thumb_big_height = source.thumb_big_height
        itemDTO.thumb_big_width = source.thumb_big_width
        itemDTO.collect_fid = source.collect_fid
        itemDTO.collect_dateline = source.collect_dateline
        itemDTO.collect_file_name = source.collect_file_name
        itemDTO.collect_from_uid = source.collect_from_uid
        itemDTO.collect_share_fid = source.collect_share_fid
        itemDTO.error = source.error
        itemDTO.start_time = source.start_time
        itemDTO.reason = source.reason
        itemDTO.hide_from_uid = source.hide_from_uid
        itemDTO.hide_share_fid = source.hide_share_fid
        itemDTO.third_data = source.third_data
        itemDTO.hide_at = source.hide_at
        itemDTO.link = source.link
        itemDTO.download_url = source.download_url
        itemDTO.artist = source.artist
        itemDTO.id = source.id
        itemDTO.listFid = source.listFid
        itemDTO.last_open_time = source.last_open_time
        itemDTO.book_progress = source.book_progress
        itemDTO.tags = source.tags
        itemDTO.playStartIndex = source.playStartIndex
        itemDTO.startPlayPos = source.startPlayPos
        itemDTO.fromLocal = source.fromLocal
        itemDTO.video = source.video
        itemDTO.fileTimeFormat = source.fileTimeFormat
        itemDTO.fileSizeFormat = source.fileSizeFormat
        itemDTO.durationFormat = source.durationFormat
        itemDTO.percentFormat = source.percentFormat
        itemDTO.lastProgressTime = source.lastProgressTime
        itemDTO.mediaComplete = source.mediaComplete
        itemDTO.selected = selected
        itemDTO.file_create_time = source.file_create_time
        itemDTO.album = source.album
        itemDTO.title = source.title
        return itemDTO
    }


    /**
     * The constants and CREATOR are static members of the class on the JVM side.
     */
    companion object {

        /**
         * These status codes are plain Ints. None of them equals 0, the default of uploadStatus
         * and downloadStatus.
         */
        const val UPLOADING = 2
        const val DOWNLOADING = 3
        const val NORMAL = 1


        @JvmField
        val CREATOR = object : Parcelable.Creator<FilePreviewModel> {
            override fun createFromParcel(parcel: Parcel): FilePreviewModel {
                // Starts from default values so any field not in the stream keeps its declared
                // default, then readParcel fills the rest and returns the same instance.
                return FilePreviewModel().readParcel(parcel)
            }

            override fun newArray(size: Int): Array<FilePreviewModel?> {
                // Returns an array of nulls of the requested size; the framework fills it
                // afterwards.
                return arrayOfNulls(size)
            }
        }
    }

    var epub: Int = 0

    var error :Int = 0
    /**
     * This and the following collect_ fields are carried by all three copy methods but are not
     * parcelled.
     */
    var collect_fid: String? = null //当前文件收藏夹fid
    var collect_dateline: Long = 0 //当前收藏文件时间
    var collect_file_name : String? = null //当前收藏文件名称
    var collect_from_uid : String?= null //文件所属用户uid
    var collect_share_fid : String? = null //当前收藏文件所属分享列表fid
    var search_from_uid: String? = null
    var search_from_fid: String? = null
    /**
     * This is a Long, unlike the Int flags above it, and it is copied but not parcelled.
     */
    var is_delete: Long = 0
    var auto_delete_time: Long = 0
    /**
     * Both Gson and fastjson map the JSON key is_custom_thumb to this property. A payload using
     * the key showCustomThumb would not set it through either library.
     */
    @SerializedName("is_custom_thumb")
    @JSONField(name = "is_custom_thumb")
    var showCustomThumb = 0
    /**
     * fastjson leaves this list out when writing JSON but still fills it when reading. The copy
     * methods share the list by reference, and it is not parcelled.
     */
    @JSONField(serialize = false)
    var sub_files: ArrayList<FilePreviewModel>? = null
    var last_open_time: Long = 0

    var thumb_big_height: Int = 0
    var thumb_big_width: Int = 0

    var link: String? = null
    /**
     * Parcelled as an Int between episode and showCustomThumb, although it is declared here, far
     * from those fields.
     */
    var start_time: Int = 0
    var reason: String? = null

    var hide_from_uid: String? = null
    var hide_share_fid: String? = null
    var third_data: String? = null
    var hide_at: Long = 0
    var download_url: String? = null

    var artist: String? = null //歌手
    var id: String? = null  // 音乐列表文件id

    var listFid: String? = null //音乐文件夹id

    /**
     * Excluded from fastjson output. It is also not copied or parcelled, so a copy or an
     * unparcelled instance starts again at 0.
     */
    @JSONField(serialize = false)
    var itemViewType = 0
    /**
     * Parcelled through writeParcelable and read with the BookProgress class loader. The copy
     * methods share the same BookProgress object by reference.
     */
    var book_progress: BookProgress? = null

    /**
     * Parcelled as a nested Parcelable and shared by reference between a copy and its source.
     */
    var tags: MusicTag? = null
    /**
     * Carried by all three copy methods but not parcelled, so an unparcelled instance reports
     * false.
     */
    var fromLocal = false

    /**
     * These preformatted strings are both copied and parcelled, so a receiver shows the same text
     * without recomputing it.
     */
    var fileTimeFormat: String? = null
    var fileSizeFormat: String? = null
    var durationFormat: String? = null
    var percentFormat: String? = null
    var lastProgressTime: String? = null

    var file_create_time: Long = 0

    var album: String? = null
    var title : String? = null
    /**
     * This field and the ones below it through genre are parcelled but not copied, so a copy has
     * null or zero for them.
     */
    var artist_cover: String? = null

    var similarity: String? = null
    var artist_id: Long = 0
    var play_count: Int = 0
    var composer: String? = null
    var lyricist: String? = null

    //内外嵌磁带信息 mp3
    var disc: String? = null
    var track: String? = null
    var genre: String? = null

    /**
     * Neither this nor rating is copied, so both read null and 0f after any copy method.
     */
    var pathFormat: String? = null
    var rating: Float = 0f


}
