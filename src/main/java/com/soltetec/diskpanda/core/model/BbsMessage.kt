/*
 * Holds two optional text fields of a message, both null unless set.
 */
package com.soltetec.diskpanda.core.model

data class BbsMessage(
    val messageval: String? = null,
    val messagestr: String? = null
)
