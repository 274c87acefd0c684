/*
 * Room entity for FILE_SORT_MODE storing one nullable sort string against a nullable fid, read and
 * written through its getters and setters.
 */
package com.soltetec.diskpanda.db.entity;

import androidx.annotation.Nullable;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * 存放文件或文件夹排序的模式
 */
@Entity(tableName = "FILE_SORT_MODE")
public class FileSortMode {

    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "_id")
    private Long id;

    /**
     * FID carries no unique index, so a lookup by fid may find more than one row.
     */
    @ColumnInfo(name = "FID")
    @Nullable
    private String fid;

    @ColumnInfo(name = "SORT")
    @Nullable
    private String sort;

    public String getFid() {
        return fid;
    }

    public Long getId() {
        return id;
    }

    public String getSort() {
        return sort;
    }

    public void setFid(String fid) {
        this.fid = fid;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setSort(String sort) {
        this.sort = sort;
    }
}
