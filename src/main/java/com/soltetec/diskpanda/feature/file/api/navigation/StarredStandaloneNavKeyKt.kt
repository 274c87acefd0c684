@file:JvmName("StarredStandaloneNavKeyKt")
package com.soltetec.diskpanda.feature.file.api.navigation

/** 收藏页根目录的 fid。 */
const val STARRED_HOME_FID = "-6"
