/*
 * Page-move results: OverlapWidget animates on LOAD_SUCCESS and reports NO_PRE_PAGE or
 * NO_NEXT_PAGE as ends.
 */
package com.android.read.reader;

public enum ReaderStatus {
    NO_PRE_PAGE,NO_NEXT_PAGE,PRE_CHAPTER_LOAD_FAILURE,NEXT_CHAPTER_LOAD_FAILURE,LOAD_SUCCESS,LOAD_FAILED
}
