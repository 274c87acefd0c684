/*
 * Room entity for UPLOAD_FILE that records one upload: its local, URI and remote locations, total
 * size, chunk size and count, amount uploaded so far, an int status taken from the constants at
 * the top of the class, timestamps and server-side identifiers. Room builds rows with the public
 * no-argument constructor and fills the private fields through the get/set pairs, whose names must
 * track the field names, underscores included. select, speed and errorMsg are @Ignore, so they
 * live only in memory and are lost whenever the row is reloaded.
 */
package com.soltetec.diskpanda.db.entity;

import androidx.annotation.Nullable;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

/**
 * 上传中或上传完成的文件
 */
@Entity(tableName = "UPLOAD_FILE")
public class UploadFile {
    /**
     * These codes are stored in the STATUS column as plain ints, so renumbering one would make
     * every row already saved with the old number read as a different state.
     */
    public static final int START_LOADING = 1;
    public static final int UPLOADING = 2;   //正在上传
    public static final int FINISH = 3;      //上传完成
    public static final int FAILED = 4;     //上传失败
    public static final int PAUSE = 5;        //暂停上传
    public static final int WAITING = 6;     //排队准备上传

    /**
     * Null before insert, so autoGenerate lets SQLite assign the key.
     */
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "_id")
    private Long id;



    @ColumnInfo(name = "FILE_NAME")
    @Nullable
    private String fileName;

    /**
     * size, chunkSize, chunkCount and uploadSize are independent columns; no method here derives
     * one from another or checks that uploadSize stays within size.
     */
    @ColumnInfo(name = "SIZE")
    private long size;

//    块的大小
    @ColumnInfo(name = "CHUNK_SIZE")
    private long chunkSize;

//    块的数量
    @ColumnInfo(name = "CHUNK_COUNT")
    private int chunkCount;

    //已上传的大小
    @ColumnInfo(name="UPLOAD_SIZE")
    private long uploadSize;

    //上传状态，取值见上面的常量
    @ColumnInfo(name = "STATUS")
    private int status;


    /**
     * Unlike the two file time columns further down, ADD_TIME has no SQL default, so a new object
     * stores 0 unless setAddTime is called before the insert.
     */
    @ColumnInfo(name = "ADD_TIME")
    private long addTime;

    @ColumnInfo(name = "HASH")
    @Nullable
    private String hash;

    //远端服务器请求id
    @ColumnInfo(name = "SERVER_ID")
    @Nullable
    private String server_id;

    @ColumnInfo(name = "SERVER_PATH")
    @Nullable
    private String server_path;

    @ColumnInfo(name = "API_CHUNK")
    @Nullable
    private String api_chunk;

    @ColumnInfo(name = "API_QUERY")
    @Nullable
    private String api_query;

    @ColumnInfo(name = "CACHE_PATH")
    @Nullable
    private String cachePath;

    @ColumnInfo(name = "USER_ID")
    @Nullable
    private String userId;

    @ColumnInfo(name = "FID")
    @Nullable
    private String fid;

    @ColumnInfo(name = "FROM_UID")
    @Nullable
    private String fromUid;

    @ColumnInfo(name = "THUMB")
    @Nullable
    private String thumb;

    @ColumnInfo(name="PATH")
    @Nullable
    private String path;

    @ColumnInfo(name = "NOT_UPLOAD")
    @Nullable
    private String notUpload;

//    上传后的文件id
    @ColumnInfo(name="SHARE_FILE_ID")
    @Nullable
    private String shareFileId;

    //上传后是否覆盖
    @ColumnInfo(name = "COVER")
    @Nullable
    private int cover;

    //选择状态
    @Ignore
    private boolean select;

//    上传速度
    @Ignore
    private String speed;

    /**
     * Not persisted; after a reload it is null whatever status holds.
     */
    @Ignore
    private String errorMsg;

//    文件父目录的路径
    @ColumnInfo(name="PARENT_PATH")
    @Nullable
    private String parentPath;

    @ColumnInfo(name="PARENT_LOCAL_PATH")
    @Nullable
    private String parentLocalPath;

//    URI文件路径
    @ColumnInfo(name="URI_PATH")
    @Nullable
    private String uriPath;

//    文件选择所在的目录
    @ColumnInfo(name="PARENT_ID")
    @Nullable
    private String parentId;

    //    本地路径
    @ColumnInfo(name = "LOCAL_PATH")
    @Nullable
    private String localPath;

//    文件的创建时间
    @ColumnInfo(name="FILE_CREATE_TIME", defaultValue = "0")
    private long fileCreateTime;

//    文件的修改时间
    @ColumnInfo(name="FILE_MODIFIED_TIME", defaultValue = "0")
    private long fileModifiedTime;

    /**
     * Room creates loaded rows through this constructor and then fills each column through its
     * setter, which is why every private persisted field here has one.
     */
    public UploadFile() {
    }

    public long getAddTime() {
        return addTime;
    }

    public String getApi_chunk() {
        return api_chunk;
    }

    public String getApi_query() {
        return api_query;
    }

    public String getCachePath() {
        return cachePath;
    }

    public int getChunkCount() {
        return chunkCount;
    }

    public long getChunkSize() {
        return chunkSize;
    }

    public int getCover() {
        return cover;
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    public String getFid() {
        return fid;
    }

    public long getFileCreateTime() {
        return fileCreateTime;
    }

    public long getFileModifiedTime() {
        return fileModifiedTime;
    }

    public String getFileName() {
        return fileName;
    }

    public String getFromUid() {
        return fromUid;
    }

    public String getHash() {
        return hash;
    }

    public Long getId() {
        return id;
    }

    public String getLocalPath() {
        return localPath;
    }

    public String getNotUpload() {
        return notUpload;
    }

    public String getParentId() {
        return parentId;
    }

    public String getParentLocalPath() {
        return parentLocalPath;
    }

    public String getParentPath() {
        return parentPath;
    }

    public String getPath() {
        return path;
    }

    public String getServer_id() {
        return server_id;
    }

    public String getServer_path() {
        return server_path;
    }

    public String getShareFileId() {
        return shareFileId;
    }

    public long getSize() {
        return size;
    }

    public String getSpeed() {
        return speed;
    }

    public int getStatus() {
        return status;
    }

    public String getThumb() {
        return thumb;
    }

    public long getUploadSize() {
        return uploadSize;
    }

    public String getUriPath() {
        return uriPath;
    }

    public String getUserId() {
        return userId;
    }

    public boolean isSelect() {
        return select;
    }

    public void setAddTime(long addTime) {
        this.addTime = addTime;
    }

    /**
     * Accessor names mirror the underscored fields api_chunk, api_query, server_id and server_path
     * because Room matches accessors to fields by name.
     */
    public void setApi_chunk(String api_chunk) {
        this.api_chunk = api_chunk;
    }

    public void setApi_query(String api_query) {
        this.api_query = api_query;
    }

    public void setCachePath(String cachePath) {
        this.cachePath = cachePath;
    }

    public void setChunkCount(int chunkCount) {
        this.chunkCount = chunkCount;
    }

    public void setChunkSize(long chunkSize) {
        this.chunkSize = chunkSize;
    }

    public void setCover(int cover) {
        this.cover = cover;
    }

    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }

    public void setFid(String fid) {
        this.fid = fid;
    }

    public void setFileCreateTime(long fileCreateTime) {
        this.fileCreateTime = fileCreateTime;
    }

    public void setFileModifiedTime(long fileModifiedTime) {
        this.fileModifiedTime = fileModifiedTime;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public void setFromUid(String fromUid) {
        this.fromUid = fromUid;
    }

    public void setHash(String hash) {
        this.hash = hash;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setLocalPath(String localPath) {
        this.localPath = localPath;
    }

    public void setNotUpload(String notUpload) {
        this.notUpload = notUpload;
    }

    public void setParentId(String parentId) {
        this.parentId = parentId;
    }

    public void setParentLocalPath(String parentLocalPath) {
        this.parentLocalPath = parentLocalPath;
    }

    public void setParentPath(String parentPath) {
        this.parentPath = parentPath;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public void setServer_id(String server_id) {
        this.server_id = server_id;
    }

    public void setServer_path(String server_path) {
        this.server_path = server_path;
    }

    public void setShareFileId(String shareFileId) {
        this.shareFileId = shareFileId;
    }

    public void setSize(long size) {
        this.size = size;
    }

    public void setSpeed(String speed) {
        this.speed = speed;
    }

    /**
     * Accepts any int; nothing checks it against START_LOADING through WAITING, so a value outside
     * 1 to 6 is stored and read back unchanged.
     */
    public void setStatus(int status) {
        this.status = status;
    }

    public void setThumb(String thumb) {
        this.thumb = thumb;
    }

    /**
     * Stored as given, with no clamping against size or zero.
     */
    public void setUploadSize(long uploadSize) {
        this.uploadSize = uploadSize;
    }

    public void setUriPath(String uriPath) {
        this.uriPath = uriPath;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
