/*
 * Room entity for FILE_PREVIEW_MODE that maps a file's fid to a stored preview mode string plus a
 * flag recording whether that mode was chosen manually; Room uses the implicit no-argument
 * constructor with the getters and setters.
 */
package com.soltetec.diskpanda.db.entity;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * 存放文件预览的模式
 */
@Entity(tableName = "FILE_PREVIEW_MODE")
public class FilePreviewMode {

    /**
     * No unique index is declared on FID, so several rows can share one fid unless callers remove
     * or replace the old row first.
     */
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "_id")
    private Long id;

    //文件的fid
    @ColumnInfo(name = "FID")
    private String fid;

    //预览方式
    @ColumnInfo(name = "MODE")
    private String mode;

    //是否手动选择
    @ColumnInfo(name = "MANUAL")
    private boolean manual;

    public String getFid() {
        return fid;
    }

    public Long getId() {
        return id;
    }

    public String getMode() {
        return mode;
    }

    public boolean isManual() {
        return manual;
    }

    public void setFid(String fid) {
        this.fid = fid;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setManual(boolean manual) {
        this.manual = manual;
    }

    public void setMode(String mode) {
        this.mode = mode;
    }
}
