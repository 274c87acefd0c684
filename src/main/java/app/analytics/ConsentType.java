/*
 * Two consent categories: each key names a Bundle entry, and TYPES fixes the order used for
 * serialization.
 */
package app.analytics;

public enum ConsentType {
  AD_STORAGE("ad_storage"),
  ANALYTICS_STORAGE("analytics_storage");

  public static final ConsentType[] TYPES = new ConsentType[] {AD_STORAGE, ANALYTICS_STORAGE};

  public final String key;

  ConsentType(String key) {
    this.key = key;
  }
}
