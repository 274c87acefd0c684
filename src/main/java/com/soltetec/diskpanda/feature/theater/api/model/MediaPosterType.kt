/*
 * String tags for where a poster shared-element animation starts. The values are plain strings
 * with mixed casing: THEATER_LIST_ITEM and OFFLINE_LIST do not follow the lowercase style of the
 * others.
 */
package com.soltetec.diskpanda.feature.theater.api.model

/**
 * 封面类型, 封面共享元素动画起始源
 */
object MediaPosterType {
//    搜索封面
    const val SEARCH = "search"
//    列表页的封面
    const val LIST = "list"
//    大家都在看封面
    const val COLLECT = "collect"
//    首页封面
    const val HOME = "home"
//    媒体详情页封面
    const val DETAIL = "detail"
    const val THEATER_HOME = "theater_home"
    const val THEATER_LIST_ITEM = "THEATER_LIST_ITEM"
//    观影片单封面
    const val MOVIE_LIST = "movie_list"
//    文件信息页封面
    const val FILE_DETAIL = "file_detail"
//    离线媒体页底部播放
    const val OFFLINE_LIST = "OfflineList"
}
