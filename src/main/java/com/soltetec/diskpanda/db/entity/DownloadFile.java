/*
 * Room entity for the DOWNLOAD_FILE table: each row records one download with its file
 * identifiers, total and downloaded amounts, URL, local path, an int status and assorted media
 * metadata. Room builds rows with the implicit no-argument constructor and fills the private
 * fields through the matching get/set pairs. The three @Ignore fields exist only on the in-memory
 * object and are never written to the table.
 */
package com.soltetec.diskpanda.db.entity;

import androidx.annotation.Nullable;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

/**
 * 下载中或下载完成的文件
 */
@Entity(tableName = "DOWNLOAD_FILE")
public class DownloadFile {

    /**
     * Boxed Long so an unsaved row can carry null; with autoGenerate, a null id lets SQLite pick
     * the key on insert.
     */
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "_id")
    private Long id;

    @ColumnInfo(name = "TASK_ID")
    private int taskId;

    @ColumnInfo(name = "FILE_NAME")
    @Nullable
    private String fileName;

    /**
     * size and downloadSize are separate columns and nothing here keeps downloadSize at or below
     * size, so a progress ratio built from them must cope with size being 0 and with downloadSize
     * exceeding it.
     */
    @ColumnInfo(name = "SIZE")
    private long size;

    @ColumnInfo(name = "DOWNLOAD_SIZE")
    private long downloadSize;

    @ColumnInfo(name = "URL")
    @Nullable
    private String url;

    //路径
    @ColumnInfo(name = "LOCAL_PATH")
    @Nullable
    private String localPath;


    /**
     * Stored as a raw int; this class defines no allowed values, so any int is saved and read back
     * unchanged.
     */
    @ColumnInfo(name = "STATUS")
    private int status;

    /**
     * The SQL default only fills the column for rows written without it, such as rows that existed
     * when an ALTER TABLE added the column; Room's own inserts bind the field, which is 0 on a new
     * object anyway.
     */
    @ColumnInfo(name = "UPDATE_TIME", defaultValue = "0")
    private long updateTime;

    @ColumnInfo(name = "USER_ID")
    @Nullable
    private String userId;

    @ColumnInfo(name = "QUALITY")
    @Nullable
    private String quality;

    @ColumnInfo(name = "THUMB")
    @Nullable
    private String thumb;

    /**
     * The underscore stays because Room pairs a column with its accessors by field name, so
     * getMusic_list and setMusic_list must change together with this field; vip_link and oss_fid
     * follow the same rule.
     */
    @ColumnInfo(name = "MUSIC_LIST")
    @Nullable
    private String music_list;

    @ColumnInfo(name = "SHARE_FID")
    @Nullable
    private String shareFid;

    @ColumnInfo(name = "IMDB_ID")
    @Nullable
    private String imdbId;

    @ColumnInfo(name = "RUNTIME", defaultValue = "0")
    private int runtime;

    @ColumnInfo(name = "PARENT_IMDB_ID")
    @Nullable
    private String parentImdbId;

    @ColumnInfo(name = "VIP_LINK")
    private int vip_link;

    @ColumnInfo(name = "PARENT_ID")
    @Nullable
    private String parentId;

    @ColumnInfo(name = "FID")
    @Nullable
    private String fid;

    @ColumnInfo(name = "FROM_UID")
    @Nullable
    private String fromUid;

    @ColumnInfo(name = "OSS_FID")
    @Nullable
    private String oss_fid;

    /**
     * Room stores this boolean as INTEGER 0 or 1, matching the SQL default of 0.
     */
    @ColumnInfo(name = "hls", defaultValue = "0")
    private boolean hls;

    //下载速度
    @ColumnInfo(name = "speed", defaultValue = "''")
    @Nullable
    private String speed;

    //是否已经存在
    @Ignore
    private boolean exist;



    @Ignore
    private boolean select;



    /**
     * Not persisted, so a message set here lasts only as long as this object; after a reload it is
     * null whatever status holds.
     */
    @Ignore
    private String errorMsg;

    public long getDownloadSize() {
        return downloadSize;
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    public String getFid() {
        return fid;
    }

    public String getFileName() {
        return fileName;
    }

    public String getFromUid() {
        return fromUid;
    }

    public Long getId() {
        return id;
    }

    @Nullable
    public String getImdbId() {
        return imdbId;
    }

    public String getLocalPath() {
        return localPath;
    }

    public String getMusic_list() {
        return music_list;
    }

    public String getOss_fid() {
        return oss_fid;
    }

    public String getParentId() {
        return parentId;
    }

    @Nullable
    public String getParentImdbId() {
        return parentImdbId;
    }

    public String getQuality() {
        return quality;
    }

    public int getRuntime() {
        return runtime;
    }

    public String getShareFid() {
        return shareFid;
    }

    public long getSize() {
        return size;
    }

    @Nullable
    public String getSpeed() {
        return speed;
    }

    public int getStatus() {
        return status;
    }

    public int getTaskId() {
        return taskId;
    }

    public String getThumb() {
        return thumb;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    public String getUrl() {
        return url;
    }

    public String getUserId() {
        return userId;
    }

    public int getVip_link() {
        return vip_link;
    }

    public boolean isExist() {
        return exist;
    }

    public boolean isHls() {
        return hls;
    }

    public boolean isSelect() {
        return select;
    }

    /**
     * Stores the value as given; nothing here clamps it to size or to zero.
     */
    public void setDownloadSize(long downloadSize) {
        this.downloadSize = downloadSize;
    }

    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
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

    public void setFromUid(String fromUid) {
        this.fromUid = fromUid;
    }

    public void setHls(boolean hls) {
        this.hls = hls;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setImdbId(@Nullable String imdbId) {
        this.imdbId = imdbId;
    }

    public void setLocalPath(String localPath) {
        this.localPath = localPath;
    }

    public void setMusic_list(String music_list) {
        this.music_list = music_list;
    }

    public void setOss_fid(String oss_fid) {
        this.oss_fid = oss_fid;
    }

    public void setParentId(String parentId) {
        this.parentId = parentId;
    }

    public void setParentImdbId(@Nullable String parentImdbId) {
        this.parentImdbId = parentImdbId;
    }

    public void setQuality(String quality) {
        this.quality = quality;
    }

    public void setRuntime(int runtime) {
        this.runtime = runtime;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public void setShareFid(String shareFid) {
        this.shareFid = shareFid;
    }

    public void setSize(long size) {
        this.size = size;
    }

    public void setSpeed(@Nullable String speed) {
        this.speed = speed;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTaskId(int taskId) {
        this.taskId = taskId;
    }

    public void setThumb(String thumb) {
        this.thumb = thumb;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setVip_link(int vip_link) {
        this.vip_link = vip_link;
    }
}
