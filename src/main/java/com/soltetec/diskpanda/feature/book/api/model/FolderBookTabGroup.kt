/*
 * Tab group whose type defaults to FOLDER and which needs only a name.
 */
package com.soltetec.diskpanda.feature.book.api.model

import com.soltetec.diskpanda.core.model.BookGroupType

data class FolderBookTabGroup(
    override val type: BookGroupType = BookGroupType.FOLDER,
    override val name: String
) : BookTabGroup(type, name)
