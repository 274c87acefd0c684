/*
 * Holds one shared constant, built once at class load from five identical y_2.a arguments and
 * false.
 */
package compose.convert;

import androidx.compose.foundation.pager.c0_2;

import kotlin.collections.y_2;

abstract public class ComposeDefaults {
	public static final c0_2 DEFAULT_PAGER_STATE = new c0_2(y_2.a, y_2.a, y_2.a, y_2.a, y_2.a, false);
}
