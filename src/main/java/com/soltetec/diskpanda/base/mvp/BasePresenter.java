/*
 * Holds the attached view through a WeakReference, so the presenter does not keep the view alive,
 * and keeps the lifecycle owner passed at construction for subclasses. getView returns null before
 * attach, after detach, and once the view has been collected; isViewAttached reports those same
 * cases as false.
 */
package com.soltetec.diskpanda.base.mvp;

import androidx.lifecycle.LifecycleOwner;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;

public abstract class BasePresenter<V extends BaseContract.BaseView> implements BaseContract.BasePresenter<V> {

    protected LifecycleOwner mLifecycleOwner;

    private Reference<V> mReference;

    public BasePresenter(LifecycleOwner owner) {
        mLifecycleOwner = owner;
    }

    @Override
    public void attachView(V view) {
        mReference = new WeakReference<>(view);
    }

    @Override
    public void detachView() {
        if (mReference != null) {
            mReference.clear();
            mReference = null;
        }
    }

    @Override
    public V getView() {
        return mReference == null ? null : mReference.get();
    }

    @Override
    public boolean isViewAttached() {
        return mReference != null && mReference.get() != null;
    }

}
