/*
 * String tags naming the screen where a media poster is shown; all values differ.
 */
package com.soltetec.diskpanda.compose.util

object MediaPosterType {
    const val HOME = "home"//首页
    const val SEARCH = "search"//查询
    const val COLLECT = "collect"//收藏
    const val LIST = "list"
    const val MOVIE_LIST = "movie_list"//电影列表
    const val DETAIL = "detail"//详情
    const val THEATER_HOME = "theater_home" //影院
    /**
     * Unlike the other values, this one is uppercase, so exact string matches must use it as
     * written.
     */
    const val THEATER_LIST_ITEM = "THEATER_LIST_ITEM"
    const val FILE_DETAIL = "file_detail"//文件详情中的影片
}
