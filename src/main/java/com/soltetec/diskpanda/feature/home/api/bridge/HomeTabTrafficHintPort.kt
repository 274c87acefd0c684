/*
 * Lets the home tab check and record dismissal of its traffic hint.
 */
package com.soltetec.diskpanda.feature.home.api.bridge

/**
 * 首页流量提示的平台协议。
 */
public interface HomeTabTrafficHintPort {

    public fun isTrafficHintDismissed(): Boolean

    public fun dismissTrafficHint()
}
