/*
 * Immutable holder for a single String, set once in the constructor.
 */
package app.analytics;

public final class NamedValue {
  public final String value;

  public NamedValue(String value) {
    this.value = value;
  }
}
