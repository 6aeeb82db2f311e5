package app.di;

import account.AuthFragmentComponent;

/**
 * Aggregates the fragment-level injector interfaces into one type.
 */
public abstract class BaseFragment implements AuthFragmentComponent,
        dagger.hilt.android.internal.managers.a_2.a_3,
        dagger.hilt.android.internal.managers.c_2.c_3,
        dagger.hilt.internal.GeneratedComponent {

}
