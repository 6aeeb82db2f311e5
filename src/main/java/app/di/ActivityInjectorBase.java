package app.di;

import app.velsavio.AcceptVelsaVioInjector;
import app.velsavio.RejectVelsaVioInjector;

/**
 * Combined injector for activities. It includes the coach-invitation activities.
 */
public abstract class ActivityInjectorBase implements dagger.hilt.android.flags.FragmentGetContextFix.FragmentGetContextFixEntryPoint,
        dagger.hilt.android.internal.managers.c_2.a_2, dagger.hilt.android.internal.managers.g_2.a_2,
        dagger.hilt.internal.GeneratedComponent, AppInjector,
        AcceptVelsaVioInjector, RejectVelsaVioInjector
{

}
