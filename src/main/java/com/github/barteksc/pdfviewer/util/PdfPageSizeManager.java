/*
 * Caches page sizes in nested hash maps keyed by document and then page index, and works out a
 * page's vertical offset as the sum of the heights of all earlier pages plus a fixed gap of 32
 * after each one. Sizes must be stored with putPageSize before getPageOffSet is asked about later
 * pages, because a page with no stored size adds nothing to the sum. getInstance returns one
 * shared instance, held in a nested holder class and created when that holder is first loaded.
 */
package com.github.barteksc.pdfviewer.util;

import android.util.Log;

import java.util.HashMap;
import java.util.Map;

/**
 * 功能：文件页面大小的管理类
 */

public class PdfPageSizeManager {
    private static final String TAG = "PdfPageSizeManager";

    private Map<String, Map<Integer, PdfPageSizeInfo>> pdfPageSizeMap;
    private Map<String, Map<Integer, Float>> pdfPageOffSetX;//存储每页的Y偏移量


    public PdfPageSizeManager() {
        pdfPageSizeMap = new HashMap<>();
        pdfPageOffSetX = new HashMap<>();

    }

    public static PdfPageSizeManager getInstance() {
        return PdfPageSizeManagerHolder.instance;
    }

    public static class PdfPageSizeManagerHolder {
        private static PdfPageSizeManager instance = new PdfPageSizeManager();

        private PdfPageSizeManagerHolder() {
        }
    }


    /**
     * Loops over pages 0 to pageIndex-1 and adds each stored height plus 32; for example, heights
     * 800 and 600 give page 2 an offset of 800+32+600+32 = 1464. Page 0, or a negative index,
     * leaves the loop unentered and yields 0.
     */
    public Float getPageOffSet(String docNo, int pageIndex) {
        Map<Integer, Float> tempSizeInfo = pdfPageOffSetX.get(docNo);
        if (tempSizeInfo == null) {
            tempSizeInfo = new HashMap<>();
        }
        Float offSetX = tempSizeInfo.get(docNo);
        if (offSetX == null) {
            offSetX =0f;
            for (int i = 0; i < pageIndex;i++){
                PdfPageSizeInfo pdfPageSizeInfo= getPageSize(docNo,i);
                if (pdfPageSizeInfo!=null){
                    offSetX = offSetX + pdfPageSizeInfo.getPageHeight()+ 32.0f;
                }
            }
            tempSizeInfo.put(pageIndex, offSetX);
        }

        Log.d(TAG, "----getPageOffSet pageIndex:" + pageIndex + ",offSetX:" + offSetX);
        return offSetX;
    }

    /**
     * Returns null when the document has no entry at all, or when that page index was never
     * stored.
     */
    public PdfPageSizeInfo getPageSize(String docNo, int pageIndex) {
        Map<Integer, PdfPageSizeInfo> tempSizeInfo = pdfPageSizeMap.get(docNo);
        if (tempSizeInfo == null) return null;

        PdfPageSizeInfo pageSizeInfo = tempSizeInfo.get(pageIndex);

        return pageSizeInfo;
    }

    /**
     * Creates the document's inner map on first use, then stores the size for that index or
     * replaces the one already there.
     */
    public void putPageSize(String docNo, int pageIndex, PdfPageSizeInfo pdfPageSizeInfo) {
        Map<Integer, PdfPageSizeInfo> tempSizeInfo = pdfPageSizeMap.get(docNo);
        if (tempSizeInfo == null) {
            tempSizeInfo = new HashMap<>();
            pdfPageSizeMap.put(docNo, tempSizeInfo);
        }

        tempSizeInfo.put(pageIndex, pdfPageSizeInfo);
    }

}
