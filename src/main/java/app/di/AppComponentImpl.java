/*
 * Holds ten lazily created shared objects for views and bindings. Each public provider field wraps
 * a SwitchingProvider in DoubleCheck, so the first get() builds the object through the switch and
 * every later get() returns that same instance. The getters read through those providers, so each
 * getter gives one instance per AppComponentImpl. A field's integer id and its case in
 * SwitchingProvider.get() must name the same type, because the cast to T is unchecked and a
 * mismatch surfaces only later as a ClassCastException at the caller.
 */
package app.di;

import app.binding.ButtonBindings;
import app.binding.ImageBindings;
import app.binding.InputBindings;
import app.binding.InputLayoutBindings;
import app.binding.LoadingBindings;
import app.binding.TextInputBindings;
import app.binding.ViewBindings;
import date.DateConverter;
import javax.inject.Provider;
import synctype.MessageSyncTypeConverter;

public final class AppComponentImpl extends BaseServiceComponent {
    /**
     * Id 0 must stay paired with case 0 below; renumbering one without the other hands this field
     * an object of the wrong type.
     */
    public Provider<com.bumptech.glide.load.engine.p_2> engineProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider<com.bumptech.glide.load.engine.p_2>(0));

    public Provider<ButtonBindings> buttonBindingsProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider<ButtonBindings>(1));

    public Provider<InputLayoutBindings> inputLayoutBindingsProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider<InputLayoutBindings>(2));

    public Provider<TextInputBindings> textInputBindingsProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider<TextInputBindings>(3));

    public Provider<DateConverter> dateConverterProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider<DateConverter>(4));

    public Provider<InputBindings> inputBindingsProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider<InputBindings>(5));

    public Provider<LoadingBindings> loadingBindingsProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider<LoadingBindings>(6));

    public Provider<ViewBindings> viewBindingsProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider<ViewBindings>(7));

    public Provider<MessageSyncTypeConverter> messageSyncTypeConverterProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider<MessageSyncTypeConverter>(8));

    public Provider<ImageBindings> imageBindingsProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider<ImageBindings>(9));

    public AppComponentImpl(AppComponent appComponent) {
    }

    /**
     * Repeated calls return the same object, because the provider behind it is wrapped in
     * DoubleCheck.
     */
    @Override
    public final TextInputBindings getTextInputBindings() {
        return textInputBindingsProvider.get();
    }

    @Override
    public final InputBindings getInputBindings() {
        return inputBindingsProvider.get();
    }

    @Override
    public final InputLayoutBindings getInputLayoutBindings() {
        return inputLayoutBindingsProvider.get();
    }

    @Override
    public final LoadingBindings getLoadingBindings() {
        return loadingBindingsProvider.get();
    }

    @Override
    public final ImageBindings getImageBindings() {
        return imageBindingsProvider.get();
    }

    @Override
    public final ButtonBindings getButtonBindings() {
        return buttonBindingsProvider.get();
    }

    @Override
    public final ViewBindings getViewBindings() {
        return viewBindingsProvider.get();
    }

    /**
     * Maps a small integer id to a constructor call, so one class serves every provider field.
     * Each get() here constructs a fresh object; caching comes from the DoubleCheck wrapper around
     * it.
     */
    public static final class SwitchingProvider<T> implements Provider<T> {
        public final int id;

        public SwitchingProvider(int id) {

            this.id = id;
        }

        @SuppressWarnings("unchecked")
        @Override
        public final T get() {
            // Ids outside 0 to 9 reach the default and throw AssertionError carrying the id, so
            // adding a provider means adding both a field and a matching case.
            switch (id) {

                case 0:return (T) new com.bumptech.glide.load.engine.p_2();

                case 1:return (T) new ButtonBindings();

                case 2:return (T) new InputLayoutBindings();

                case 3:return (T) new TextInputBindings();

                case 4:return (T) new DateConverter();

                case 5:return (T) new InputBindings();

                case 6:return (T) new LoadingBindings();

                case 7:return (T) new ViewBindings();

                case 8:return (T) new MessageSyncTypeConverter();

                case 9:return (T) new ImageBindings();

                default:throw new AssertionError(id);
            }
        }
    }
}
