/*
 * Abstract fragment that fills a RecyclerView from a request returning a string, which RxUtils
 * turns into a list of T, either directly through mClass or through a page bean of type P whose
 * list getData extracts. onCreateView must run first because it finds the refresh layout, the list
 * and the two view stubs; init then builds the adapter and wires its hooks, either on view
 * creation or on first lazy visibility. A load then flows from swipeRefreshData or
 * afterLoadLocalData through refreshData to startLoad, which picks one of four loaders from
 * isOpenLoadMore and whether mPageClass is null. The loaders share mCurrentPage, loadMoreModule
 * and lastDisposable, the latest subscription. While a paged request runs, pull-to-refresh and
 * load-more switch each other off.
 */
package com.soltetec.diskpanda.base;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.delegate.BaseMultiTypeDelegate;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnItemLongClickListener;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.chad.library.adapter.base.module.BaseUpFetchModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.impl.LoadingPopupView;
import com.scwang.smart.refresh.header.MaterialHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.soltetec.diskpanda.R;
import com.soltetec.diskpanda.event.LowMemoryEvent;
import com.soltetec.diskpanda.http.ApiException;
import com.soltetec.diskpanda.listener.LoadView;
import com.soltetec.diskpanda.utils.LogUtils;
import com.soltetec.diskpanda.utils.helper.UserDataHelper;
import com.soltetec.diskpanda.utils.tool.NetworkUtils;
import com.soltetec.diskpanda.utils.tool.RxUtils;
import com.soltetec.diskpanda.utils.tool.ToastUtils;
import com.soltetec.diskpanda.view.activity.LoginActivity;
import com.soltetec.diskpanda.view.widget.CustomLoadMoreView;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.jetbrains.annotations.NotNull;

/**
 * 基础列表Frgment
 */
public abstract class BaseListFragment<T, P> extends BaseLazyFragment implements LoadView {
    /**
     * Built in init and null until then, which is why startRefresh and onFragmentResumeNoFirst
     * check it before use.
     */
    public BaseQuickAdapter<T, BaseViewHolder> mAdapter;
    /**
     * Backing list handed to the single-type adapter in init; the multi-type adapter starts from
     * null instead, so this list is not shared with it.
     */
    protected List<T> mData;
    /**
     * 当前页码
     */
    protected int mCurrentPage = 1;
    /**
     * 分页大小
     */
    protected int mPageSize = 15;
    /**
     * Passed to the load-more module as its pre-load number, so the next page is requested while
     * this many items are still left before the end of the list.
     */
    protected int mPreLoadNum = 9;
    /**
     * Pull-to-refresh container found in onCreateView; every method that touches it expects the
     * view to have been created.
     */
    private SmartRefreshLayout smartRefreshLayout;
    public RecyclerView mRecyclerView;
    /**
     * The two stubs are inflated at most once; emptyView and errorView stay null until then and
     * serve as the "already inflated" check, since a ViewStub cannot be inflated a second time.
     */
    private ViewStub emptyViewStub;
    private ViewStub errorViewStub;
    private View emptyView;
    private View errorView;
    /**
     * Created on the first showLoadingView call and reused afterwards.
     */
    private LoadingPopupView loadingPopupView;
    /**
     * Any callbacks posted to this handler are removed in onDestroy so none run after the fragment
     * is gone.
     */
    private final Handler handler = new Handler();
    /**
     * Plays only the refresh header animation, without firing the refresh listener.
     */
    private final Runnable runnable = new Runnable() {
        @Override
        public void run() {
            smartRefreshLayout.autoRefreshAnimationOnly();
        }
    };
    /**
     * Cached from the adapter in init; most paging and enable/disable calls go through this
     * reference.
     */
    private BaseLoadMoreModule loadMoreModule;
    /**
     * Set by the subclass. When mPageClass is null, the response is parsed as a list of mClass;
     * otherwise it is parsed as a P bean and getData pulls the list out of it.
     */
    protected Class<T> mClass;
    protected Class<P> mPageClass;
    /**
     * Overwritten in every loader's onSubscribe. The paged loaders and loadDataWithModel dispose
     * of a still-running one before starting, and cancelRequest and stopLoadData dispose of it on
     * demand.
     */
    private Disposable lastDisposable;

    /**
     * Item layout for the single-type adapter; it is not read when enableMultiAdapter returns
     * true.
     */
    @LayoutRes
    public abstract int initItemLayout();

    /**
     * A non-null result makes setEmptyView give this view to the adapter as its empty view instead
     * of inflating the stub; it is called again on every setEmptyView.
     */
    public View customEmptyView() {
        return null;
    }

    /**
     * 初始化空布局
     */
    public void initEmptyView(TextView textView, ImageView imageView) {
    }

    /**
     * Called in init after header views and decorations are added and just before setAdapter, so
     * child click ids can be registered on the adapter here.
     */
    public void addOnItemClickViews(@NotNull BaseQuickAdapter<T, BaseViewHolder> mAdapter) {
    }

    /**
     * Called inside flatMap, so it runs anew for every loader subscription, always right after
     * doBeforeRequest.
     */
    public abstract Observable<String> getServiceData();

    /**
     * Runs before every getServiceData call, and once before loadLocalData on the first start.
     */
    public void doBeforeRequest() {

    }

    /**
     * Receives the parsed list before the adapter is updated. loadData and loadDataWithModel call
     * it only for non-empty lists, loadMoreDataPage for every emission including empty ones, and
     * loadMoreDataPageModel with whatever getData returned.
     */
    public void doSomethingWithData(@NotNull List<T> t) {

    }


    /**
     * 注册多布局类型
     */
    public void registerItemType(@NotNull BaseMultiTypeDelegate<T> mDelegate) {

    }


    /**
     * 初始化recyclerview布局
     */
    public void initRecyclerView(@NonNull RecyclerView recyclerView) {

    }


    /**
     * 初始化holder
     */
    public abstract void initHolder(@NonNull BaseViewHolder baseViewHolder, @NonNull T t);

    /**
     * 初始化多布局
     */
    public int initItemType(@NonNull T t) {
        // Every item gets type 0 unless the subclass maps items to other types for
        // MultiItemAdapter.
        return 0;
    }

    /**
     * 是否开启EventBus 默认true
     */
    public boolean enableEventBus() {
        // Read in both onStart and onDestroy, so it should return the same value for the
        // fragment's whole life or registration and unregistration will not match.
        return true;
    }


    /**
     * 是否开启多布局
     * 默认不开启
     */
    public boolean enableMultiAdapter() {
        // True makes init build MultiItemAdapter, which ignores initItemLayout and asks
        // initItemType and registerItemType for layouts.
        return false;
    }


    /**
     * 添加listItem的分割线
     */
    public RecyclerView.ItemDecoration addItemDecoration() {
        // init calls this twice, once to test for null and once to add the result, so both calls
        // should return the same decoration.
        return null;
    }

    /**
     * 添加RecyclerView的头部视图
     */
    public List<View> addHeaderView(@NonNull RecyclerView recyclerView) {
        // Each returned view is inserted at header index 0, so the list ends up in reverse order
        // on screen.
        return null;
    }

    /**
     * Lazy path: when isNeedLazyLoad is true, init and the first load wait for first visibility;
     * otherwise onViewCreated does the same work at once.
     */
    @Override
    public void onFragmentFirstVisible() {
        if (isNeedLazyLoad()) {
            init();
            // With local loading, the subclass shows its cached data in loadLocalData and then
            // continues to the network through afterLoadLocalData.
            if (needLoadLocal()) {
                doBeforeRequest();
                loadLocalData();
            } else {
                swipeRefreshData();
            }
        }
    }

    public void loadLocalData() {
    }

    /**
     * 初始化完成后需要加载本地数据
     */
    public boolean needLoadLocal() {
        return false;
    }

    /**
     * Non-lazy counterpart of onFragmentFirstVisible. The views from onCreateView already exist
     * here, which init relies on.
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (!isNeedLazyLoad()) {
            init();
            if (needLoadLocal()) {
                doBeforeRequest();
                loadLocalData();
            } else {
                swipeRefreshData();
            }
        }
    }


    /**
     * 能否下拉刷新
     */
    public boolean isEnableRefresh() {
        // Consulted when the view is created and again whenever setRefreshViewEnable(true)
        // restores the pull gesture.
        return true;
    }


    @Override
    public void hideLoadingPage() {

    }

    @Override
    public void showLoadingPage() {

    }


    /**
     * True skips the connectivity checks in loadNextPage, refreshPrevPage, startLoad and
     * refreshPageData, so requests go out even when NetworkUtils reports no connection.
     */
    public boolean isNeedShowNoInternet() {
        return false;
    }


    /**
     * Needs mRecyclerView from onCreateView. Order matters: arguments are read first so later
     * hooks can use them, and the adapter must exist before the load-more module, headers and
     * listeners are attached to it.
     */
    private void init() {
        mData = new ArrayList<>();
        getBundle(getArguments());
        if (enableMultiAdapter()) {
            // Multi-type adapter whose item types come from initItemType and whose layouts come
            // from registerItemType.
            mAdapter = new MultiItemAdapter();
        } else {
            mAdapter = new BaseLoadMoreAdapter<T, BaseViewHolder>(initItemLayout(), mData) {
                @Override
                public void convert(@NotNull BaseViewHolder baseViewHolder, T t) {
                    initHolder(baseViewHolder, t);
                }
            };
        }
        // The footer shows the library's own load-end string when no more pages exist.
        loadMoreModule = mAdapter.getLoadMoreModule();
        loadMoreModule.setLoadMoreView(new CustomLoadMoreView(getNoMoreText()));
        // Up-fetch listener is attached to this module only when isUpFetchEnable returns true.
        BaseUpFetchModule upFetchModule = mAdapter.getUpFetchModule();
        loadMoreModule.setPreLoadNumber(mPreLoadNum);

        // A vertical list gets its LinearLayoutManager at once; a grid layout manager is posted to
        // the view's message queue, so it is set only after setAdapter and the rest of init have
        // run.
        if (isVerticalLayout()) {
            mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        } else {
            mRecyclerView.post(new Runnable() {
                @Override
                public void run() {
                    mRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), gridLayoutSpan()));
                }
            });
        }
        List<View> headerViews = addHeaderView(mRecyclerView);
        if (headerViews != null) {
            for (View view : headerViews) {
                // Example: headers [A, B] become [A], then [B, A], because B is inserted in front
                // of A.
                mAdapter.addHeaderView(view, 0);
            }
        }
        if (addItemDecoration() != null) {
            mRecyclerView.addItemDecoration(addItemDecoration());
        }
        initRecyclerView(mRecyclerView);

        // Turning off change animations stops notifyItemChanged updates from cross-fading the old
        // and new item views.
        if (mRecyclerView.getItemAnimator() instanceof DefaultItemAnimator) {
            ((DefaultItemAnimator) mRecyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        }
        addOnItemClickViews(mAdapter);
        mRecyclerView.setAdapter(mAdapter);

        initView();
        // Each listener hook is called twice here, once to test for null and once to set it, so it
        // should return the same listener both times.
        if (onItemClick() != null) {
            mAdapter.setOnItemClickListener(onItemClick());
        }
        if (onItemChildClick() != null) {
            mAdapter.setOnItemChildClickListener(onItemChildClick());
        }
        if (onLongClick() != null) {
            mAdapter.setOnItemLongClickListener(onLongClick());
        }
        // Items fade in as they are first bound.
        mAdapter.setAnimationWithDefault(BaseQuickAdapter.AnimationType.AlphaIn);
        if (isOpenLoadMore()) {
            // Scrolling near the end runs loadNextPage, which moves mCurrentPage forward and calls
            // a paged loader.
            loadMoreModule.setOnLoadMoreListener(() -> loadNextPage());
        }
        if (isUpFetchEnable()) {
            // Up-fetch steps back one page through refreshPrevPage.
            upFetchModule.setOnUpFetchListener(() -> refreshPrevPage());
        }
        // Runs last, after the adapter and its listeners are in place.
        test();
    }

    public void test() {

    }

    private void enableLoadMore(boolean enable) {
        loadMoreModule.setEnableLoadMore(enable);
    }

    private void enableRefresh(boolean enable) {
    }

    private void initView() {
    }

    /**
     * 是否开启加载更多
     * 默认开启
     */
    public boolean isOpenLoadMore() {
        // Besides enabling the load-more listener, this decides in startLoad whether the paged
        // loaders (page reset to 1) or the one-shot loaders are used.
        return true;
    }

    /**
     * 是否开启下拉刷新
     * 默认开启
     */
    public boolean isOpenRefresh() {
        return true;
    }

    /**
     * 加载完成
     * 用于一些子类添加自定义操作
     */
    public void onLoadComplete() {
    }


    public void onRequestLoadMoreComplete(List<T> t) {
    }

    private void loadNextPage() {
        // When offline, the footer is put into its failed state and the page number is left alone.
        // Otherwise the page is moved forward before the request, and the paged loaders move it
        // back on error. Example: page 3 becomes 4, and a failure returns it to 3.
        if (!NetworkUtils.isConnected() && !isNeedShowNoInternet()) {
            loadMoreModule.loadMoreFail();
            ToastUtils.showShort("no network");
        } else {
            mCurrentPage = mCurrentPage + 1;
            if (mPageClass == null) {
                loadMoreDataPage();
            } else {
                loadMoreDataPageModel();
            }
        }
    }

    private void refreshPrevPage() {
        // Offline, or already at page 1, this does nothing. Otherwise it steps back one page and
        // reloads through refreshPageData, which replaces the list with that single page. Example:
        // page 3 becomes 2.
        if (NetworkUtils.isConnected() || isNeedShowNoInternet()) {
            if (mCurrentPage != 1) {
                mCurrentPage = mCurrentPage - 1;
                refreshPageData(mCurrentPage);
            }
        }
    }

    private void loadData() {
        // One-shot load: the parsed list replaces the adapter contents, with no page tracking or
        // load-more footer handling.
        Observable.just("").flatMap(new Function<String, ObservableSource<String>>() {
            @Override
            public ObservableSource<String> apply(@NonNull String s) {
                doBeforeRequest();
                return getServiceData();
            }
        }).compose(RxUtils.rxTranslate2List(mClass)).compose(RxUtils.rxSchedulerHelper()).as(RxUtils.bindLifecycleOwner(this)).subscribe(new BaseObserver<List<T>>() {

            @Override
            public void onComplete() {
                super.onComplete();
                // The header collapses in both the success and the error path, so a finished
                // request never leaves the refresh spinner running.
                endRefreshView();
                onLoadComplete();
            }

            @Override
            public void onError(ApiException e) {
                endRefreshView();
                setErrorView(e.getMessage());
            }

            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                // Kept so cancelRequest and stopLoadData can dispose of this request.
                lastDisposable = d;

            }

            @Override
            public void onNext(List<T> t) {
                super.onNext(t);
                // A null or empty result shows the empty view instead of clearing the list through
                // the adapter.
                if (t != null && t.size() != 0) {
                    doSomethingWithData(t);
                    if (isUseDiffUtil()) {
                        // With the diff option on, an empty adapter just receives the list;
                        // otherwise the new list instance replaces the old one. When the previous
                        // load ended with its end footer hidden, the list is first cleared through
                        // setList.
                        if (mAdapter.getData().isEmpty()) {
                            mAdapter.setList(t);
                        } else {
                            if (loadMoreModule.isLoadEndMoreGone()) {
                                mAdapter.setList(new ArrayList<>());
                                mAdapter.setNewInstance(t);
                            } else {
                                mAdapter.setNewInstance(t);
                            }
                        }
                    } else {
                        mAdapter.setList(t);
                    }
                } else {
                    setEmptyView();
                }
            }
        });
    }

    /**
     * 是否需要登录才能看 默认是false
     */
    public boolean isNeedLogin() {
        // When true, refreshData and afterLoadLocalData check UserDataHelper and show the login
        // prompt instead of loading while no user is logged in.
        return false;
    }

    private void setErrorView(String msg) {
        // Inflated on first use and then reused. The adapter is emptied so only the error view is
        // seen, and the message is prefixed, for example "timeout" becomes "Load failed:timeout".
        // The retry button's listener is replaced on every call and goes through startRefresh.
        if (errorView == null) {
            errorView = errorViewStub.inflate();
        }
        mAdapter.setList(new ArrayList<T>());
        TextView errorTv = errorView.findViewById(R.id.empty_text);
        errorTv.setText("Load failed:" + msg);
        TextView tvTryAgain = errorView.findViewById(R.id.tvTryAgain);
        tvTryAgain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startRefresh();
            }
        });
        tvTryAgain.setText("Try again");
        ImageView ivEmpty = errorView.findViewById(R.id.empty_image);
        ivEmpty.setImageResource(R.mipmap.ic_load_error);
        errorView.setVisibility(View.VISIBLE);
    }

    /**
     * 开始刷新
     */
    public void startRefresh() {
        // Ignored until init has built the adapter, and while either a refresh or a load-more is
        // already running, so two requests never race over mCurrentPage. The local path resets the
        // page and reloads local data, but does not call doBeforeRequest as the first start does.
        if (mAdapter != null && !smartRefreshLayout.isRefreshing() && !mAdapter.getLoadMoreModule().isLoading()) {
            lastRefreshTime = System.currentTimeMillis();
            if (needLoadLocal()) {
                mCurrentPage = 1;
                loadLocalData();
            } else {
                swipeRefreshData();
            }
        }
    }


    public void startRefreshView() {
        // Animation only, so the refresh listener is not fired again; the request itself is
        // started separately.
        smartRefreshLayout.autoRefreshAnimationOnly();
    }

    public void endRefreshView() {
        // The header collapses after a 500 ms delay instead of at once.
        smartRefreshLayout.finishRefresh(500);
    }

    /**
     * 是否使用android DiffUtil的新数据 默认是false
     */
    public boolean isUseDiffUtil() {
        // True makes the loaders replace existing data through setNewInstance or setDiffNewData
        // instead of setList, except when the adapter is empty.
        return false;
    }

    public boolean isNeedTest() {
        // True makes swipeRefreshData play the animation and reset the page without sending any
        // request.
        return false;
    }

    private String getNoMoreText() {
        // Text taken from the adapter library's resources and shown by the load-end footer.
        return getString(com.chad.library.R.string.brvah_load_end);
    }

    @Override
    public void showErrorPage() {
    }

    /**
     * Called first in init with getArguments(), which is null when the fragment was created
     * without arguments.
     */
    public abstract void getBundle(Bundle bundle);


    /**
     * 取消请求
     */
    public void cancelRequest() {
        // A disposed observer receives neither onComplete nor onError, so the header collapse and
        // the re-enabling of both controls that those callbacks would do are done here.
        if (lastDisposable != null) {
            lastDisposable.dispose();
            endRefreshView();
            setLoadMoreViewEnable(true);
            setRefreshViewEnable(true);
        }
    }

    /**
     * Written by startRefresh each time a refresh is accepted.
     */
    private long lastRefreshTime = 0;

    @Nullable
    public OnItemClickListener onItemClick() {
        return null;
    }

    @Nullable
    public OnItemChildClickListener onItemChildClick() {
        return null;
    }

    @Nullable
    public OnItemLongClickListener onLongClick() {
        return null;
    }


    /**
     * False switches init to a GridLayoutManager with gridLayoutSpan columns.
     */
    public boolean isVerticalLayout() {
        return true;
    }

    public int gridLayoutSpan() {
        return 2;
    }

    /**
     * 刷新数据
     */
    public void refreshData() {
        // Any visible empty or error view is hidden before a new load. Without a login, the list
        // is cleared and the login prompt is shown instead of sending a request.
        hideEmptyView();
        hideErrorView();
        if (isNeedLogin()) {
            if (UserDataHelper.getInstance().isLogin()) {
                startLoad();
            } else {
                setNotLoginError();
                mAdapter.setList(new ArrayList<T>());
                endRefreshView();
            }
        } else {
            startLoad();
        }
    }

    private void setNotLoginError() {
        // First use inflates the shared error stub and sets it up as a login prompt. Later calls
        // rewrite the same views. Both branches end with "Please login first.", the no-login image
        // and a Login button that opens LoginActivity.
        if (errorView == null) {
            errorView = errorViewStub.inflate();
            TextView tvTryAgain = errorView.findViewById(R.id.tvTryAgain);
            tvTryAgain.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    LoginActivity.Companion.start(getContext());
                }
            });
            ImageView ivEmpty = errorView.findViewById(R.id.empty_image);
            ivEmpty.setImageResource(R.mipmap.ic_no_login);
            TextView errorTv = errorView.findViewById(R.id.empty_text);
            errorTv.setText("Please login first.");
            tvTryAgain.setText("Login");
        } else {
            /**
             * 无登录错误
             */
            TextView errorTv = errorView.findViewById(R.id.empty_text);
            errorTv.setText("Load failed:No login");
            TextView tvTryAgain = errorView.findViewById(R.id.tvTryAgain);
            tvTryAgain.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    LoginActivity.Companion.start(getContext());
                }
            });
            ImageView ivEmpty = errorView.findViewById(R.id.empty_image);
            ivEmpty.setImageResource(R.mipmap.ic_no_login);
            TextView errorTv2 = errorView.findViewById(R.id.empty_text);
            errorTv2.setText("Please login first.");
            tvTryAgain.setText("Login");
        }
        // The error stub is shared with setErrorView, so whichever ran last decides the text,
        // image and button action.
        errorView.setVisibility(View.VISIBLE);
    }

    private void startLoad() {
        // Offline, and unless isNeedShowNoInternet is true, the header is collapsed and the error
        // view shows "Load failed:no internet" with no request sent.
        if (!NetworkUtils.isConnected() && !isNeedShowNoInternet()) {
            endRefreshView();
            setErrorView("no internet");
            return;
        }
        // Decision table: load-more on with no page class gives loadMoreDataPage, with a page
        // class loadMoreDataPageModel, both from page 1; load-more off gives loadData or
        // loadDataWithModel and leaves mCurrentPage as it is.
        if (isOpenLoadMore()) {
            mCurrentPage = 1;
            if (mPageClass == null) {
                loadMoreDataPage();
            } else {
                loadMoreDataPageModel();
            }
        } else {
            if (mPageClass == null) {
                loadData();
            } else {
                loadDataWithModel();
            }
        }
    }

    /**
     * One-shot load that parses the response as a P bean and takes the items from getData.
     */
    private void loadDataWithModel() {
        LogUtils.logD("loadDataWithModel");
        if (lastDisposable != null && !lastDisposable.isDisposed()) {
            lastDisposable.dispose();
        }
        // The header is collapsed before the request starts, and again when it completes or fails.
        endRefreshView();
        Observable.just("").flatMap(new Function<String, ObservableSource<String>>() {
            @Override
            public ObservableSource<String> apply(@NonNull String t) {
                doBeforeRequest();
                return getServiceData();
            }
        }).compose(RxUtils.rxTranslate2Bean(mPageClass)).compose(RxUtils.rxSchedulerHelper()).as(RxUtils.bindLifecycleOwner(this)).subscribe(new BaseObserver<P>() {


            @Override
            public void onComplete() {
                super.onComplete();
                endRefreshView();
                onLoadComplete();
            }

            @Override
            public void onError(ApiException e) {
                endRefreshView();
                setErrorView(e.getMessage());
            }

            @Override
            public void onNext(P t) {
                super.onNext(t);
                // A null or empty list from getData shows the empty view.
                List<T> data = getData(t);
                if (data != null && data.size() != 0) {
                    doSomethingWithData(data);
                    if (isUseDiffUtil()) {
                        if (mAdapter.getData().isEmpty()) {
                            mAdapter.setList(data);
                        } else {
                            if (loadMoreModule.isLoadEndMoreGone()) {
                                mAdapter.setList(new ArrayList<>());
                                mAdapter.setDiffNewData(data);
                            } else {
                                mAdapter.setDiffNewData(data);
                            }
                        }
                    } else {
                        mAdapter.setList(data);
                    }
                } else {
                    setEmptyView();
                }
            }

            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                lastDisposable = d;
            }
        });
    }


    /**
     * Must be overridden whenever mPageClass is set, because both bean loaders take their list
     * only from here.
     */
    @Nullable
    public List<T> getData(@NonNull P pageData) {
        return null;
    }

    /**
     * Paged load for one page, parsed straight to a list of mClass. Page 1 replaces the list and
     * later pages are appended.
     */
    private void loadMoreDataPage() {
        if (lastDisposable != null && !lastDisposable.isDisposed()) {
            lastDisposable.dispose();
        }
        // For page 2 and later the header is collapsed at once, since the footer shows the
        // progress; for page 1 it stays until onComplete.
        if (mCurrentPage != 1) {
            endRefreshView();
        }
        Observable.just("").flatMap(new Function<String, ObservableSource<String>>() {
            @Override
            public ObservableSource<String> apply(@NonNull String t) {
                doBeforeRequest();
                return getServiceData();
            }
        }).compose(RxUtils.rxTranslate2List(mClass)).compose(RxUtils.rxSchedulerHelper()).as(RxUtils.bindLifecycleOwner(this)).subscribe(new BaseObserver<List<T>>() {

            @Override
            public void onComplete() {
                super.onComplete();
                // Both controls are enabled again on success and on failure, undoing what
                // onSubscribe switched off.
                if (mCurrentPage == 1) {
                    endRefreshView();
                }
                setLoadMoreViewEnable(true);
                setRefreshViewEnable(true);
                onLoadComplete();
            }

            @Override
            public void onError(ApiException e) {
                // A first-page failure replaces the list with the error view. A later-page failure
                // keeps the loaded items, puts the footer into its failed state and steps the page
                // back so the next attempt asks for the same page.
                if (mCurrentPage == 1) {
                    setErrorView(e.getMessage());
                    endRefreshView();
                } else {
                    ToastUtils.showShort("Load failed");
                    loadMoreModule.loadMoreFail();
                    mCurrentPage = mCurrentPage - 1;
                }
                setLoadMoreViewEnable(true);
                setRefreshViewEnable(true);
            }

            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                lastDisposable = d;
                // A first-page request disables load-more and a later-page request disables
                // pull-to-refresh, so the two cannot change mCurrentPage at the same time.
                if (mCurrentPage == 1) {
                    setLoadMoreViewEnable(false);
                } else {
                    setRefreshViewEnable(false);
                }
            }

            @Override
            public void onNext(List<T> t) {
                super.onNext(t);
                doSomethingWithData(t);
                if (mCurrentPage == 1) {
                    // An empty first page clears the adapter and shows the empty view.
                    if (t.size() == 0) {
                        mAdapter.setList(null);
                        setEmptyView();
                    } else {
                        if (isUseDiffUtil()) {
                            if (mAdapter.getData().isEmpty()) {
                                mAdapter.setList(t);
                            } else {
                                if (loadMoreModule.isLoadEndMoreGone()) {
                                    mAdapter.setList(new ArrayList<>());
                                    mAdapter.setDiffNewData(t);
                                } else {
                                    mAdapter.setDiffNewData(t);
                                }
                            }
                        } else {
                            mAdapter.setList(t);
                        }


                    }
                } else {
                    // Later pages are appended. An empty page ends paging with the end footer, and
                    // a non-empty one marks the footer ready for the next trigger, so paging stops
                    // only on an empty page, never on a page's size.
                    mAdapter.addData(t);
                    if (t.size() == 0) {
                        loadMoreModule.loadMoreEnd();
                    } else {
                        loadMoreModule.loadMoreComplete();
                    }
                }
            }
        });
    }

    public void onLoadDataComplete(List<T> newData) {
    }


    /**
     * Paged load through the P bean. The map step extracts the list and runs doSomethingWithData
     * before the scheduler transform is applied.
     */
    private void loadMoreDataPageModel() {
        if (lastDisposable != null && !lastDisposable.isDisposed()) {
            lastDisposable.dispose();
        }
        LogUtils.logD("loadMoreDataPageModel");
        Observable.just("").flatMap(new Function<String, ObservableSource<String>>() {
            @Override
            public ObservableSource<String> apply(@NonNull String t) {

                doBeforeRequest();
                return getServiceData();
            }
        }).compose(RxUtils.rxTranslate2Bean(mPageClass)).map(new Function<P, List<T>>() {

            @Override
            public List<T> apply(P t) {
                List<T> data = getData(t);
                doSomethingWithData(data);
                return data;
            }
        }).compose(RxUtils.rxSchedulerHelper()).as(RxUtils.bindLifecycleOwner(this)).subscribe(new BaseObserver<List<T>>() {

            @Override
            public void onComplete() {
                super.onComplete();
                if (mCurrentPage == 1) {
                    endRefreshView();
                }
                setLoadMoreViewEnable(true);
                setRefreshViewEnable(true);
                onLoadComplete();
            }

            @Override
            public void onError(ApiException e) {
                if (mCurrentPage == 1) {
                    setErrorView(e.getMessage());
                    endRefreshView();
                } else {
                    ToastUtils.showShort("Load failed");
                    loadMoreModule.loadMoreFail();
                    mCurrentPage = mCurrentPage - 1;
                }
                setLoadMoreViewEnable(true);

                setRefreshViewEnable(true);
            }

            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                lastDisposable = d;
                if (mCurrentPage == 1) {
                    setLoadMoreViewEnable(false);
                } else {
                    setRefreshViewEnable(false);
                }
            }

            @Override
            public void onNext(List<T> ts) {
                super.onNext(ts);
                if (mCurrentPage == 1) {
                    if (ts != null && ts.size() != 0) {

                        if (isUseDiffUtil()) {
                            if (mAdapter.getData().isEmpty()) {
                                mAdapter.setList(ts);
                            } else {
                                if (loadMoreModule.isLoadEndMoreGone()) {
                                    mAdapter.setList(new ArrayList<>());
                                    mAdapter.setDiffNewData(ts);
                                } else {
                                    mAdapter.setDiffNewData(ts);
                                }
                                // After a diff update, a list scrolled to the top is moved back to
                                // position 0 so the items now at the top are seen.
                                RecyclerView.LayoutManager layoutManager = mRecyclerView.getLayoutManager();
                                if (layoutManager != null && layoutManager instanceof LinearLayoutManager) {
                                    int i = ((LinearLayoutManager) layoutManager).findFirstVisibleItemPosition();
                                    if (i == 0) {
                                        mRecyclerView.scrollToPosition(0);
                                    }
                                }
                            }

                        } else {
                            mAdapter.setList(ts);
                        }
                    } else {
                        // A null or empty first page clears the adapter and shows the empty view.
                        mAdapter.setList(null);
                        setEmptyView();
                    }
                } else {
                    if (ts != null) {
                        mAdapter.addData(ts);
                        if (ts.size() == 0) {
                            // Example: page 1 had items and page 2 came back empty;
                            // loadMoreEnd(true) hides the end footer because only one page exists.
                            // An empty page 3 or later shows the end footer instead.
                            if (mCurrentPage == 2) {
                                loadMoreModule.loadMoreEnd(true);
                            } else {
                                loadMoreModule.loadMoreEnd();
                            }
                        } else {
                            loadMoreModule.loadMoreComplete();
                        }
                    } else {
                        // A null list from getData on a later page appends nothing and ends
                        // paging.
                        mAdapter.addData(new ArrayList<T>());
                        loadMoreModule.loadMoreEnd();
                    }
                }
            }
        });
    }

    /**
     * Only the adapter's load-more module is switched; the refresh layout's own load-more stays
     * off as set in onCreateView.
     */
    private void setLoadMoreViewEnable(boolean enable) {
        loadMoreModule.setEnableLoadMore(enable);
    }

    public void setRefreshViewEnable(boolean enable) {
        // Enabling still honours isEnableRefresh, so a subclass that forbids refresh keeps it off.
        // Disabling first ends any refresh in progress, so the header never stays open while the
        // gesture is locked.
        if (enable) {
            if (isEnableRefresh()) {
                smartRefreshLayout.setEnableRefresh(true);
            } else {
                if (smartRefreshLayout.isRefreshing()) {
                    smartRefreshLayout.finishRefresh();
                }
                smartRefreshLayout.setEnableRefresh(false);
            }
        } else {
            if (smartRefreshLayout.isRefreshing()) {
                smartRefreshLayout.finishRefresh();
            }
            smartRefreshLayout.setEnableRefresh(false);
        }
    }

    /**
     * 刷新分页数据
     */
    public void refreshPageData(int page) {
        // Loads a single page with the one-shot loaders, so the whole list is replaced by that
        // page and the load-more footer is not touched.
        mCurrentPage = page;
        hideEmptyView();
        hideErrorView();
        if (!NetworkUtils.isConnected() && !isNeedShowNoInternet()) {
            endRefreshView();
            setErrorView("no internet");
            return;
        }
        if (mPageClass == null) {
            loadData();
        } else {
            loadDataWithModel();
        }
    }

    public boolean isRefreshing() {
        return smartRefreshLayout.isRefreshing();
    }

    public void setEmptyView() {
        // Without a custom view, the stub is inflated once: the adapter is emptied and the image
        // and text are applied only if the hooks return something other than -1 and null. Later
        // calls only toggle visibility. With a custom view, the adapter shows it as its own empty
        // view.
        if (customEmptyView() == null) {
            if (emptyView == null) {
                mAdapter.setList(new ArrayList<>());
                emptyView = emptyViewStub.inflate();
                if (initEmptyImage() != -1) {
                    ImageView ivEmpty = emptyView.findViewById(R.id.empty_image);
                    ivEmpty.setImageResource(initEmptyImage());
                }
                if (initEmptyText() != null) {
                    TextView errorTv = emptyView.findViewById(R.id.empty_text);
                    errorTv.setText(initEmptyText());
                }
            }
            if (showEmptyView()) {
                emptyView.setVisibility(View.VISIBLE);
            } else {
                emptyView.setVisibility(View.GONE);
            }
        } else {
            View customEmptyView = customEmptyView();
            mAdapter.setEmptyView(customEmptyView);
        }
    }

    /**
     * False leaves the empty stub inflated but GONE.
     */
    public boolean showEmptyView() {
        return true;
    }

    public String initEmptyText() {
        return null;
    }

    /**
     * -1 keeps the layout's own image; any other value is used as an image resource id.
     */
    public int initEmptyImage() {
        return -1;
    }

    /**
     * -1 leaves the root background alone; any other value is resolved as a color resource id in
     * onCreateView.
     */
    public int initBgColor() {
        return -1;
    }


    @Override
    public void showLoadingView() {
        if (loadingPopupView == null) {
            // Built once. The back key dismisses it, but a touch outside does not.
            loadingPopupView = new XPopup.Builder(getContext()).dismissOnBackPressed(true)
                    .dismissOnTouchOutside(false)
                    .hasShadowBg(false)
                    .asLoading();
        }
        loadingPopupView.show();
    }

    /**
     * 没有上拉加载
     */
    public boolean upFetchLoading() {
        return false;
    }

    /**
     * 上拉加载
     */
    public void doUpFetchLoading() {

    }


    @Override
    public void hideLoadingView() {
        // Dismisses only a popup that exists and is showing.
        if (loadingPopupView != null && loadingPopupView.isShow()) {
            loadingPopupView.smartDismiss();
        }
    }

    /**
     * 下拉刷新
     */

    public void onSwipeRefresh() {
    }

    /**
     * True routes the pull gesture to doUpFetchLoading instead of a reload, and makes init attach
     * refreshPrevPage to the adapter's up-fetch module.
     */
    public boolean isUpFetchEnable() {
        return false;
    }

    private void swipeRefreshData() {
        // Order matters: the subclass hook runs first, then the header animation plays without
        // firing the refresh listener (which would loop back here), then the page is reset to 1
        // before refreshData loads.
        onSwipeRefresh();
        startRefreshView();
        mCurrentPage = 1;
        if (!isNeedTest()) {
            refreshData();
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // All list fragments share this layout; the recycler view, both stubs and the refresh
        // layout must be found here before init can run.
        View mRootView = inflater.inflate(R.layout.fragment_recycler_layout, container, false);
        mRecyclerView = mRootView.findViewById(R.id.recyclerView);
        emptyViewStub = mRootView.findViewById(R.id.emptyViewStub);
        errorViewStub = mRootView.findViewById(R.id.errorViewStub);

        if (initBgColor() != -1) {
            mRootView.setBackgroundColor(ContextCompat.getColor(getContext(), initBgColor()));
        }
        smartRefreshLayout = mRootView.findViewById(R.id.smartRefreshLayout);
        smartRefreshLayout.setReboundDuration(1);
        smartRefreshLayout.setReboundDuration(1);
        // The header can be dragged to at most its own height, and a release beyond 0.6 of that
        // height triggers a refresh.
        smartRefreshLayout.setHeaderMaxDragRate(1.0f);
        smartRefreshLayout.setHeaderTriggerRate(0.6f);
        smartRefreshLayout.setDragRate(1.0f);
        if (isEnableRefresh()) {
            smartRefreshLayout.setEnableRefresh(true);
        }
        // The refresh layout's own load-more stays off; paging is handled by the adapter's
        // load-more module.
        smartRefreshLayout.setEnableLoadMore(false);
        MaterialHeader materialHeader = (MaterialHeader) mRootView.findViewById(R.id.headerView);
        materialHeader.setColorSchemeColors(Color.parseColor("#0579FF"));
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // A real pull either goes to the up-fetch hook or restarts from page 1 through
                // swipeRefreshData.
                if (isUpFetchEnable()) {
                    doUpFetchLoading();
                } else {
                    swipeRefreshData();
                }
            }
        });
        return mRootView;

    }

    /**
     * Entry for subclasses once loadLocalData has finished; it plays the refresh animation and
     * then continues to the network load.
     */
    public void afterLoadLocalData() {
        afterLoadLocalData(true);
    }

    public void afterLoadLocalData(boolean isRefresh) {
        // Same login and view handling as refreshData; false skips the header animation, for
        // example when local data is already on screen.
        if (isRefresh) {
            startRefreshView();
        }
        hideEmptyView();
        hideErrorView();
        if (isNeedLogin()) {
            if (UserDataHelper.getInstance().isLogin()) {
                startLoad();
            } else {
                setNotLoginError();
                mAdapter.setList(new ArrayList<T>());
                endRefreshView();
            }
        } else {
            startLoad();
        }
    }

    @Override
    public void onFragmentResumeNoFirst() {
        super.onFragmentResumeNoFirst();
        // Only with openLowMemoryEmpty on: a list that onLowMemory cleared while the fragment was
        // hidden is found empty on resume and reloaded, unless a refresh is already running.
        if (openLowMemoryEmpty()) {
            if (mAdapter != null) {
                if (mAdapter.getData().size() == 0) {
                    if (!smartRefreshLayout.isRefreshing()) {
                        startRefresh();
                    }
                }
            }
        }
    }

    public boolean openLowMemoryEmpty() {
        return false;
    }

    /**
     * Delivered on the main thread. Items are dropped only while the fragment is not visible to
     * the user and openLowMemoryEmpty is true; onFragmentResumeNoFirst reloads them later.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLowMemory(LowMemoryEvent lowMemoryEvent) {
        if (openLowMemoryEmpty()) {
            if (!isVisibleToUser) {
                if (mAdapter != null) {
                    mAdapter.setList(new ArrayList<>());
                }
            }
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        if (enableEventBus()) {
            // onStart runs on every return to the foreground, so the check keeps EventBus from
            // being registered twice.
            if (!EventBus.getDefault().isRegistered(this)) {
                EventBus.getDefault().register(this);
            }
        }
    }

    @Override
    public void onDestroy() {
        // Pending handler callbacks are removed before unregistering, so none run against a
        // destroyed fragment.
        handler.removeCallbacksAndMessages(null);
        if (enableEventBus()) {
            if (EventBus.getDefault().isRegistered(this)) {
                EventBus.getDefault().unregister(this);
            }
        }
        super.onDestroy();
    }

    public void hideErrorView() {
        if (errorView != null) {
            errorView.setVisibility(View.GONE);
        }
    }

    public void hideEmptyView() {
        // Only a visible empty view is hidden; a null view means the stub was never inflated.
        if (emptyView != null && emptyView.getVisibility() == View.VISIBLE) {
            emptyView.setVisibility(View.GONE);
        }
    }

    public void stopLoadData() {
        // Unlike cancelRequest, this also ends the header at once, resets the footer to its
        // complete state and re-enables both controls, whether or not a request was running.
        if (lastDisposable != null && !lastDisposable.isDisposed()) {
            lastDisposable.dispose();
        }
        smartRefreshLayout.finishRefresh();
        mAdapter.getLoadMoreModule().loadMoreComplete();
        setLoadMoreViewEnable(true);
        setRefreshViewEnable(true);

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
    public void onDestroyView() {
        super.onDestroyView();
    }


    public void viewAttachedToWindow(BaseViewHolder holder) {
    }

    public void viewDetachedFromWindow(@NonNull BaseViewHolder baseViewHolder) {
    }


    /**
     * 多布局adapter
     */
    public class MultiItemAdapter extends BaseLoadmoreDelegateMultiAdapter<T, BaseViewHolder> {

        /**
         * Starts with no data. The delegate maps each item to a type through initItemType, and
         * registerItemType lets the subclass bind a layout to each type.
         */
        public MultiItemAdapter() {
            super(null);
            BaseMultiTypeDelegate<T> mDelegate = new BaseMultiTypeDelegate<T>() {
                @Override
                public int getItemType(@NotNull List<? extends T> data, int position) {
                    // The position given here indexes the data list passed alongside it.
                    return initItemType(data.get(position));
                }
            };
            setMultiTypeDelegate(mDelegate);
            registerItemType(mDelegate);
        }


        @Override
        public void convert(@NonNull BaseViewHolder baseViewHolder, T t) {
            // Both adapter variants bind items through the same initHolder hook.
            initHolder(baseViewHolder, t);
        }
    }


}
