/*
 * Four sharing states: shared, collaborate, collaborate without permission, or empty.
 */
package com.soltetec.diskpanda.core.model

/**
 * File share type.
 */
enum class FileShareType {
    SHARED,
    COLLABORATE,
    COLLABORATE_NO_PERMISSION,
    EMPTY
}
