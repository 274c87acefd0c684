/*
 * Tab group typed CUSTOM by default that also carries its backing BookGroup.
 */
package com.soltetec.diskpanda.feature.book.api.model

import com.soltetec.diskpanda.core.model.BookGroupType

data class CustomBookTabGroup(
    override val type: BookGroupType = BookGroupType.CUSTOM,
    override val name: String,
    val bookGroup: BookGroup
) : BookTabGroup(type, name)
