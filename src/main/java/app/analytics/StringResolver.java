/*
 * Resolves a string from two input strings.
 */
package app.analytics;

public interface StringResolver {
  String resolve(String w, String str);
}
