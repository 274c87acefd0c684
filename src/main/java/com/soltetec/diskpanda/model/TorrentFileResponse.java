/*
 * Wraps a single TorrentFileItem under info, null until setInfo is called.
 */
package com.soltetec.diskpanda.model;

public class TorrentFileResponse {
    private TorrentFileItem info;

    public TorrentFileItem getInfo() {
        return info;
    }

    public void setInfo(TorrentFileItem info) {
        this.info = info;
    }
}
