/*
 * Defines the two halves of a view–presenter pairing: a presenter that is attached to and detached
 * from one view of a bounded type, and the screen states a presenter can drive on that view,
 * namely loading, error, empty and finish.
 */
package com.soltetec.diskpanda.base.mvp;

public class BaseContract {
    /**
     * The type parameter ties each presenter to one view type, so getView returns that type
     * without a cast.
     */
    public interface BasePresenter<T extends BaseContract.BaseView> {
        /**
         * 绑定 View
         */
        void attachView(T view);

        /**
         * 解除绑定View
         * <p>一般onDestroy中调用</p>
         */
        void detachView();

        /**
         * 是否与 View 建立连接
         */
        boolean isViewAttached();

        /**
         * 获取连接的view
         */
        T getView();
    }

    public interface BaseView {
        void showLoading();

        void hideLoading();

        /**
         * 错误页面
         */
        void showErrorPage();

        /**
         * 结束
         */
        void showFinish(String message);

        /**
         * 异常
         */
        void showError(String errorMsg);

        /**
         * 空数据
         */
        void showEmptyState();

        /**
         * In BaseMvpActivity this shows a popup loading dialog, while showLoading swaps the page
         * content for a loading page.
         */
        void showLoadingView();

        void hideLoadingView();
    }
}
