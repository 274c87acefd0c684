/*
 * Callbacks a presenter uses to show or hide a loading indicator.
 */
package com.android.read.reader.tts;

public interface IViewController {
    void showLoading();

    void hideLoading();
}
