/*
 * Context-based platform actions: account deletion, WebDAV navigation with an auth string, news by
 * numeric id, and plan terms.
 */
package com.soltetec.diskpanda.feature.account.api.bridge

import android.content.Context

/**
 * 账户栈内依赖平台的资讯 / WebDAV / 套餐条款等能力（传 [Context]）。
 */
interface AccountStackRootBrowserPlatformPort {
    fun onDeleteAccountClick(context: Context)
    fun onNavigateToWebDAV(context: Context, auth: String)
    fun onNewsClick(context: Context, id: Long)
    fun onPlanTermsClick(context: Context)
}
