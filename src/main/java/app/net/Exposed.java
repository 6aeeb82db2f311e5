/*
 * Field marker that ExposedFieldExclusionStrategy looks for. Runtime retention lets Gson read it
 * reflectively.
 */
package app.net;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface Exposed {

}
