/*
 * Extension passing the single ReadFontListDialogNavKey instance to navigate, with no arguments.
 */
@file:JvmName("ReadFontListDialogNavKeyKt")
package com.soltetec.diskpanda.feature.book.api.navigation

import com.soltetec.diskpanda.core.navigation.Navigator

fun Navigator.navigateReadFontListDialog() = navigate(ReadFontListDialogNavKey)
