/*
 * Presenter for file search; it adds nothing beyond the base presenter, which takes the lifecycle
 * owner.
 */
package com.soltetec.diskpanda.view.activity.search

import androidx.lifecycle.LifecycleOwner

import com.soltetec.diskpanda.base.mvp.BasePresenter

class SearchFilePresenter(lifecycleOwner: LifecycleOwner) :
    BasePresenter<SearchFileContract.View>(lifecycleOwner), SearchFileContract.Presenter {

}
