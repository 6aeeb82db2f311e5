/*
 * Joins the Hilt view-model factories entry point with the view-model component markers and
 * declares nothing of its own.
 */
package app.di;

public abstract class ViewModelFactories implements dagger.hilt.android.internal.lifecycle.HiltViewModelFactory.ViewModelFactoriesEntryPoint,
        dagger.hilt.internal.GeneratedComponent, dagger.hilt.android.components.ViewModelComponent {

}
