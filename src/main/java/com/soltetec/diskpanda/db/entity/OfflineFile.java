/*
 * Describes an offline file both as a Room row in OFFLINE_FILE and as a Parcelable that can be
 * passed between Android components. Only the key and the seven un-ignored fields reach the
 * database; the @Ignore fields hold in-memory state. Identity for equals and hashCode rests on
 * path and fileName alone, and copy builds a new object that differs only in its selection flag.
 * writeToParcel and the Parcel constructor must handle the same fields in the same order.
 */
package com.soltetec.diskpanda.db.entity;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

/**
 * 离线文件
 */
@Entity(tableName = "OFFLINE_FILE")
public class OfflineFile implements Parcelable {

    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "_id")
    private Long id;

    @ColumnInfo(name = "PATH")
    @Nullable
    private String path;

    //文件名
    @ColumnInfo(name = "FILE_NAME")
    @Nullable
    private String fileName;

    @ColumnInfo(name = "FID")
    @Nullable
    private String fid;

    /**
     * Boxed Long so an unknown size can be null; the parcel code writes a presence byte for it.
     */
    @ColumnInfo(name = "SIZE")
    private Long size;

    //分辨率
    @ColumnInfo(name = "QUALITY")
    @Nullable
    private String quality;

    @ColumnInfo(name = "USER_ID")
    @Nullable
    private String userId;

    @ColumnInfo(name = "FOLDER")
    @Nullable
    private String folder;

    @Ignore
    private String thumb;

    @Ignore
    private boolean select;

    @Ignore
    private boolean exist;

    @Ignore
    private boolean downloading;

    @Ignore
    private boolean dir;

    @Ignore
    private int ccNum;

    @Ignore
    private String time;

    @Ignore
    private String fileSizeFormat;

    @Ignore
    private String pathFormat;

    public OfflineFile() {
    }

    /**
     * Copies every field, persisted and ignored, into a new object but takes select from the
     * argument, so the result differs from the source only in that flag. String and Long
     * references are shared rather than cloned, which is harmless because both types are
     * immutable.
     */
    public OfflineFile copy(boolean select) {
        OfflineFile file = new OfflineFile();
        file.id = this.id;
        file.path = this.path;
        file.fileName = this.fileName;
        file.size = this.size;
        file.select = select;
        file.exist = this.exist;
        file.downloading = this.downloading;
        file.userId = this.userId;
        file.folder = this.folder;
        file.fid = this.fid;
        file.quality = this.quality;
        file.thumb = this.thumb;
        file.ccNum = this.ccNum;
        file.dir = this.dir;
        file.time = this.time;
        file.fileSizeFormat = this.fileSizeFormat;
        file.pathFormat = this.pathFormat;
        return file;
    }

    @Override
    public int describeContents() {
        // 0 declares that the parcel holds no file descriptors or other special objects.
        return 0;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        // getClass rather than instanceof means an instance of a subclass never equals an
        // OfflineFile.
        if (obj == null || getClass() != obj.getClass())
            return false;
        OfflineFile other = (OfflineFile) obj;
        if (path == null) {
            if (other.path != null)
                return false;
        } else if (!path.equals(other.path))
            return false;
        if (fileName == null) {
            if (other.fileName != null)
                return false;
        } else if (!fileName.equals(other.fileName))
            return false;
        return true;
    }

    public int getCcNum() {
        return ccNum;
    }

    public String getFid() {
        return fid;
    }

    public String getFileName() {
        return fileName;
    }

    public String getFileSizeFormat() {
        return fileSizeFormat;
    }

    public String getFolder() {
        return folder;
    }

    public Long getId() {
        return id;
    }

    public String getPath() {
        return path;
    }

    public String getPathFormat() {
        return pathFormat;
    }

    public String getQuality() {
        return quality;
    }

    public Long getSize() {
        return size;
    }

    public String getThumb() {
        return thumb;
    }

    public String getTime() {
        return time;
    }

    public String getUserId() {
        return userId;
    }

    @Override
    public int hashCode() {
        // Hashes the same two fields equals compares, so equal objects get equal hashes; with both
        // fields null the result is 31 * (31 * 1 + 0) + 0 = 961.
        final int prime = 31;
        int result = 1;
        result = prime * result + ((path == null) ? 0 : path.hashCode());
        result = prime * result + ((fileName == null) ? 0 : fileName.hashCode());
        return result;
    }

    public boolean isDir() {
        return dir;
    }

    public boolean isDownloading() {
        return downloading;
    }

    public boolean isExist() {
        return exist;
    }

    public boolean isSelect() {
        return select;
    }

    public void setCcNum(int ccNum) {
        this.ccNum = ccNum;
    }

    public void setDir(boolean dir) {
        this.dir = dir;
    }

    public void setDownloading(boolean downloading) {
        this.downloading = downloading;
    }

    public void setExist(boolean exist) {
        this.exist = exist;
    }

    public void setFid(String fid) {
        this.fid = fid;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public void setFileSizeFormat(String fileSizeFormat) {
        this.fileSizeFormat = fileSizeFormat;
    }

    public void setFolder(String folder) {
        this.folder = folder;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public void setPathFormat(String pathFormat) {
        this.pathFormat = pathFormat;
    }

    public void setQuality(String quality) {
        this.quality = quality;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public void setSize(Long size) {
        this.size = size;
    }

    public void setThumb(String thumb) {
        this.thumb = thumb;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A nullable Long goes out as a marker byte, 0 for null or 1 followed by the long: id 42
        // becomes byte 1 then long 42, while a null id is the single byte 0.
        if (this.id == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(this.id);
        }
        dest.writeString(this.path);
        dest.writeString(this.fileName);
        if (this.size == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(this.size);
        }
        // Each boolean is written as one byte, 1 for true and 0 for false.
        dest.writeByte(this.select ? (byte) 1 : (byte) 0);
        dest.writeByte(this.exist ? (byte) 1 : (byte) 0);
        dest.writeByte(this.downloading ? (byte) 1 : (byte) 0);
        dest.writeString(this.userId);
        dest.writeString(this.folder);
        dest.writeString(this.fid);
        // quality is the last value written; thumb, dir, ccNum, time, fileSizeFormat and
        // pathFormat are not written, so an object rebuilt from the parcel has them null, false or
        // 0.
        dest.writeString(this.quality);
    }

    /**
     * Reads back the exact sequence writeToParcel produced; adding or reordering a field on one
     * side only shifts every later read.
     */
    public OfflineFile(Parcel in) {
        // The marker byte decides whether a long follows; skipping it would misalign every value
        // after it.
        if (in.readByte() == 0) {
            this.id = null;
        } else {
            this.id = in.readLong();
        }
        this.path = in.readString();
        this.fileName = in.readString();
        if (in.readByte() == 0) {
            this.size = null;
        } else {
            this.size = in.readLong();
        }
        this.select = in.readByte() != 0;
        this.exist = in.readByte() != 0;
        this.downloading = in.readByte() != 0;
        this.userId = in.readString();
        this.folder = in.readString();
        this.fid = in.readString();
        this.quality = in.readString();
    }

    /**
     * Android uses CREATOR to rebuild instances from a parcel and to allocate typed arrays of
     * them.
     */
    public static final Parcelable.Creator<OfflineFile> CREATOR = new Parcelable
            .Creator<OfflineFile>() {
        @Override
        public OfflineFile createFromParcel(Parcel source) {
            return new OfflineFile(source);
        }

        @Override
        public OfflineFile[] newArray(int size) {
            return new OfflineFile[size];
        }
    };
}
