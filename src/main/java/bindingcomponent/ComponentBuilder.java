/*
 * Declares a single factory method that yields the application component implementation.
 */
package bindingcomponent;

import app.di.AppComponentImpl;

public interface ComponentBuilder {

    AppComponentImpl build();
}
