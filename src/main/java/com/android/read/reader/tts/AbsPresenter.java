/*
 * Base presenter that binds a view controller to its hosting Activity and tracks whether a loading
 * indicator is shown. attachView must run first: it finds the Activity through the view itself, a
 * Fragment, or an ITtsHostActivity, and throws for anything else. detachView clears both
 * references again.
 */
package com.android.read.reader.tts;

import android.app.Activity;

import androidx.fragment.app.Fragment;

public abstract class AbsPresenter implements IPresenter {
    /**
     * Identifiers for TTS engine kinds; nothing in this class reads them.
     */
    public static final int TTS_TYPE_XUNFEI = 1;
    public static final int TTS_TYPE_BAIDU = 2;
    public static final int TTS_TYPE_ALI = 3;
    public static final int TTS_TYPE_LOCAL_XUNFEI = 4;
    public static final int TTS_TYPE_ONLINE_XUNFEI = 5;
    public static final int TTS_TYPE_LOCAL = 6;

    protected IViewController view;
    private boolean isAttatched = false;
    private boolean isShowLoading = false;
    protected Activity activity;

    public String TAG = this.getClass().getSimpleName();

    @Override
    public void attachView(IViewController view) {
        this.view = view;
        this.isAttatched = true;
        if(view instanceof Activity){
            activity = (Activity) view;
        }else if(view instanceof Fragment){
            // getActivity returns null for a Fragment that is not attached, and isAttatched then
            // reports false.
            activity = ((Fragment) view).getActivity();
        }else if(view instanceof ITtsHostActivity){
            ITtsHostActivity iTtsHostActivity = (ITtsHostActivity) view;
            activity = iTtsHostActivity.getTtsHostActivity();
        }else {
            throw new RuntimeException("Unsupported view viewType");
        }
    }

    @Override
    public void detachView() {
        activity = null;
        view = null;
        this.isAttatched = false;
    }

    @Override
    public void loadData() {

    }

    public void showLoading() {
        // The flag blocks a second showLoading call until hideLoading clears it.
        if (view != null && !isShowLoading) {
            view.showLoading();
            this.isShowLoading = true;
        }
    }

    public void hideLoading() {
        if (view != null) {
            view.hideLoading();
            this.isShowLoading = false;
        }
    }

    public void showToast(String strInfo) {
    }

    public boolean isAttatched() {
        // Also false once the Activity is finishing, so late callbacks can check this before
        // touching the view.
        if (this.isAttatched && activity != null  && !activity.isFinishing() && view != null) {
            return true;
        }
        return false;
    }

    public boolean isShowLoading() {
        return isShowLoading;
    }

    public void setShowLoading(boolean showLoading) {
        isShowLoading = showLoading;
    }
}
