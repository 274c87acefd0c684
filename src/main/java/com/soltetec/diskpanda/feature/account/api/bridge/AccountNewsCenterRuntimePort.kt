/*
 * Formats an epoch-millisecond timestamp into display text for articles.
 */
package com.soltetec.diskpanda.feature.account.api.bridge

/**
 * feature-account 侧运行能力契约（newscenter）。
 */
interface AccountNewsCenterRuntimePort {
    fun formatArticleTime(epochMillis: Long): String
}
