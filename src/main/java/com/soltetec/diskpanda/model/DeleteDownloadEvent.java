/*
 * Wraps a list of OfflineFile records in one object so the whole list can be passed along, read
 * back or replaced as a unit.
 */
package com.soltetec.diskpanda.model;

import com.soltetec.diskpanda.db.entity.OfflineFile;

import java.util.List;

public class DeleteDownloadEvent {
    private List<OfflineFile> offlineFiles;

    public DeleteDownloadEvent(List<OfflineFile> offlineFiles) {
        this.offlineFiles = offlineFiles;
    }

    public List<OfflineFile> getOfflineFiles() {
        return offlineFiles;
    }

    public void setOfflineFiles(List<OfflineFile> offlineFiles) {
        this.offlineFiles = offlineFiles;
    }
}
