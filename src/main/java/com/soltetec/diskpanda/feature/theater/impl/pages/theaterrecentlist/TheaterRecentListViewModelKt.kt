/*
 * Holds the list type that the view model treats specially.
 */
@file:JvmName("TheaterRecentListViewModelKt")

package com.soltetec.diskpanda.feature.theater.impl.pages.theaterrecentlist

const val WATCH_AGAIN_LIST_TYPE = "watch_again"
