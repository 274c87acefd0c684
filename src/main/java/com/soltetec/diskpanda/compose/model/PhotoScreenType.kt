/*
 * Lists the photo screen modes: photos, videos, albums and folders.
 */
package com.soltetec.diskpanda.compose.model

enum class PhotoScreenType() {
    PHOTO, VIDEO, ALBUM, FOLDER
}
