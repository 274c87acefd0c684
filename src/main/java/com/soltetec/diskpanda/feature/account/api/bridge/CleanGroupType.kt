/*
 * Categories a CleanFileGroup can have: ALL plus four specific file kinds.
 */
package com.soltetec.diskpanda.feature.account.api.bridge

enum class CleanGroupType {
    ALL,
    VIDEOS,
    PHOTOS,
    AUDIOS,
    DOCUMENTS
}
