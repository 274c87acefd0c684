package com.android.read.reader.model;

/**
 * One row of the scrolling reader: type 1 is a chapter title, 2 a text paragraph, 3 an ad and 4 an
 * image. Text and image rows carry the byte position (pos) where they start in the chapter file and
 * copy the chapter fields of the chapter's title row.
 */
public class ScrollReadModel {
    public static final int TYPE_CHAPTER_TITLE = 1;
    public static final int TYPE_TEXT = 2;
    public static final int TYPE_AD = 3;
    public static final int TYPE_IMAGE = 4;

    private int type;
    private String content;
    private int pos;
    private int chapterNum;
    private String chapter;
    private String chapterTitle;
    private boolean special;
    private String imagePath;
    private int imageWidth;
    private int imageHeight;

    public ScrollReadModel(int type) {
        this.type = type;
    }

    public ScrollReadModel(String content, int pos) {
        this.type = TYPE_TEXT;
        this.content = content;
        this.pos = pos;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    /** Same as the type; the multi-type list adapter reads it under this name. */
    public int getItemType() {
        return type;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getPos() {
        return pos;
    }

    public void setPos(int pos) {
        this.pos = pos;
    }

    public int getChapterNum() {
        return chapterNum;
    }

    public void setChapterNum(int chapterNum) {
        this.chapterNum = chapterNum;
    }

    public String getChapter() {
        return chapter;
    }

    public void setChapter(String chapter) {
        this.chapter = chapter;
    }

    public String getChapterTitle() {
        return chapterTitle;
    }

    public void setChapterTitle(String chapterTitle) {
        this.chapterTitle = chapterTitle;
    }

    /** True for a title without a "章" label: only the title is shown. */
    public boolean isSpecial() {
        return special;
    }

    public void setSpecial(boolean special) {
        this.special = special;
    }

    public String getImagePath() {
        return imagePath;
    }

    public void setImagePath(String imagePath) {
        this.imagePath = imagePath;
    }

    public int getImageWidth() {
        return imageWidth;
    }

    public void setImageWidth(int imageWidth) {
        this.imageWidth = imageWidth;
    }

    public int getImageHeight() {
        return imageHeight;
    }

    public void setImageHeight(int imageHeight) {
        this.imageHeight = imageHeight;
    }
}
