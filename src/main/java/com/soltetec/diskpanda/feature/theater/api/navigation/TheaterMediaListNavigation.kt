package com.soltetec.diskpanda.feature.theater.api.navigation

import com.soltetec.diskpanda.core.navigation.Navigator

/**
 * 导航到影院媒体列表独立页面
 * @param title 页面标题
 * @param type 数据类型
 */
fun Navigator.navigateToTheaterMediaList(title: String, type: String) {
    // Pushes a fresh key each call; title and type pass through unchecked.
    navigate(TheaterMediaListNavKey(title, type))
}
