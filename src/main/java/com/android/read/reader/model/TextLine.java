/*
 * Holds one laid-out line of text: its string, the x and y where it starts, and whether it closes
 * a paragraph. It also holds the selection range on that line, both as float positions and as
 * character indexes. Every field is mutable through plain getters and setters, so the code that
 * lays out or selects text updates a line in place.
 */
package com.android.read.reader.model;

/**
 * 分片后每一行的字符,用于记录分片信息
 */
public class TextLine {

    private String content;

    private float startX;

    private float startY;
    // 是否到达段落结尾
    private boolean paragraphEnd;
    /**
     * These selection bounds and the two index fields start at Java's default of 0, because the
     * constructor does not set them.
     */
    private float selectStart;
    private float selectEnd;
    //选择text第一个字符索引
    private int selectTextStartIndex;
    //选择text最后一个字符索引
    private int selectTextEndIndex;

    /**
     * Stores the text and position exactly as given; any earlier selection data has to be set
     * afterwards through the setters.
     */
    public TextLine(String text, float startX, float startY, boolean paragraphEnd) {
        super();
        this.content = text;
        this.startX = startX;
        this.startY = startY;
        this.paragraphEnd = paragraphEnd;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public float getStartX() {
        return startX;
    }

    public void setStartX(float startX) {
        this.startX = startX;
    }

    public float getStartY() {
        return startY;
    }

    public void setStartY(float startY) {
        this.startY = startY;
    }

    public boolean isParagraphEnd() {
        return paragraphEnd;
    }

    public void setParagraphEnd(boolean paragraphEnd) {
        this.paragraphEnd = paragraphEnd;
    }

    public float getSelectStart() {
        return selectStart;
    }

    public void setSelectStart(float selectStart) {
        this.selectStart = selectStart;
    }

    public float getSelectEnd() {
        return selectEnd;
    }

    public void setSelectEnd(float selectEnd) {
        this.selectEnd = selectEnd;
    }

    public int getSelectTextStartIndex() {
        return selectTextStartIndex;
    }

    public void setSelectTextStartIndex(int selectTextStartIndex) {
        this.selectTextStartIndex = selectTextStartIndex;
    }

    public int getSelectTextEndIndex() {
        return selectTextEndIndex;
    }

    public void setSelectTextEndIndex(int selectTextEndIndex) {
        this.selectTextEndIndex = selectTextEndIndex;
    }
}
