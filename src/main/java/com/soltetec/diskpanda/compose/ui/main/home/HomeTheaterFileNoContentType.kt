/*
 * A content-type function that ignores its argument and returns null for every IMDBInfo.
 */
package com.soltetec.diskpanda.compose.ui.main.home

import com.soltetec.diskpanda.model.IMDBInfo

object HomeTheaterFileNoContentType : (IMDBInfo) -> Any? {

    override fun invoke(info: IMDBInfo): Any? = null
}
