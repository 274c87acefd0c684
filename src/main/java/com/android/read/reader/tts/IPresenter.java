/*
 * Presenter lifecycle: attach a view, load data, then detach it.
 */
package com.android.read.reader.tts;

public interface IPresenter {

    void attachView(IViewController view);

    void detachView();

    void loadData();
}
