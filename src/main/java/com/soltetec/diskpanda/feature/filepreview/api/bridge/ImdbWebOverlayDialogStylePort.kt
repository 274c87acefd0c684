/*
 * Fun interface, so a lambda can supply the overlay dialog style resource.
 */
package com.soltetec.diskpanda.feature.filepreview.api.bridge

fun interface ImdbWebOverlayDialogStylePort {
    fun dialogStyleRes(): Int
}
