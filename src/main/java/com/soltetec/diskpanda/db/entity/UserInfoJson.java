/*
 * Room entity for USER_INFO_JSON holding one JSON string per account together with its uid and a
 * main-account flag. Room uses the public no-argument constructor and the setters, while the
 * three-argument constructor serves callers that create new rows.
 */
package com.soltetec.diskpanda.db.entity;

import androidx.annotation.Nullable;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

/**
 * 用来存放服务器返回的用户信息
 */
@Entity(tableName = "USER_INFO_JSON")
public class UserInfoJson {
    /**
     * No unique index on UID is declared, so inserting the same uid twice leaves two rows.
     */
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "_id")
    private Long id;

    //服务器返回的json信息
    @ColumnInfo(name = "INFO_JSON")
    @Nullable
    private String infoJson;

    //是否主账号
    @ColumnInfo(name = "MAIN_ACCOUNT")
    private boolean mainAccount;

    //用户id
    @ColumnInfo(name = "UID")
    @Nullable
    private String uid;

    @Ignore
    public UserInfoJson(String infoJson, boolean mainAccount, String uid) {
        this.infoJson = infoJson;
        this.mainAccount = mainAccount;
        this.uid = uid;
    }

    public Long getId() {
        return id;
    }

    public String getInfoJson() {
        return infoJson;
    }

    public String getUid() {
        return uid;
    }

    public boolean isMainAccount() {
        return mainAccount;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setInfoJson(String infoJson) {
        this.infoJson = infoJson;
    }

    public void setMainAccount(boolean mainAccount) {
        this.mainAccount = mainAccount;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public UserInfoJson() {
    }
}
