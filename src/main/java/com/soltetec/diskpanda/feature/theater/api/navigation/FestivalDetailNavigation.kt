/*
 * Builds a FestivalDetailNavKey from both arguments and passes it to Navigator.navigate.
 */
package com.soltetec.diskpanda.feature.theater.api.navigation

import com.soltetec.diskpanda.core.navigation.Navigator

fun Navigator.navigateToFestivalDetail(
    collectionKind: FestivalCollectionKind,
    festival: FestivalDetailNavPayload,
) {
    navigate(FestivalDetailNavKey(collectionKind, festival))
}
