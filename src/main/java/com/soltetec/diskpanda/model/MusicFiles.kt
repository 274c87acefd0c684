/*
 * Describes where a playback queue comes from: each subclass of this sealed hierarchy names one
 * kind of source and carries the file to start with, a start index, a start position and a shuffle
 * flag, plus any key that identifies that source. Instances pass through Android Parcels, so each
 * subclass pairs a writeToParcel with a CREATOR whose createFromParcel reads the same values in
 * the same order. The base writeToParcel writes the four shared values. Subclasses either inherit
 * it, call it and then append their own fields, or write everything themselves with extra strings
 * placed before the shuffle flag. checkSameList decides whether two descriptors point at the same
 * source.
 */
package com.soltetec.diskpanda.model

import android.os.Parcel
import android.os.Parcelable

/**
 * Every subclass is a data class declared inside this sealed class. This lets the when in
 * checkSameList cover them all without an else branch, and the compiler rejects that when if a new
 * subclass has no branch.
 */
sealed class MusicFiles : Parcelable {
    /**
     * Declared var, so callers can replace the file after construction; the fid checks in
     * checkSameList and the parceled data both use whatever file is current at that moment.
     */
    abstract var file: FilePreviewModel
    abstract val startIndex: Int
    abstract val startPos: Long
    abstract val shuffleMode: Boolean

    /**
     * Returning 0 declares that the parceled contents carry no special objects such as file
     * descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Shared wire layout: file, then startIndex as Int, startPos as Long, and shuffleMode as an
     * Int. Subclasses that call super depend on this exact order; their CREATORs read these four
     * values first and their appended fields after them.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        file.writeToParcel(dest, flags)
        dest.writeInt(startIndex)
        dest.writeLong(startPos)
        // The flag is stored as an Int, and each CREATOR turns it back with readInt() != 0, so any
        // nonzero value reads as true.
        dest.writeInt(if (shuffleMode) 1 else 0)
    }

    /**
     * Returns true when the given descriptor names the same source as this one. It uses a per-type
     * key rather than data-class equality, so start index, position and shuffle flag are ignored,
     * and so is the file except for FileList and AudioList. For example, two MusicList values with
     * the same musicListId but different startIndex give true, while a MusicList compared with a
     * MusicAlbum always gives false.
     */
    fun checkSameList(musicFiles: MusicFiles): Boolean {
        // Comparing runtime classes first means each cast in the branches below succeeds, and two
        // different subclasses never match even when their keys are equal.
        if (musicFiles::class.java == this::class.java) {
            return when (this) {
                is AllMusic -> {
                    // Types without a key field match any other instance of the same type.
                    true
                }
                is MusicWithJson -> {
                    (musicFiles as MusicWithJson).from == this.from
                }
                is Empty -> {
                    true
                }
                is FavoriteMusic -> {
                    true
                }
                is OfflineMusic -> {
                    true
                }
                is FileDirList -> {
                    (musicFiles as FileDirList).dirFid == this.dirFid
                }
                is FileList -> {
                    (musicFiles as FileList).file.fid == this.file.fid
                }
                is Local -> {
                    true
                }
                is MusicArtistFiles -> {
                    (musicFiles as MusicArtistFiles).id == this.id
                }
                is MusicHome -> {
                    (musicFiles as MusicHome).serviceType == this.serviceType
                }
                is MusicList -> {
                    (musicFiles as MusicList).musicListId == this.musicListId
                }
                is MusicWithFiles -> {
                    // MusicWithFiles always gives false, so even the same instance passed back in
                    // is reported as a different list.
                    false
                }
                is Single -> {
                    true
                }
                is Video -> {
                    // Video likewise never matches another Video, itself included.
                    false
                }
                is AudioList -> {
                    (musicFiles as AudioList).file.fid == this.file.fid
                }
                is AllMusicSearch -> {
                    (musicFiles as AllMusicSearch).keyword == this.keyword
                }
                is MusicFiles.MusicRecommendLike -> {
                    (musicFiles as MusicRecommendLike).groupFile.fid == this.groupFile.fid
                }
                is MusicFiles.MusicSoundCape -> {
                    (musicFiles as MusicSoundCape).id == this.id
                }
                is MusicFiles.MusicStation -> {
                    true
                }
                is MusicFiles.MusicAlbum -> {
                    (musicFiles as MusicAlbum).musicAlbumId == this.musicAlbumId
                }
                is MusicFiles.AllMusic2 -> {
                    true
                }
            }
        } else {
            return false
        }
    }

    /**
     * Has no extra fields, so it uses the inherited writeToParcel and its CREATOR reads just the
     * four shared values.
     */
    data class AllMusic(
        override var file: FilePreviewModel,
        override val startIndex: Int = -1,
        override val startPos: Long = 0,
        override val shuffleMode: Boolean = false
    ) : MusicFiles() {

        /**
         * Naming the companion object CREATOR makes Kotlin emit a static CREATOR field on the
         * class, which is where the Android Parcelable machinery looks for the creator.
         */
        companion object CREATOR : Parcelable.Creator<AllMusic> {
            /**
             * Reads in the order writeToParcel wrote: the FilePreviewModel first, then startIndex,
             * startPos and the shuffle Int.
             */
            override fun createFromParcel(parcel: Parcel): AllMusic {
                return AllMusic(
                    FilePreviewModel.CREATOR.createFromParcel(parcel),
                    parcel.readInt(),
                    parcel.readLong(),
                    parcel.readInt() != 0
                )
            }

            /**
             * Returns an all-null array of the requested size for the platform to fill when it
             * unparcels arrays of this type.
             */
            override fun newArray(size: Int): Array<AllMusic?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Like AllMusic with an extra sortType string. sortType takes no part in checkSameList, which
     * treats every AllMusic2 as the same list.
     */
    data class AllMusic2(
        override var file: FilePreviewModel,
        override val startIndex: Int = -1,
        override val startPos: Long = 0,
        override val shuffleMode: Boolean = false,
        val sortType:String
    ) : MusicFiles() {

        /**
         * sortType is appended after the four shared values, so the CREATOR must read it last.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            super.writeToParcel(dest, flags)
            dest.writeString(sortType)
        }

        companion object CREATOR : Parcelable.Creator<AllMusic2> {
            /**
             * readString()!! throws if the string slot holds null; writeToParcel always writes the
             * non-null sortType, so a parcel written by this class has a value there.
             */
            override fun createFromParcel(parcel: Parcel): AllMusic2 {
                return AllMusic2(
                    FilePreviewModel.CREATOR.createFromParcel(parcel),
                    parcel.readInt(),
                    parcel.readLong(),
                    parcel.readInt() != 0,
                    parcel.readString()!!
                )
            }

            override fun newArray(size: Int): Array<AllMusic2?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Matched by file.fid in checkSameList, so the source is identified by the file it carries.
     */
    data class AudioList(
        override var file: FilePreviewModel,
        override val startIndex: Int = -1,
        override val startPos: Long = 0,
        override val shuffleMode: Boolean = false
    ) : MusicFiles() {

        companion object CREATOR : Parcelable.Creator<AudioList> {
            override fun createFromParcel(parcel: Parcel): AudioList {
                return AudioList(
                    FilePreviewModel.CREATOR.createFromParcel(parcel),
                    parcel.readInt(),
                    parcel.readLong(),
                    parcel.readInt() != 0
                )
            }

            override fun newArray(size: Int): Array<AudioList?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * The only subclass with a default file, built from FilePreviewModel(), so Empty() can be
     * constructed with no arguments.
     */
    data class Empty(
        override var file: FilePreviewModel = FilePreviewModel(),
        override val startIndex: Int = -1,
        override val startPos: Long = 0,
        override val shuffleMode: Boolean = false
    ) : MusicFiles() {

        companion object CREATOR : Parcelable.Creator<Empty> {
            override fun createFromParcel(parcel: Parcel): Empty {
                return Empty(
                    FilePreviewModel.CREATOR.createFromParcel(parcel),
                    parcel.readInt(),
                    parcel.readLong(),
                    parcel.readInt() != 0
                )
            }

            override fun newArray(size: Int): Array<Empty?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * No key field; every FavoriteMusic matches every other FavoriteMusic in checkSameList.
     */
    data class FavoriteMusic(
        override var file: FilePreviewModel,
        override val startIndex: Int = -1,
        override val startPos: Long = 0,
        override val shuffleMode: Boolean = false
    ) : MusicFiles() {

        companion object CREATOR : Parcelable.Creator<FavoriteMusic> {
            override fun createFromParcel(parcel: Parcel): FavoriteMusic {
                return FavoriteMusic(
                    FilePreviewModel.CREATOR.createFromParcel(parcel),
                    parcel.readInt(),
                    parcel.readLong(),
                    parcel.readInt() != 0
                )
            }

            override fun newArray(size: Int): Array<FavoriteMusic?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Carries a directory fid, plus shareFid and fromUid, which default to empty strings; only
     * dirFid is compared in checkSameList.
     */
    data class FileDirList(
        override var file: FilePreviewModel,
        override val startIndex: Int = -1,
        override val startPos: Long = 0,
        val dirFid: String,
        val shareFid: String = "",
        val fromUid: String = "",
        override val shuffleMode: Boolean = false,

    ) : MusicFiles() {

        /**
         * Writes everything itself instead of calling super, because its three strings sit between
         * startPos and the shuffle flag. The CREATOR reads them in that same middle position, and
         * changing the order on only one side shifts every later value.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            file.writeToParcel(dest, flags)
            dest.writeInt(startIndex)
            dest.writeLong(startPos)
            dest.writeString(dirFid)
            dest.writeString(shareFid)
            dest.writeString(fromUid)
            dest.writeInt(if (shuffleMode) 1 else 0)
        }

        companion object CREATOR : Parcelable.Creator<FileDirList> {
            override fun createFromParcel(parcel: Parcel): FileDirList {
                // Arguments follow the constructor order, which matches the write order: file,
                // startIndex, startPos, dirFid, shareFid, fromUid, shuffle.
                return FileDirList(
                    FilePreviewModel.CREATOR.createFromParcel(parcel),
                    parcel.readInt(),
                    parcel.readLong(),
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readInt() != 0,

                    )
            }

            override fun newArray(size: Int): Array<FileDirList?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Same layout as FileDirList without dirFid; checkSameList compares file.fid and ignores
     * shareFid and fromUid.
     */
    data class FileList(
        override var file: FilePreviewModel,
        override val startIndex: Int = -1,
        override val startPos: Long = 0,
        val shareFid: String = "",
        val fromUid: String = "",
        override val shuffleMode: Boolean = false,
    ) : MusicFiles() {

        /**
         * shareFid and fromUid are written between startPos and the shuffle flag, so this class
         * cannot reuse the base writer.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            file.writeToParcel(dest, flags)
            dest.writeInt(startIndex)
            dest.writeLong(startPos)
            dest.writeString(shareFid)
            dest.writeString(fromUid)
            dest.writeInt(if (shuffleMode) 1 else 0)
        }

        companion object CREATOR : Parcelable.Creator<FileList> {
            override fun createFromParcel(parcel: Parcel): FileList {
                return FileList(
                    FilePreviewModel.CREATOR.createFromParcel(parcel),
                    parcel.readInt(),
                    parcel.readLong(),
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readInt() != 0
                )
            }

            override fun newArray(size: Int): Array<FileList?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Only the four shared fields; any two Local values count as the same list.
     */
    data class Local(
        override var file: FilePreviewModel,
        override val startIndex: Int = -1,
        override val startPos: Long = 0,
        override val shuffleMode: Boolean = false
    ) : MusicFiles() {

        companion object CREATOR : Parcelable.Creator<Local> {
            override fun createFromParcel(parcel: Parcel): Local {
                return Local(
                    FilePreviewModel.CREATOR.createFromParcel(parcel),
                    parcel.readInt(),
                    parcel.readLong(),
                    parcel.readInt() != 0
                )
            }

            override fun newArray(size: Int): Array<Local?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * musicAlbumId sits before the shuffle flag both in the constructor and on the wire, so the
     * full layout is written here rather than through super.
     */
    data class MusicAlbum(
        override var file: FilePreviewModel,
        override val startIndex: Int = -1,
        override val startPos: Long = 0,
        val musicAlbumId: String,
        override val shuffleMode: Boolean = false
    ) : MusicFiles() {

        override fun writeToParcel(dest: Parcel, flags: Int) {
            file.writeToParcel(dest, flags)
            dest.writeInt(startIndex)
            dest.writeLong(startPos)
            dest.writeString(musicAlbumId)
            dest.writeInt(if (shuffleMode) 1 else 0)
        }

        companion object CREATOR : Parcelable.Creator<MusicAlbum> {
            override fun createFromParcel(parcel: Parcel): MusicAlbum {
                return MusicAlbum(
                    FilePreviewModel.CREATOR.createFromParcel(parcel),
                    parcel.readInt(),
                    parcel.readLong(),
                    parcel.readString()!!,
                    parcel.readInt() != 0
                )
            }

            override fun newArray(size: Int): Array<MusicAlbum?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * id comes after shuffleMode, so unlike the types with a key before the shuffle flag, this
     * class can call super and append.
     */
    data class MusicArtistFiles(
        override var file: FilePreviewModel,
        override val startIndex: Int = -1,
        override val startPos: Long = 0,
        override val shuffleMode: Boolean = false,
        val id: String
    ) : MusicFiles() {

        override fun writeToParcel(dest: Parcel, flags: Int) {
            super.writeToParcel(dest, flags)
            dest.writeString(id)
        }

        companion object CREATOR : Parcelable.Creator<MusicArtistFiles> {
            override fun createFromParcel(parcel: Parcel): MusicArtistFiles {
                return MusicArtistFiles(
                    FilePreviewModel.CREATOR.createFromParcel(parcel),
                    parcel.readInt(),
                    parcel.readLong(),
                    parcel.readInt() != 0,
                    parcel.readString()!!
                )
            }

            override fun newArray(size: Int): Array<MusicArtistFiles?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Keyed by serviceType in checkSameList; serviceType is parceled between startPos and the
     * shuffle flag.
     */
    data class MusicHome(
        override var file: FilePreviewModel,
        override val startIndex: Int = -1,
        override val startPos: Long = 0,
        val serviceType: String,
        override val shuffleMode: Boolean = false
    ) : MusicFiles() {

        override fun writeToParcel(dest: Parcel, flags: Int) {
            file.writeToParcel(dest, flags)
            dest.writeInt(startIndex)
            dest.writeLong(startPos)
            dest.writeString(serviceType)
            dest.writeInt(if (shuffleMode) 1 else 0)
        }

        companion object CREATOR : Parcelable.Creator<MusicHome> {
            override fun createFromParcel(parcel: Parcel): MusicHome {
                return MusicHome(
                    FilePreviewModel.CREATOR.createFromParcel(parcel),
                    parcel.readInt(),
                    parcel.readLong(),
                    parcel.readString()!!,
                    parcel.readInt() != 0
                )
            }

            override fun newArray(size: Int): Array<MusicHome?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Holds two FilePreviewModel values: file, as in every subclass, and groupFile, whose fid
     * alone decides checkSameList.
     */
    data class MusicRecommendLike(
        override var file: FilePreviewModel,
        override val startIndex: Int = -1,
        override val startPos: Long = 0,
        override val shuffleMode: Boolean = false,
        val groupFile: FilePreviewModel
    ) : MusicFiles() {

        /**
         * groupFile is appended after the shared values, so the parcel holds two FilePreviewModel
         * blocks and the CREATOR calls FilePreviewModel.CREATOR twice, first for file and last for
         * groupFile.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            super.writeToParcel(dest, flags)
            groupFile.writeToParcel(dest, flags)
        }

        companion object CREATOR : Parcelable.Creator<MusicRecommendLike> {
            override fun createFromParcel(parcel: Parcel): MusicRecommendLike {
                return MusicRecommendLike(
                    FilePreviewModel.CREATOR.createFromParcel(parcel),
                    parcel.readInt(),
                    parcel.readLong(),
                    parcel.readInt() != 0,
                    FilePreviewModel.CREATOR.createFromParcel(parcel)
                )
            }

            override fun newArray(size: Int): Array<MusicRecommendLike?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Keyed by musicListId, which is parceled before the shuffle flag to match its constructor
     * position.
     */
    data class MusicList(
        override var file: FilePreviewModel,
        override val startIndex: Int = -1,
        override val startPos: Long = 0,
        val musicListId: String,
        override val shuffleMode: Boolean = false
    ) : MusicFiles() {

        override fun writeToParcel(dest: Parcel, flags: Int) {
            file.writeToParcel(dest, flags)
            dest.writeInt(startIndex)
            dest.writeLong(startPos)
            dest.writeString(musicListId)
            dest.writeInt(if (shuffleMode) 1 else 0)
        }

        companion object CREATOR : Parcelable.Creator<MusicList> {
            override fun createFromParcel(parcel: Parcel): MusicList {
                return MusicList(
                    FilePreviewModel.CREATOR.createFromParcel(parcel),
                    parcel.readInt(),
                    parcel.readLong(),
                    parcel.readString()!!,
                    parcel.readInt() != 0
                )
            }

            override fun newArray(size: Int): Array<MusicList?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Carries the queue's files directly in a mutable list. The list is parceled element by
     * element, and checkSameList never matches this type.
     */
    data class MusicWithFiles(
        override var file: FilePreviewModel,
        override val startIndex: Int = -1,
        override val startPos: Long = 0,
        override val shuffleMode: Boolean = false,
        val files: MutableList<FilePreviewModel>
    ) : MusicFiles() {

        override fun writeToParcel(dest: Parcel, flags: Int) {
            super.writeToParcel(dest, flags)
            // The count goes before the elements so the reader knows how many FilePreviewModel
            // blocks follow; an empty list writes 0 and nothing else.
            dest.writeInt(files.size)
            for (model in files) {
                model.writeToParcel(dest, flags)
            }
        }

        companion object CREATOR : Parcelable.Creator<MusicWithFiles> {
            override fun createFromParcel(parcel: Parcel): MusicWithFiles {

                // The range 0 until readInt() reads the count once, then map calls
                // createFromParcel that many times in sequence. A count of 0 gives an empty list,
                // and a count of 3 reads three models back in written order.
                return MusicWithFiles(
                    FilePreviewModel.CREATOR.createFromParcel(parcel),
                    parcel.readInt(),
                    parcel.readLong(),
                    parcel.readInt() != 0,
                    (0 until parcel.readInt()).map {
                        FilePreviewModel.CREATOR.createFromParcel(parcel)
                    }.toMutableList()
                )
            }

            override fun newArray(size: Int): Array<MusicWithFiles?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Keyed by from in checkSameList. The json string is parceled but not compared, so two values
     * with the same from and different json count as the same list.
     */
    data class MusicWithJson(
        override var file: FilePreviewModel,
        override val startIndex: Int = -1,
        override val startPos: Long = 0,
        override val shuffleMode: Boolean = false,
        val from: String,
        val json: String
    ) : MusicFiles() {

        /**
         * from and then json are appended after the shared values. The CREATOR reads them in that
         * order, and swapping either side would put one string in the other's field without any
         * error.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            super.writeToParcel(dest, flags)
            dest.writeString(from)
            dest.writeString(json)
        }

        companion object CREATOR : Parcelable.Creator<MusicWithJson> {
            override fun createFromParcel(parcel: Parcel): MusicWithJson {
                return MusicWithJson(
                    FilePreviewModel.CREATOR.createFromParcel(parcel),
                    parcel.readInt(),
                    parcel.readLong(),
                    parcel.readInt() != 0,
                    parcel.readString()!!,
                    parcel.readString()!!
                )
            }

            override fun newArray(size: Int): Array<MusicWithJson?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Only the four shared fields; every OfflineMusic matches every other in checkSameList.
     */
    data class OfflineMusic(
        override var file: FilePreviewModel,
        override val startIndex: Int = -1,
        override val startPos: Long = 0,
        override val shuffleMode: Boolean = false
    ) : MusicFiles() {

        companion object CREATOR : Parcelable.Creator<OfflineMusic> {
            override fun createFromParcel(parcel: Parcel): OfflineMusic {
                return OfflineMusic(
                    FilePreviewModel.CREATOR.createFromParcel(parcel),
                    parcel.readInt(),
                    parcel.readLong(),
                    parcel.readInt() != 0
                )
            }

            override fun newArray(size: Int): Array<OfflineMusic?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * No key field; any two Single values match.
     */
    data class Single(
        override var file: FilePreviewModel,
        override val startIndex: Int = -1,
        override val startPos: Long = 0,
        override val shuffleMode: Boolean = false
    ) : MusicFiles() {

        companion object CREATOR : Parcelable.Creator<Single> {
            override fun createFromParcel(parcel: Parcel): Single {
                return Single(
                    FilePreviewModel.CREATOR.createFromParcel(parcel),
                    parcel.readInt(),
                    parcel.readLong(),
                    parcel.readInt() != 0
                )
            }

            override fun newArray(size: Int): Array<Single?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Same layout as MusicArtistFiles: id is appended after the shared values and is compared
     * alone in checkSameList.
     */
    data class MusicSoundCape(
        override var file: FilePreviewModel,
        override val startIndex: Int = -1,
        override val startPos: Long = 0,
        override val shuffleMode: Boolean = false,
        val id: String
    ) : MusicFiles() {

        override fun writeToParcel(dest: Parcel, flags: Int) {
            super.writeToParcel(dest, flags)
            dest.writeString(id)
        }

        companion object CREATOR : Parcelable.Creator<MusicSoundCape> {
            override fun createFromParcel(parcel: Parcel): MusicSoundCape {
                return MusicSoundCape(
                    FilePreviewModel.CREATOR.createFromParcel(parcel),
                    parcel.readInt(),
                    parcel.readLong(),
                    parcel.readInt() != 0,
                    parcel.readString()!!
                )
            }

            override fun newArray(size: Int): Array<MusicSoundCape?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * No key; all MusicStation values count as one list.
     */
    data class MusicStation(
        override var file: FilePreviewModel,
        override val startIndex: Int = -1,
        override val startPos: Long = 0,
        override val shuffleMode: Boolean = false
    ) : MusicFiles() {

        companion object CREATOR : Parcelable.Creator<MusicStation> {
            override fun createFromParcel(parcel: Parcel): MusicStation {
                return MusicStation(
                    FilePreviewModel.CREATOR.createFromParcel(parcel),
                    parcel.readInt(),
                    parcel.readLong(),
                    parcel.readInt() != 0
                )
            }

            override fun newArray(size: Int): Array<MusicStation?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Shares the four-field layout, yet checkSameList never reports two Video values as the same
     * list.
     */
    data class Video(
        override var file: FilePreviewModel,
        override val startIndex: Int = -1,
        override val startPos: Long = 0,
        override val shuffleMode: Boolean = false
    ) : MusicFiles() {

        companion object CREATOR : Parcelable.Creator<Video> {
            override fun createFromParcel(parcel: Parcel): Video {
                return Video(
                    FilePreviewModel.CREATOR.createFromParcel(parcel),
                    parcel.readInt(),
                    parcel.readLong(),
                    parcel.readInt() != 0
                )
            }

            override fun newArray(size: Int): Array<Video?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Keyed by keyword: two searches match only when their keyword strings are equal, with case
     * counted.
     */
    data class AllMusicSearch(
        override var file: FilePreviewModel,
        override val startIndex: Int = -1,
        override val startPos: Long = 0,
        override val shuffleMode: Boolean = false,
        val keyword: String
    ) : MusicFiles() {

        /**
         * keyword is appended after the shared values and read last by the CREATOR.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            super.writeToParcel(dest, flags)
            dest.writeString(keyword)
        }

        companion object CREATOR : Parcelable.Creator<AllMusicSearch> {
            override fun createFromParcel(parcel: Parcel): AllMusicSearch {
                return AllMusicSearch(
                    FilePreviewModel.CREATOR.createFromParcel(parcel),
                    parcel.readInt(),
                    parcel.readLong(),
                    parcel.readInt() != 0,
                    parcel.readString()!!
                )
            }

            override fun newArray(size: Int): Array<AllMusicSearch?> {
                return arrayOfNulls(size)
            }
        }
    }
}
