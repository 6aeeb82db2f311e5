/*
 * Handles a language picked in the settings list. It stores the language's code through the
 * fragment's view model, refreshes the session cache and applies the locale to the fragment's
 * context. It then starts the splash screen with a force-refresh extra and finishes the current
 * activity.
 */
package app.language.setting;

import android.content.Context;
import android.content.Intent;

import io.re21.ui.setting.language.LanguageSettingFragment;
import io.re21.ui.setting.language.LanguageSettingViewModel;
import io.re21.ui.splash.SplashActivity;
import io.re21.vo.Re21Language;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Kotlin function object of arity one; the 1 passed to Lambda matches the single argument that
 * invoke accepts.
 */
public final class LanguageSelectedAction extends Lambda implements Function1 {
    public final LanguageSettingFragment $fragment;

    public LanguageSelectedAction(LanguageSettingFragment languageSettingFragment) {
        super(1);
        this.$fragment = languageSettingFragment;
    }

    @Override
    public final Object invoke(Object o) {
        Re21Language re21Language = (Re21Language) o;
        // A null language fails here with an exception before any setting is written.
        Intrinsics.checkNotNullParameter(re21Language, "it");
        LanguageSettingFragment fragment = this.$fragment;
        LanguageSettingViewModel viewModel = (LanguageSettingViewModel) fragment.viewModelDelegate.getValue();
        viewModel.getClass();
        // The code is saved and the cache refreshed before the locale is applied and the app
        // relaunched.
        viewModel.languageRepository.setLanguageCode(re21Language.getLanguageCode());
        viewModel.session.refreshCache();
        localization.LocaleManager.companion.getClass();
        localization.LocaleManager.setLocale(localization.LocaleManager.Companion.getInstance(), fragment.requireContext(), re21Language.getLanguageCode());
        // value unused
        Context context = fragment.requireContext();
        Intent intent = new Intent(context, SplashActivity.class);
        intent.putExtra("extras.FORCE_REFRESH", true);
        context.startActivity(intent.addFlags(268468224));
        // The hosting activity is finished after the splash activity has been started, so the
        // settings screen does not remain behind it.
        fragment.requireActivity().finish();
        return Unit.INSTANCE;
    }
}
