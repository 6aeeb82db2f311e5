/*
 * Gathers several entry-point and injector interfaces into one abstract type with no body, so a
 * concrete subclass must supply every method they declare.
 */
package app.di;

import app.velsavio.AcceptVelsaVioInjector;
import app.velsavio.RejectVelsaVioInjector;

public abstract class ActivityInjectorBase implements dagger.hilt.android.flags.FragmentGetContextFix.FragmentGetContextFixEntryPoint,
        dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
        dagger.hilt.android.internal.managers.ServiceComponentManager.ServiceComponentBuilderEntryPoint,
        dagger.hilt.internal.GeneratedComponent, AppInjector,
        AcceptVelsaVioInjector, RejectVelsaVioInjector
{

}
