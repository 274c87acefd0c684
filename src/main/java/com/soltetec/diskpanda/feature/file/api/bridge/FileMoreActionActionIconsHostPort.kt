/*
 * Lets a host supply the icon set used for more-action rows.
 */
package com.soltetec.diskpanda.feature.file.api.bridge

interface FileMoreActionActionIconsHostPort {
    fun actionIconSet(): FileMoreActionIconSet
}
