package com.soltetec.diskpanda.model;

/**
 * Holds the torrent details under the info key; null if absent.
 */
public class TorrentFileResponse {
    private TorrentFile info;

    public TorrentFile getInfo() {
        return info;
    }

    public void setInfo(TorrentFile info) {
        this.info = info;
    }
}
