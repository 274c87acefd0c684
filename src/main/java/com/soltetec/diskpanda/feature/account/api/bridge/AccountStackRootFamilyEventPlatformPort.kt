package com.soltetec.diskpanda.feature.account.api.bridge

import android.content.Context

/** 家庭成员变更事件的注册。 */
interface AccountStackRootFamilyEventPlatformPort {
    /** 返回用于取消注册的回调。 */
    fun registerFamilyChangeEvent(context: Context, onRefresh: () -> Unit): () -> Unit
}
