/*
 * Supplies a save button's label as localized "save" text, colored with the value read from
 * c1_2.a.current.a; the RowScope receiver lets it sit inside a row.
 */
package com.soltetec.diskpanda.feature.settings.impl.pages.choosedownloadlanguage

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.material3.c1_2
import androidx.compose.runtime.Composable

import com.android.resources.R

import strings.localizedString

@Composable fun saveButtonContent(scope: RowScope) { Text(text = localizedString(R.string.save), color = c1_2.a.current.a) }
