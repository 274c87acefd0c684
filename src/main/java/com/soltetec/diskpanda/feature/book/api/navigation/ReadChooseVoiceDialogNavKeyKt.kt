/*
 * Builds a ReadChooseVoiceDialogNavKey from both arguments, in declaration order, and hands it to
 * navigate.
 */
@file:JvmName("ReadChooseVoiceDialogNavKeyKt")
package com.soltetec.diskpanda.feature.book.api.navigation

import com.soltetec.diskpanda.core.navigation.Navigator

fun Navigator.navigateReadChooseVoiceDialog( onlineTtsCountryLang : String? , ttsType : Int ) =
    navigate(ReadChooseVoiceDialogNavKey(onlineTtsCountryLang , ttsType))
