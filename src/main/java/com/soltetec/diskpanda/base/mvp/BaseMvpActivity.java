/*
 * An abstract activity that creates a presenter, attaches itself to it, and drives a page status
 * wrapper and a loading popup for its subclasses. onCreate runs its steps in a fixed order: it
 * sets the status bar, then calls bindPresenter, attachView, initData, initView and initListener,
 * and finally either calls requestData or sets a status page. The status wrapper is a LoadSir
 * service registered lazily on the content view. It is shared by showLoading, hideLoading,
 * showErrorPage, showEmptyState and the start-up path, and its reload action calls requestData
 * again. EventBus registration in onStart is paired with unregistration in onDestroy, where the
 * popup is also dismissed and the presenter detached.
 */
package com.soltetec.diskpanda.base.mvp;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.gyf.immersionbar.BarHide;
import com.gyf.immersionbar.ImmersionBar;
import com.kingja.loadsir.callback.Callback;
import com.kingja.loadsir.core.LoadService;
import com.kingja.loadsir.core.LoadSir;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.impl.LoadingPopupView;
import com.soltetec.diskpanda.utils.CommonUtils;
import com.soltetec.diskpanda.utils.SettingManager;
import com.soltetec.diskpanda.utils.tool.NetworkUtils;
import com.soltetec.diskpanda.view.widget.loadcallback.EmptyCallbackView;
import com.soltetec.diskpanda.view.widget.loadcallback.ErrorCallbackView;
import com.soltetec.diskpanda.view.widget.loadcallback.LoadingCallbackView;

import org.greenrobot.eventbus.EventBus;

public abstract class BaseMvpActivity<T extends BaseContract.BasePresenter> extends AppCompatActivity implements BaseContract.BaseView {

    /**
     * Null when bindPresenter returns null; attachView and detachView then do nothing.
     */
    public T mPresenter;
    /**
     * Stays null until initLoadSir first runs, which is on the first status call or at the end of
     * onCreate.
     */
    private LoadService loadService;
    private LoadingPopupView loadingPopupView;
    /**
     * Kept so the hooks called from onCreate can read the restore state; it is null on a fresh
     * start.
     */
    protected Bundle savedInstanceState;

    /**
     * 是否需要在创建时请求数据
     *
     * @return 默认关闭
     */
    public boolean isNeedLoadData() {
        // A subclass that returns true gets requestData at creation when the network is connected,
        // and the error page when it is not.
        return false;
    }

    /**
     * 创建的时候的数据请求
     */
    public abstract void requestData();

    /**
     * 界面初始化绑定
     */
    public abstract void initData();

    /**
     * 和UI界面绑定
     */
    public abstract void initView();

    /**
     * 具体的UI相应事件
     */
    public abstract void initListener();

    /**
     * P层绑定
     */
    public abstract T bindPresenter();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.savedInstanceState = savedInstanceState;
        initStatusBar();
        // The presenter must exist before attachView, and attaching before the init hooks lets
        // those hooks use a presenter that already holds this view.
        mPresenter = bindPresenter();
        attachView();
        initData();
        initView();
        initListener();
        //如果为true走请求数据,反之不走
        if (isNeedLoadData()) {
            if (NetworkUtils.isConnected()) {
                requestData();
            } else {
                if (loadService == null) {
                    initLoadSir();
                }
                loadService.showCallback(ErrorCallbackView.class);
            }
        } else {
            // Even with no initial request, the wrapper is registered and set to show content, so
            // later status calls reuse the same service.
            if (loadService == null) {
                initLoadSir();
            }
            loadService.showSuccess();
        }
    }

    /**
     * 是否开启Event，
     * <p>开启后在 onStart 中注册，onDestroy 中注销</p>
     *
     * @return 默认关闭
     */
    public boolean enableEventBus() {
        return false;
    }

    /**
     * 初始时加载显示的 View
     *
     * @return 默认为内容区域的第一个子 View
     */
    public View initStatusContainerView() {
        // Returns the first child of the window's content frame, which is the layout set with
        // setContentView, or null if none has been set yet; initLoadSir wraps whatever this
        // returns.
        return ((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content))
                .getChildAt(0);
    }

    /**
     * 错误重试页面使能
     *
     * @return 默认关闭
     */
    public boolean isErrorPageEnable() {
        return false;
    }

    /**
     * 是否全屏
     */
    public boolean isFullScreen() {
        return false;
    }

    /**
     * 初始化 状态栏
     */
    private void initStatusBar() {
        // When true, ImmersionBar is applied with the status colour and automatic dark mode. When
        // false, initFullScreen chooses the bar style from orientation and night mode.
        if (isFullScreen()) {
            ImmersionBar immersionBar = ImmersionBar.with(this).autoDarkModeEnable(true).statusBarColor(getStatusColor());
            immersionBar.init();
        } else {
            initFullScreen();
        }
    }

    public int getStatusColor() {
        // A colour resource id rather than a resolved colour; it is passed straight to
        // ImmersionBar.
        return com.soltetec.diskpanda.R.color.mainColor;
    }

    public void initFullScreen() {
        // Resetting first drops flags from an earlier call, so switching from landscape back to
        // portrait does not keep the hidden status bar.
        ImmersionBar.with(this).reset();
        //当横屏的时候是 全屏
        if (CommonUtils.isScreenLandscape(this)) {
            ImmersionBar.with(this).hideBar(BarHide.FLAG_HIDE_STATUS_BAR).init();
            screenOrientationChanged(true);
        } else {
            //当竖屏的时候
            screenOrientationChanged(false);
            // Night mode uses light status bar icons and day mode uses dark ones, over the same
            // bar colours.
            if (SettingManager.isNightMode(this)) {
                ImmersionBar.with(this)
                        .fitsSystemWindows(true)
                        .statusBarDarkFont(false)
                        .statusBarColor(getStatusColor())
                        .navigationBarColor(getStatusColor())
                        .init();
            } else {
                ImmersionBar.with(this)
                        .fitsSystemWindows(true)
                        .statusBarDarkFont(true)
                        .statusBarColor(getStatusColor())
                        .navigationBarColor(getStatusColor())
                        .init();
            }
        }
    }

    /**
     * Empty hook called on every initFullScreen run, with true for landscape and false for
     * portrait.
     */
    public void screenOrientationChanged(boolean isHorizontal) {
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Bars are reapplied here because this callback only fires when the activity handles the
        // configuration change itself instead of being recreated.
        initFullScreen();
    }

    private void attachView() {
        if (mPresenter != null) {
            mPresenter.attachView(this);
        }
    }

    private void detachView() {
        if (mPresenter != null) {
            mPresenter.detachView();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void startActivity(Intent intent) {
        super.startActivity(intent);
    }

    @Override
    public void finish() {
        super.finish();
    }

    @Override
    public void onStart() {
        super.onStart();
        // EventBus throws if an object registers twice, and onStart runs again after each onStop,
        // so registration is first checked.
        if (enableEventBus() && !EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    private void initLoadSir() {
        loadService = LoadSir.getDefault().register(initStatusContainerView(), new Callback.OnReloadListener() {
            @Override
            public void onReload(View v) {
                // Reload means the user tapped a callback page such as the error page, so the
                // initial request is repeated.
                requestData();
            }
        });
    }

    @Override
    public void showLoading() {
        if (loadService == null) {
            initLoadSir();
        }
        if (loadService != null) {
            loadService.showCallback(LoadingCallbackView.class);
        }

    }

    @Override
    public void hideLoading() {
        if (loadService == null) {
            initLoadSir();
        }
        if (loadService != null) {
            // showSuccess removes any callback page and reveals the wrapped content again.
            loadService.showSuccess();
        }
    }

    @Override
    public void showErrorPage() {
        if (loadService == null) {
            initLoadSir();
        }
        loadService.showCallback(ErrorCallbackView.class);
    }

    /**
     * Empty defaults; subclasses override them to react to these states.
     */
    @Override
    public void showFinish(String message) {

    }

    @Override
    public void showError(String errorMsg) {

    }


    @Override
    public void showEmptyState() {
        if (loadService == null) {
            initLoadSir();
        }
        loadService.showCallback(EmptyCallbackView.class);
    }

    @Override
    public void showLoadingView() {
        if (loadingPopupView == null) {
            // The popup is built once and reused by later calls.
            loadingPopupView = new XPopup.Builder(this)
                    .dismissOnBackPressed(true)
                    .dismissOnTouchOutside(false)
                    .hasShadowBg(false)
                    .asLoading("");
        }
        loadingPopupView.show();
    }

    public void showLoadingView(String loadingHint) {
        if (loadingPopupView == null) {
            // The hint applies only when this call builds the popup; later calls show the existing
            // popup with the hint it was first given.
            loadingPopupView = new XPopup.Builder(this)
                    .dismissOnBackPressed(true)
                    .dismissOnTouchOutside(false)
                    .hasShadowBg(false)
                    .asLoading(loadingHint);
        }
        loadingPopupView.show();
    }

    @Override
    public void hideLoadingView() {
        // Does nothing if no popup has been built.
        if (loadingPopupView != null) {
            loadingPopupView.dismiss();
        }
    }

    @Override
    public void onDestroy() {
        if (enableEventBus() && EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        // An open popup is dismissed so it is not left showing over a destroyed activity.
        if (loadingPopupView != null && !loadingPopupView.isDismiss()) {
            loadingPopupView.dismiss();
        }
        // Detaching before super.onDestroy makes the presenter drop its view reference while the
        // activity is finishing.
        detachView();
        super.onDestroy();
    }
}
