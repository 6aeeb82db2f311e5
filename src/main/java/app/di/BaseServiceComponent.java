/*
 * Abstract type that joins a Hilt component marker with AppBindingComponent.
 */
package app.di;

import bindingcomponent.AppBindingComponent;

public abstract class BaseServiceComponent implements dagger.hilt.internal.GeneratedComponent, AppBindingComponent {

}
