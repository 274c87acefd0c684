/*
 * Declares the user-facing application name as a read-only string.
 */
package com.soltetec.diskpanda.core.common.runtime

/**
 * 对外展示用的应用名称。
 */
interface AppDisplayNameProvider {

    val appDisplayName: String
}
