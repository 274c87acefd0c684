package app.analytics;

/**
 * Transforms a String into another String, given a second String.
 */
public interface StringTransformer {

  /**
   * Receives the source string and a second string to use in producing the result.
   */
  String transform(String string, String placeholderSubstitute);
}
