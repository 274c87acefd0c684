package app.analytics;

import android.os.Bundle;

import java.util.EnumMap;

public final class ConsentSettings {

  /** The default {@link ConsentSettings} where all values are unset. */
  public static final ConsentSettings DEFAULT = new ConsentSettings(null, null, 100);

  /** The source of the consent settings. */
  public final int source;

  /**
   * Each type maps to TRUE for granted, FALSE for denied or null for unset.
   */
  public final EnumMap<ConsentType, Boolean> settings;

  @Override
  public final String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("settings: source=");
    sb.append(source);
    // Prints every type, so unset ones appear as uninitialized rather than being left out.
    for (ConsentType type : ConsentType.values()) {
      sb.append(", ");
      sb.append(type.name());
      sb.append("=");
      Boolean value = settings.get(type);
      if (value == null) {
        sb.append("uninitialized");
      } else {
        sb.append(value ? "granted" : "denied");
      }
    }
    return sb.toString();
  }

  public ConsentSettings(
      Boolean adStorage,
      Boolean analyticsStorage,
      int source) {
    settings = new EnumMap<>(ConsentType.class);
    settings.put(ConsentType.AD_STORAGE, adStorage);
    settings.put(ConsentType.ANALYTICS_STORAGE, analyticsStorage);
    this.source = source;
  }

  public ConsentSettings(EnumMap<ConsentType, Boolean> settings,
      int source) {
    // Copies into a fresh map so later changes to the caller's map do not leak in.
    this.settings = new EnumMap<ConsentType, Boolean>(ConsentType.class);
    this.settings.putAll(settings);
    this.source = source;
  }

  /** Returns whether the provided ConsentType is allowed; default to true. */
  public final boolean isAllowed(ConsentType type) {
    Boolean value = settings.get(type);
    // An unset value counts as allowed.
    boolean allowed = value == null || value;
    return allowed;
  }

  /**
   * Returns true if any of the provided consent types is denied here but not in the provided
   * settings.
   */
  public final boolean isNewlyDenied(ConsentSettings rhs, ConsentType... types) {
    for (ConsentType type : types) {
      Boolean lhsValue = settings.get(type);
      Boolean rhsValue = rhs.settings.get(type);
      // Identity checks are safe here because stored values are only the Boolean constants or
      // null.
      if (lhsValue == Boolean.FALSE && rhsValue != Boolean.FALSE) {
        return true;
      }
    }
    return false;
  }

  /** Returns the consent settings AND of the left-hand side and the right-hand side. */
  public final ConsentSettings intersect(ConsentSettings rhs) {
    EnumMap<ConsentType, Boolean> result = new EnumMap<>(ConsentType.class);
    for (ConsentType type : ConsentType.values()) {
      Boolean lhsValue = settings.get(type);
      Boolean rhsValue = rhs.settings.get(type);
      // A side that is unset defers to the other, so only two set values are ANDed; TRUE and null
      // gives TRUE.
      if (lhsValue == null) {
        result.put(type, rhsValue);
      } else if (rhsValue == null) {
        result.put(type, lhsValue);
      } else {
        result.put(type, lhsValue && rhsValue);
      }
    }
    // The combined result always gets source 100, whichever sources went in.
    return new ConsentSettings(result, 100);
  }

  /**
   * Returns the left-hand side settings with unset values taken from the right-hand side. The
   * source is taken from the left-hand side.
   */
  public final ConsentSettings union(ConsentSettings rhs) {
    EnumMap<ConsentType, Boolean> result = new EnumMap<>(ConsentType.class);
    for (ConsentType type : ConsentType.values()) {
      Boolean lhsValue = settings.get(type);
      if (lhsValue != null) {
        result.put(type, lhsValue);
      } else {
        result.put(type, rhs.settings.get(type));
      }
    }
    return new ConsentSettings(result, source);
  }

  /** Serializes the consent settings to the format G1DD where D is the individual setting. */
  public final String serialize() {
    // For example AD granted and analytics unset serializes as G11-; the order follows TYPES.
    StringBuilder sb = new StringBuilder("G1");
    for (ConsentType consentType : ConsentType.TYPES) {
      Boolean value = settings.get(consentType);
      char ch = value == null ? '-' : value ? '1' : '0';
      sb.append(ch);
    }
    return sb.toString();
  }

  @Override
  public final boolean equals(Object other) {
    if (!(other instanceof ConsentSettings)) {
      return false;
    }
    ConsentSettings rhs = (ConsentSettings) other;
    for (ConsentType type : ConsentType.values()) {
      Boolean lhsValue = settings.get(type);
      Boolean rhsValue = rhs.settings.get(type);
      // Maps unset, granted and denied to 0, 1 and 2 so null compares equal to null.
      int lhsState = lhsValue == null ? 0 : lhsValue ? 1 : 2;
      int rhsState = rhsValue == null ? 0 : rhsValue ? 1 : 2;
      if (lhsState != rhsState) {
        return false;
      }
    }
    return source == rhs.source;
  }

  @Override
  public final int hashCode() {
    // Uses the same 0, 1, 2 encoding as equals so equal settings hash alike.
    int hash = source * 17;
    for (ConsentType type : ConsentType.values()) {
      Boolean value = settings.get(type);
      hash = hash * 31 + (value == null ? 0 : value ? 1 : 2);
    }
    return hash;
  }

  public static ConsentSettings fromBundle(int source, Bundle bundle) {
    if (bundle != null) {
      EnumMap<ConsentType, Boolean> settings = new EnumMap<>(ConsentType.class);
      for (ConsentType type : ConsentType.values()) {
        String value = bundle.getString(type.key);
        Boolean settingValue = null;
        if (value != null) {
          // Any string other than granted or denied leaves the setting unset.
          if (value.equals("granted")) {
            settingValue = Boolean.TRUE;
          } else if (value.equals("denied")) {
            settingValue = Boolean.FALSE;
          }
        }
        settings.put(type, settingValue);
      }
      return new ConsentSettings(settings, source);
    }
    return new ConsentSettings(null, null, source);
  }

  /**
   * Deserializes the consent setting string and returns the {@link ConsentSettings}.
   *
   * <p>The format is the one written by {@link #serialize()}.
   */
  public static ConsentSettings fromString(int source, String value) {
    EnumMap<ConsentType, Boolean> settings = new EnumMap<>(ConsentType.class);
    if (value != null) {
      for (int i = 0; i < ConsentType.TYPES.length; i++) {
        ConsentType type = ConsentType.TYPES[i];
        // Skips the two prefix characters; the prefix itself is never checked.
        int pos = i + 2;
        // A short string leaves the remaining types out of the map, which reads as unset.
        if (pos < value.length()) {
          char ch = value.charAt(pos);
          Boolean theValue = ch == '-' ? null : ch == '0' ? Boolean.FALSE : ch == '1' ? Boolean.TRUE : null;
          settings.put(type, theValue);
        }
      }
    }

    return new ConsentSettings(settings, source);
  }
}
