/*
 * Context extension functions that let widget code fetch the coordinator and repositories from
 * Hilt without constructor injection. Each one looks up MusicWidgetRepositoriesEntryPoint through
 * widgetEntryPoint and calls the matching accessor. Nothing is cached here, so each call repeats
 * the lookup, and whether the same instance comes back depends on how that type is scoped in the
 * singleton graph.
 */
package com.soltetec.diskpanda.widget.di

import android.content.Context
import com.soltetec.diskpanda.widget.MusicAppWidgetCoordinator
import com.soltetec.diskpanda.widget.repository.MusicCommonRepository
import com.soltetec.diskpanda.widget.repository.MusicFavoriteRepository
import com.soltetec.diskpanda.widget.repository.MusicHiResRepository
import com.soltetec.diskpanda.widget.repository.MusicNewAddedRepository
import com.soltetec.diskpanda.widget.repository.MusicPlayWidgetRepository
import com.soltetec.diskpanda.widget.repository.MusicRecommendRepository
import com.soltetec.diskpanda.widget.repository.MusicStationWidgetRepository
import com.soltetec.diskpanda.widget.repository.MusicTopTracksRepository
import dagger.hilt.android.EntryPointAccessors

/**
 * Any Context can be the receiver, such as a widget receiver's or a Glance session's, because only
 * its applicationContext is used.
 */
fun Context.musicAppWidgetCoordinator(): MusicAppWidgetCoordinator {
    return widgetEntryPoint(this).musicAppWidgetCoordinator()
}

fun Context.musicNewAddedRepository(): MusicNewAddedRepository {
    return widgetEntryPoint(this).musicNewAddedRepository()
}

fun Context.musicTopTracksRepository(): MusicTopTracksRepository {
    return widgetEntryPoint(this).musicTopTracksRepository()
}

fun Context.musicHiResRepository(): MusicHiResRepository {
    return widgetEntryPoint(this).musicHiResRepository()
}

fun Context.musicFavoriteRepository(): MusicFavoriteRepository {
    return widgetEntryPoint(this).musicFavoriteRepository()
}

fun Context.musicRecommendRepository(): MusicRecommendRepository {
    return widgetEntryPoint(this).musicRecommendRepository()
}

fun Context.musicPlayWidgetRepository(): MusicPlayWidgetRepository {
    return widgetEntryPoint(this).musicPlayWidgetRepository()
}

fun Context.musicStationWidgetRepository(): MusicStationWidgetRepository {
    return widgetEntryPoint(this).musicStationWidgetRepository()
}

fun Context.musicCommonRepository(): MusicCommonRepository {
    return widgetEntryPoint(this).musicCommonRepository()
}

/**
 * Uses applicationContext because fromApplication reads the component from the Application. The
 * application must be set up as a Hilt application for this lookup to succeed, and if a new
 * accessor is added to the entry point, a matching extension belongs above.
 */
private fun widgetEntryPoint(context: Context): MusicWidgetRepositoriesEntryPoint {
    return EntryPointAccessors.fromApplication(
        context.applicationContext,
        MusicWidgetRepositoriesEntryPoint::class.java
    )
}
