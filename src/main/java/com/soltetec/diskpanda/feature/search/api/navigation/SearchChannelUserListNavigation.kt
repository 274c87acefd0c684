package com.soltetec.diskpanda.feature.search.api.navigation

import com.soltetec.diskpanda.core.navigation.Navigator

/** 加载为频道用户搜索页面 */
fun Navigator.navigateToSearchChannelUserList() = navigate(SearchChannelUserListNavKey)
