/*
 * Wraps one boolean entry of the store's SharedPreferences, reading it from disk once, caching it
 * in memory and writing it back on every set.
 */
package app.analytics;

import android.content.SharedPreferences;

import com.google.android.gms.common.internal.Preconditions;

public final class BooleanPreference {
  public final String key;

  public final boolean defaultValue;

  public boolean value;

  public boolean loaded;

  public final PreferenceStore store;

  public BooleanPreference(final PreferenceStore store, final String key, final boolean defaultValue) {
    this.store = store;
    // A null or empty key is rejected here, before any read or write can use it.
    Preconditions.checkNotEmpty(key);
    this.key = key;
    this.defaultValue = defaultValue;
  }

  public final void setValue(final boolean value) {
    final SharedPreferences.Editor edit = this.store
            .getPreferences()
            .edit();

    edit.putBoolean(this.key, value);
    edit.apply();
    // apply writes in the background, so the field is updated at once to keep getValue in step.
    this.value = value;
  }

  public final boolean getValue() {
    // Only the first call reads preferences, falling back to defaultValue; later calls return the
    // cached field.
    if (!this.loaded) {
      this.loaded = true;
      this.value = this.store
              .getPreferences()
              .getBoolean(this.key, this.defaultValue);
    }
    return this.value;
  }
}
