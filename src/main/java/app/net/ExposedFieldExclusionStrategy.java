/*
 * Gson exclusion strategy keyed on the Exposed annotation. Fields carrying the annotation are
 * skipped, and no class is ever skipped as a whole.
 */
package app.net;

import java.lang.reflect.Field;

import com.google.gson.ExclusionStrategy;
import com.google.gson.FieldAttributes;

/**
 * Matches fields annotated with {@link Exposed}.
 */
public final class ExposedFieldExclusionStrategy implements ExclusionStrategy {
  @Override
  public final boolean shouldSkipField(FieldAttributes attributes) {
    // getAnnotation returns null for unannotated fields, which Gson then serialises normally.
    return attributes.getAnnotation(Exposed.class) != null;

  }

  @Override
  public final boolean shouldSkipClass(Class<?> clazz) {
    return false;
  }
}
