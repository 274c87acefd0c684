/*
 * Extension that builds a GenreMediaListNavKey with named arguments and passes it to
 * Navigator.navigate.
 */
package com.soltetec.diskpanda.feature.theater.api.navigation

import com.soltetec.diskpanda.core.navigation.Navigator

fun Navigator.navigateToGenreMediaList(genre: String, title: String) {
    navigate(GenreMediaListNavKey(genre = genre, title = title))
}
