package app.di;

import bindingcomponent.AppBindingComponent;

/**
 * Aggregates the service-level component interfaces into one type.
 */
public abstract class BaseServiceComponent implements fg.a_2, AppBindingComponent {

}
