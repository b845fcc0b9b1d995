/*
 * Single-method contract: implementers return the text to display.
 */
package text;

public interface TextProvider {
    String getDisplayText();
}
