/*
 * Contract for screens that show or hide loading indicators and error pages.
 */
package com.soltetec.diskpanda.core.ui

// 定义LoadView接口
interface LoadView {
    fun showLoadingView()

    fun hideLoadingView()

    fun showLoadingPage()

    fun hideLoadingPage()

    fun showErrorPage()
}
