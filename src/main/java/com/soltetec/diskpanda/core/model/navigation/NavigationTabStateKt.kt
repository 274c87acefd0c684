@file:JvmName("NavigationTabStateKt")

package com.soltetec.diskpanda.core.model.navigation

import com.soltetec.diskpanda.core.model.NavigationType

/**
 * 判断指定导航类型是否为必需的导航 Tab（仅 ACCOUNT）。
 */
fun NavigationType.isRequiredNavigationTab(): Boolean = this == NavigationType.ACCOUNT
