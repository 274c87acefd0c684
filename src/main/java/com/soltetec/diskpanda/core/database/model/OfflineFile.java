/*
 * Holds one offline file entry that can pass between Android components as a Parcelable. Identity
 * is path plus fileName only: equals and hashCode ignore id, fid, size and every flag, so two
 * entries with the same path and name count as one in sets and maps even if their other fields
 * differ. copy makes a field-by-field duplicate with a new select value. writeToParcel and the
 * Parcel constructor must handle fields in the same order, with a presence byte before each
 * nullable Long.
 */
package com.soltetec.diskpanda.core.database.model;

import android.os.Parcel;
import android.os.Parcelable;

public class OfflineFile implements Parcelable {
    private Long id;

    private String path;
    private String fileName;
    private Long size;
    private boolean select;
    private boolean exist;
    private boolean downloading;
    private String userId;
    private String folder;
    private String fid;
    private String time;
    private String quality;
    private String thumb;
    private boolean dir;
    private int ccNum;
    private String fileSizeFormat;
    private String pathFormat;

    public OfflineFile() {
    }

    /**
     * Builds a new object and leaves this one unchanged; every other field, time and both format
     * strings included, is copied as is. Example: a.copy(true).equals(a) is true, because select
     * is not part of equality.
     */
    public OfflineFile copy(boolean select) {
        OfflineFile offlineFile = new OfflineFile();
        offlineFile.id = this.id;
        offlineFile.path = this.path;
        offlineFile.fileName = this.fileName;
        offlineFile.size = this.size;
        offlineFile.select = select;
        offlineFile.exist = this.exist;
        offlineFile.downloading = this.downloading;
        offlineFile.userId = this.userId;
        offlineFile.folder = this.folder;
        offlineFile.fid = this.fid;
        offlineFile.quality = this.quality;
        offlineFile.thumb = this.thumb;
        offlineFile.ccNum = this.ccNum;
        offlineFile.dir = this.dir;
        offlineFile.time = this.time;
        offlineFile.fileSizeFormat = this.fileSizeFormat;
        offlineFile.pathFormat = this.pathFormat;
        return offlineFile;
    }

    /**
     * Two nulls compare equal, so entries whose path is null and whose fileName matches are equal.
     * A subclass instance never equals a plain OfflineFile, because getClass() must match.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        OfflineFile file = (OfflineFile) obj;
        if (path == null) {
            if (file.path != null) {
                return false;
            }
        } else if (!path.equals(file.path)) {
            return false;
        }
        if (fileName == null) {
            if (file.fileName != null) {
                return false;
            }
        } else if (!fileName.equals(file.fileName)) {
            return false;
        }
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

    public String getThumb() { return thumb; }

    public String getTime() {
        return time;
    }

    public String getUserId() {
        return userId;
    }

    /**
     * Uses the same two fields as equals, which keeps equal objects at equal hashes, and a null
     * field adds 0. Example: path "a" and a null fileName give 31 * (31 + 97) = 3968.
     */
    @Override
    public int hashCode() {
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

    /**
     * Android uses this to rebuild instances from a Parcel. It delegates to the Parcel
     * constructor, and newArray only allocates, leaving every slot null.
     */
    public static final Creator<OfflineFile> CREATOR = new Creator<OfflineFile>() {
        @Override
        public OfflineFile createFromParcel(Parcel in) {
            return new OfflineFile(in);
        }

        @Override
        public OfflineFile[] newArray(int size) {
            return new OfflineFile[size];
        }
    };

    /**
     * 0 means none of the written values is a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The first ten fields and quality are written; thumb, time, dir, ccNum and both format
     * strings come back null or zero after unparcelling.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A 0 or 1 marker byte comes before the Long so the reader knows whether a long follows;
        // passing a null Long straight to writeLong would unbox it and throw NullPointerException.
        if (id == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(id);
        }
        dest.writeString(path);
        dest.writeString(fileName);
        if (size == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(size);
        }
        // Each boolean goes out as a single byte, 1 for true and 0 for false.
        dest.writeByte((byte) (select ? 1 : 0));
        dest.writeByte((byte) (exist ? 1 : 0));
        dest.writeByte((byte) (downloading ? 1 : 0));
        dest.writeString(userId);
        dest.writeString(folder);
        dest.writeString(fid);
        dest.writeString(quality);
    }

    /**
     * Reads in exactly the writer's order. Moving or adding a field in one method without the
     * other shifts every later read, and any non-zero marker byte counts as a present Long.
     */
    public OfflineFile(Parcel in) {
        byte tmpId = in.readByte();
        if (tmpId == 0) {
            id = null;
        } else {
            id = in.readLong();
        }
        path = in.readString();
        fileName = in.readString();
        byte tmpSize = in.readByte();
        if (tmpSize == 0) {
            size = null;
        } else {
            size = in.readLong();
        }
        // Any non-zero byte reads as true, which matches the 1 written for true.
        select = in.readByte() != 0;
        exist = in.readByte() != 0;
        downloading = in.readByte() != 0;
        userId = in.readString();
        folder = in.readString();
        fid = in.readString();
        quality = in.readString();
    }
}
