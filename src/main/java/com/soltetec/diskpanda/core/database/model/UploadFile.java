/*
 * Mutable record for one upload job: local sources (localPath, cachePath, uriPath), parent and
 * target locations (parentId, parentLocalPath, parentPath, path, server_id, server_path), chunk
 * data (chunkCount, chunkSize, hash) and progress (uploadSize, speed, status, errorMsg). Getters
 * and setters store and return values as given, with no validation and no derived fields. The
 * class declares six status constants from 1 to 6, yet setStatus accepts any int, and a new
 * instance starts at 0, which matches none of them.
 */
package com.soltetec.diskpanda.core.database.model;

public class UploadFile {
    /**
     * The values run from 1 to 6 in steps of one. 0, the starting value of status, is not among
     * them, so code that checks for a known state has to handle it.
     */
    public static final int START_LOADING = 1;
    public static final int UPLOADING = 2;
    public static final int FINISH = 3;
    public static final int FAILED = 4;
    public static final int PAUSE = 5;
    public static final int WAITING = 6;

    /**
     * Boxed, so it starts as null, while the other numeric fields start at zero.
     */
    private Long id;
    private String localPath;
    private String cachePath;
    private String fileName;
    private long fileCreateTime;
    private long fileModifiedTime;
    private long size;
    private String fid;
    private String parentId;
    private String parentLocalPath;
    private String parentPath;
    private String path;
    private int cover;
    private boolean select;
    private String fromUid;

    /**
     * api_chunk and api_query are plain strings kept as set; this class never builds or parses
     * them.
     */
    private String api_chunk;
    private String api_query;
    /**
     * chunkCount and chunkSize are stored separately, and nothing checks that together they cover
     * size. Example: size 10 with chunkSize 4 needs 3 chunks, but setChunkCount(2) is still stored
     * as given.
     */
    private int chunkCount;
    private long chunkSize;
    private String hash;
    /**
     * Not clamped to size; setUploadSize stores any long, including a negative one.
     */
    private long uploadSize;
    private String speed;
    private int status;
    private String uriPath;
    private String userId;
    /**
     * Stored as text rather than as a flag, and this class gives its values no meaning.
     */
    private String notUpload;
    private String errorMsg;
    private String shareFileId;
    private String server_id;
    private String server_path;
    private String thumb;
    /**
     * Plain long with no unit fixed here; it starts at 0 until setAddTime runs.
     */
    private long addTime;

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

    public void setStatus(int status) {
        this.status = status;
    }

    public void setThumb(String thumb) {
        this.thumb = thumb;
    }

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
