// Stands in for androidx.hilt:hilt-lifecycle-viewmodel's ViewModelInject (not served): the
// annotation marks a view model constructor; the app's component calls the constructor itself.
package androidx.hilt.lifecycle;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.CONSTRUCTOR)
@Retention(RetentionPolicy.CLASS)
public @interface ViewModelInject {
}
