package com.soltetec.diskpanda.feature.account.api.bridge

/**
 * 关注的用户数据
 * @param uid 用户UID
 * @param followed 关注状态
 * @param channel_name 频道名称
 * @param avatar 头像URL
 * @param article_count 文章数量
 * @param follow_count 关注数量
 * @param new_article_status 最新动态状态
 * @param follow_notice 关注通知
 * @param level 等级
 * @param article_list 文章列表
 */
data class FollowUserItem(
    val uid: String,
    val followed: Int,
    val channel_name: String,
    val avatar: String,
    val article_count: Int,
    val follow_count: Int,
    val new_article_status: Int,
    val follow_notice: Int,
    val level: Int,
    val article_list: List<UserArticleItem>
)
