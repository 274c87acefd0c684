/*
 * Lists four share states, including collaboration without permission and an empty state.
 */
package com.soltetec.diskpanda.feature.account.api.bridge

enum class AccountFileShareType {
    SHARED,
    COLLABORATE,
    COLLABORATE_NO_PERMISSION,
    EMPTY
}
