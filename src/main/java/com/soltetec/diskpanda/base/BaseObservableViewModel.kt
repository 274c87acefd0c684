/*
 * Forwards each loading and error-page call to the LoadView given to setLoadingView. Until one is
 * set, or after it is set to null, these calls do nothing.
 */
package com.soltetec.diskpanda.base

import com.soltetec.diskpanda.listener.LoadView

open class BaseObservableViewModel : ObservableViewModel(), LoadView {

    var loadView: LoadView? = null

    override fun hideLoadingPage() {
        loadView?.hideLoadingPage()
    }

    fun setLoadingView(loadingView: LoadView) {
        this.loadView = loadingView
    }

    override fun hideLoadingView() {
        loadView?.hideLoadingView()
    }

    override fun showErrorPage() {
        loadView?.showErrorPage()
    }

    override fun showLoadingPage() {
        loadView?.showLoadingPage()
    }

    override fun showLoadingView() {
        loadView?.showLoadingView()
    }


}
