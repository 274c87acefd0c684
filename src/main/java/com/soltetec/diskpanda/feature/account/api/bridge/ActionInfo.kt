/*
 * Enum of two actions, Remove and Quit, carrying no extra data.
 */
package com.soltetec.diskpanda.feature.account.api.bridge

enum class ActionInfo {
    Remove,
    Quit,
}
