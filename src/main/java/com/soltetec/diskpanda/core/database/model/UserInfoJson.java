/*
 * Stores one account's info as an unparsed JSON string, next to its uid and a mainAccount flag;
 * nothing here parses or checks the JSON.
 */
package com.soltetec.diskpanda.core.database.model;

public class UserInfoJson {
    private Long id;
    private String infoJson;
    private String uid;
    private boolean mainAccount;

    public UserInfoJson() {
    }

    /**
     * Leaves id null, the same unassigned state the no-argument constructor gives.
     */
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
}
