/*
 * Fixed fid strings for the movies and TV shows home lists.
 */
package com.soltetec.diskpanda.feature.media.api.bridge

const val MOVIES_HOME_FID = "-8"
const val TV_SHOWS_HOME_FID = "-9"
