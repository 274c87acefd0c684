/*
 * Holds the values for one file's chunked upload: chunk count and size, a hash, ossFid, server id
 * and path, tfid, thumb and the int array not_upload. It has no behaviour beyond field access and
 * does no checking, for example that not_upload values stay below chunk_count.
 */
package com.soltetec.diskpanda.model.upload;

public class UploadFileInfo {
    private int chunk_count;
    private int chunk_size;
    private String hash;
    private String ossFid;
    private int[] not_upload;
    private String server_id;
    private String server_path;
    private String tfid;
    private String thumb;

    /**
     * Only ossFid is set; the int fields stay 0 and the other references stay null until their
     * setters run.
     */
    public UploadFileInfo(String fid) {
        this.ossFid = fid;
    }

    public UploadFileInfo() {
    }

    public int getChunk_count() {
        return chunk_count;
    }

    public int getChunk_size() {
        return chunk_size;
    }

    public String getHash() {
        return hash;
    }

    public int[] getNot_upload() {
        return not_upload;
    }

    public String getOssFid() {
        return ossFid;
    }

    public String getServer_id() {
        return server_id;
    }

    public String getServer_path() {
        return server_path;
    }

    public String getTfid() {
        return tfid;
    }

    public String getThumb() {
        return thumb;
    }

    public void setChunk_count(int chunk_count) {
        this.chunk_count = chunk_count;
    }

    public void setChunk_size(int chunk_size) {
        this.chunk_size = chunk_size;
    }

    public void setHash(String hash) {
        this.hash = hash;
    }

    /**
     * Stores the caller's array itself, so later writes to that array are visible through
     * getNot_upload, and the getter likewise hands out the held array.
     */
    public void setNot_upload(int[] not_upload) {
        this.not_upload = not_upload;
    }

    public void setOssFid(String ossFid) {
        this.ossFid = ossFid;
    }

    public void setServer_id(String server_id) {
        this.server_id = server_id;
    }

    public void setServer_path(String server_path) {
        this.server_path = server_path;
    }

    public void setTfid(String tfid) {
        this.tfid = tfid;
    }

    public void setThumb(String thumb) {
        this.thumb = thumb;
    }
}
