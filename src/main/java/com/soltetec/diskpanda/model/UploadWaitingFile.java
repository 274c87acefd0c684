/*
 * Records one queued upload: a Uri, the target parent id, and share uid and fid that only the
 * four-argument constructor sets. Each instance takes a sequence number when created, and
 * compareTo sorts by it.
 */
package com.soltetec.diskpanda.model;

import android.net.Uri;

import java.util.concurrent.atomic.AtomicLong;

public class UploadWaitingFile implements Comparable<UploadWaitingFile> {
    /**
     * Static and shared by every instance; AtomicLong gives threads that create files at the same
     * time distinct numbers.
     */
    private static final AtomicLong NEXT_ORDER = new AtomicLong();
    /**
     * Fixed at construction and never changed by the setters, so editing uri or parentId does not
     * move an item in a sorted set; the first instance gets 0, the next 1.
     */
    private final long order = NEXT_ORDER.getAndIncrement();
    private Uri uri;
    private String parentId;
    private String shareUid;
    private String shareFid;

    public UploadWaitingFile(Uri uri, String parentId) {
        this.uri = uri;
        this.parentId = parentId;
    }

    public UploadWaitingFile(Uri uri, String parentId, String shareUid, String shareFid) {
        this.uri = uri;
        this.parentId = parentId;
        this.shareUid = shareUid;
        this.shareFid = shareFid;
    }

    public String getParentId() {
        return parentId;
    }

    public String getShareFid() {
        return shareFid;
    }

    public String getShareUid() {
        return shareUid;
    }

    public Uri getUri() {
        return uri;
    }

    public void setParentId(String parentId) {
        this.parentId = parentId;
    }

    public void setShareFid(String shareFid) {
        this.shareFid = shareFid;
    }

    public void setShareUid(String shareUid) {
        this.shareUid = shareUid;
    }

    public void setUri(Uri uri) {
        this.uri = uri;
    }


    /**
     * Orders waiting uploads by creation, so a sorted set keeps every file, in the order they
     * were queued.
     */
    @Override
    public int compareTo(UploadWaitingFile another) {
        return Long.compare(order, another.order);
    }
}
