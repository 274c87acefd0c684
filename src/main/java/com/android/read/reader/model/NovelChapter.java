/*
 * Serializable chapter record with public fields. viewType marks an entry as an ordinary chapter
 * item or a header, and the two-argument constructor builds such an entry from a type and its
 * display name.
 */
package com.android.read.reader.model;

import java.io.Serializable;

public class NovelChapter implements Serializable {
    public static final int TYPE_ITEM = 0;
    public static final int TYPE_HEADER = 1;
    public String id;
    public String bookid;
    public String sourceid;
    public int sort;
    public String name;
    public String new_chapter_name;
    public String content;
    public String path;
    public int countNum;
    public boolean cached;
    public String sourceUrl;
    public String updateTime;

    /**
     * Defaults to TYPE_ITEM, so the no-argument constructor yields an ordinary item.
     */
    public int viewType = TYPE_ITEM;
    public boolean isSelected = false;

    public NovelChapter(int viewType, String text) {
        this.viewType = viewType;
        this.name = text;
    }

    public NovelChapter() {

    }

}
