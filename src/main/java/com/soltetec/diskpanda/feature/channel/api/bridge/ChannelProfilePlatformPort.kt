package com.soltetec.diskpanda.feature.channel.api.bridge

/**
 * 频道域展示平台端口。
 */
interface ChannelProfilePlatformPort {
    /** 文章时间展示文案。 */
    fun formatArticleTimeLabel(millis: Long): String

    /** 数量展示文案。 */
    fun formatCount(count: Int): String

    /** 套餐到期时间展示文案。 */
    fun formatExpiredOnTime(millis: Long): String

    /** 流量下次恢复时间展示文案。 */
    fun formatNextRechargeTime(millis: Long): String

    /** 频道关注状态变化后的通知。 */
    fun notifyFollowChanged()
}
