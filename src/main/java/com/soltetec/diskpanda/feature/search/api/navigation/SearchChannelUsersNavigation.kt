package com.soltetec.diskpanda.feature.search.api.navigation

import com.soltetec.diskpanda.core.navigation.Navigator

/** 跳转到搜索频道用户列表页面 */
fun Navigator.navigateSearchChannelUsers(keyword: String) =
    navigate(SearchChannelUsersNavKey(keyword))
