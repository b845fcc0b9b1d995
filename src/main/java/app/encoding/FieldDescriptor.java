package app.encoding;

import java.lang.annotation.Annotation;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/** Descriptor for an object field: its name and its annotation properties. */
public final class FieldDescriptor {

  public final String name;

  public final Map<Class<?>, Object> properties;

  public FieldDescriptor(String name, Map<Class<?>, Object> properties) {
    this.name = name;
    // Stored as given, not copied; equals and hashCode read it, so changing it while the
    // descriptor is a hash key breaks lookups.
    this.properties = properties;
  }

  /**
   * Start building a FieldDescriptor.
   *
   * @param name field name
   * @return field descriptor builder
   */
  public static FieldDescriptor.Builder builder(String name) {
    return new Builder(name);
  }

  /**
   * Creates a FieldDescriptor.
   *
   * @param name field name
   * @return field descriptor
   */
  public static FieldDescriptor create(String name) {
    // Two descriptors made here with the same name are equal and hash alike.
    return new FieldDescriptor(name, Collections.<Class<?>, Object>emptyMap());
  }

  /**
   * Looks up the property for a given property class extending Annotation.
   *
   * @param annotationClass annotation class to lookup by
   * @param <T> The annotation type
   * @return Annotation or null if the Annotation doesn't exist on the field
   */
  @SuppressWarnings("unchecked")
  public final <T extends Annotation> T getAnnotation(Class<T> annotationClass) {
    // Null when absent. The cast is unchecked, so a value of another type fails with
    // ClassCastException only where the caller uses it.
    return (T) properties.get(annotationClass);
  }

  @Override
  public final boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof FieldDescriptor)) {
      return false;
    }
    FieldDescriptor other = (FieldDescriptor) o;
    return name.equals(other.name) && properties.equals(other.properties);
  }

  @Override
  public final int hashCode() {
    // Example: name hash 7 and properties hash 5 give 7 * 31 + 5 = 222.
    int nameHash = name.hashCode() * 31;
    return properties.hashCode() + nameHash;
  }

  @Override
  public final String toString() {
    // Only property values are printed, not their annotation keys.
    return "FieldDescriptor{name=" + name + ", properties=" + properties.values() + "}";
  }

  /** Builder for FieldDescriptor. */
  public static final class Builder {
    public final String name;

    public HashMap properties = null;

    public Builder(String name) {
      this.name = name;
    }
  }
}
