/*
 * Callbacks the reader view raises to its host for taps, chapter and page changes, load failures,
 * either end of the book, text selection, images and adverts. OverlapWidget calls onPrevEnd,
 * onNextEnd, onBarAreaClick and onPlayClick.
 */
package com.android.read.reader;

import com.android.read.reader.model.EpubCoverPos;

import java.util.List;

public interface ReaderListener {
    void onCancelSelect();
    void onTipsClick();
    void onChapterChanged(int chapterIndex);
    void onPageChanged(int chapterIndex, int pageIndex);
    void onLoadChapterFailure(int chapterIndex);
    void onBookEnd();
    void showTextActionMenu();
    void cacheImage(List<EpubCoverPos> coverList);
    void showImage(String url);
    void onFlip();
    void onPlayClick();
    void onShowAdvert();
    void onCloseAdvert();
    void onBarAreaClick();
    void onPrevEnd();
    void onNextEnd();
    void upSelectedStart(float x, float y, float itemTop);
    void upSelectedEnd(float x, float y);
}
