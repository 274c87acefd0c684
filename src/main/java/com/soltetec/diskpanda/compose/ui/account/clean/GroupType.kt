/*
 * Enumerates five fixed file groups: ALL plus four media and document kinds.
 */
package com.soltetec.diskpanda.compose.ui.account.clean

enum class GroupType {
    ALL, VIDEOS, PHOTOS, AUDIOS, DOCUMENTS
}
