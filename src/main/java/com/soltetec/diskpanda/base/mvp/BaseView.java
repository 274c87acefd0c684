/*
 * A separate view contract in which views report errors as Throwables and supply an AutoDispose
 * converter.
 */
package com.soltetec.diskpanda.base.mvp;

import com.uber.autodispose.AutoDisposeConverter;

public interface BaseView {

    void showLoading();

    void hideLoading();

    /**
     * 异常
     */
    void onError(Throwable e);

    <T>AutoDisposeConverter<T> bindAutoDispose();

}
