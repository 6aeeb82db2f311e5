package app.net;

import java.lang.reflect.Field;

import metadata.MetadataSource;

/**
 * Matches fields annotated with {@link Exposed}.
 */
public final class ExposedFieldExclusionStrategy implements com.google.gson.a_2 {
  @Override
  public final boolean a(MetadataSource attributes) {
    // True for fields carrying Exposed, which needs runtime retention to be visible here.
    return ((Field) attributes.field).getAnnotation(Exposed.class) != null;

  }

  @Override
  public final void b() {
  }
}
