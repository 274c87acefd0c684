/*
 * Page background option whose type marks resId as a color or an image; checked starts false.
 */
package com.android.read.reader.model;

public class PageBgModel {
    public static final int TYPE_COLOR = 1;
    public static final int TYPE_IMAGE = 2;

    public int type;
    public int resId;
    public boolean checked = false;

    public PageBgModel(int type, int resId) {
        this.type = type;
        this.resId = resId;
    }
}
