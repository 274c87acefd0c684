/*
 * Tab group whose type defaults to ALL and which needs only a name.
 */
package com.soltetec.diskpanda.feature.book.api.model

import com.soltetec.diskpanda.core.model.BookGroupType

data class AllBookTabGroup(
    override val type: BookGroupType = BookGroupType.ALL,
    override val name: String
) : BookTabGroup(type, name)
