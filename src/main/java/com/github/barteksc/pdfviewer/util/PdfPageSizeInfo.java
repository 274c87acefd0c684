/*
 * Holds one PDF page's width and height as a mutable, Serializable pair of floats;
 * PdfPageSizeManager stores these by document and page index and reads the height when it works
 * out page offsets.
 */
package com.github.barteksc.pdfviewer.util;

import java.io.Serializable;

/**
 * 功能：PDF页面的大小信息
 */

public class PdfPageSizeInfo implements Serializable {

    private float pageWidth;
    private float pageHeight;

    public PdfPageSizeInfo(float pageWidth, float pageHeight) {
        this.pageWidth = pageWidth;
        this.pageHeight = pageHeight;
    }


    public float getPageHeight() {
        return pageHeight;
    }

    public float getPageWidth() {
        return pageWidth;
    }

    public void setPageHeight(float pageHeight) {
        this.pageHeight = pageHeight;
    }

    public void setPageWidth(float pageWidth) {
        this.pageWidth = pageWidth;
    }


}
