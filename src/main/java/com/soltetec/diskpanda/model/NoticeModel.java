/*
 * Holds six independent int counters with a getter and setter each. None is computed from the
 * others and no total is kept, so callers who need a sum must add them up themselves.
 */
package com.soltetec.diskpanda.model;

public class NoticeModel {
    /**
     * Every counter starts at 0, so a count that was never set reads as zero, and no setter
     * rejects negative values.
     */
    private int share_activity_count;
    private int user_activity_count;
    private int type_at;
    private int type_likes;
    private int type_files;
    private int type_replies;

    public int getShare_activity_count() {
        return share_activity_count;
    }

    public int getType_at() {
        return type_at;
    }

    public int getType_files() {
        return type_files;
    }

    public int getType_likes() {
        return type_likes;
    }

    public int getType_replies() {
        return type_replies;
    }

    public int getUser_activity_count() {
        return user_activity_count;
    }

    public void setShare_activity_count(int share_activity_count) {
        this.share_activity_count = share_activity_count;
    }

    public void setType_at(int type_at) {
        this.type_at = type_at;
    }

    public void setType_files(int type_files) {
        this.type_files = type_files;
    }

    public void setType_likes(int type_likes) {
        this.type_likes = type_likes;
    }

    public void setType_replies(int type_replies) {
        this.type_replies = type_replies;
    }

    public void setUser_activity_count(int user_activity_count) {
        this.user_activity_count = user_activity_count;
    }
}
