package com.soltetec.diskpanda.feature.channel.api.bridge

/**
 * 频道域读取当前登录账号的端口。
 */
interface ChannelAccountPort {
    /**
     * The signed-in user's uid, read on each access; empty when nobody is signed in.
     */
    val currentUid: String
}
