/*
 * Holds server-side values for an upload: the strings api_chunk and api_query, chunk count and
 * size, a hash, oss_fid, path, server_id, server_path and tfid. Many fields share names with
 * UploadFileInfo, which spells its id ossFid instead of oss_fid; nothing here copies values
 * between the two, so a caller moving data across maps each field itself.
 */
package com.soltetec.diskpanda.model.upload;

public class UploadServerInfo {
    private String api_chunk;
    private String api_query;
    private int chunk_count;
    private int chunk_size;
    private String hash;
    private String oss_fid;
    private String path;
    private String server_id;
    private String server_path;
    private String tfid;

    public String getApi_chunk() {
        return api_chunk;
    }

    public String getApi_query() {
        return api_query;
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

    public String getOss_fid() {
        return oss_fid;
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

    public String getTfid() {
        return tfid;
    }

    public void setApi_chunk(String api_chunk) {
        this.api_chunk = api_chunk;
    }

    public void setApi_query(String api_query) {
        this.api_query = api_query;
    }

    public void setChunk_count(int chunk_count) {
        this.chunk_count = chunk_count;
    }

    /**
     * chunk_size and chunk_count are independent ints, with no check that either is positive or
     * that the two agree with each other.
     */
    public void setChunk_size(int chunk_size) {
        this.chunk_size = chunk_size;
    }

    public void setHash(String hash) {
        this.hash = hash;
    }

    public void setOss_fid(String oss_fid) {
        this.oss_fid = oss_fid;
    }

    public void setPath(String path) {
        this.path = path;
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
}
