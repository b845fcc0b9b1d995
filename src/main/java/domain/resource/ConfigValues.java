/*
 * Read-only contract exposing a key, value, label, description and integer priority.
 */
package domain.resource;

public interface ConfigValues {

    String getKey();

    String getValue();

    String getLabel();

    String getDescription();

    int getPriority();
}
