/*
 * Contract for showing and hiding a loading page, an error page and a smaller loading view.
 */
package com.soltetec.diskpanda.listener;

/**
 * 加载
 */
public interface LoadView {

    void showLoadingPage();

    void hideLoadingPage();

    void showErrorPage();

    void showLoadingView();

    void hideLoadingView();
}
