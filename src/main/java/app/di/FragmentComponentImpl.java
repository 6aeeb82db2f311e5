/*
 * Supplies fragment-level injection: each inject method copies dependencies from the app
 * component's providers into fields of one fragment type, most often its appExecutors. It keeps
 * the app and activity components passed in by the builder and defers ViewModel factory lookups to
 * the activity component. Methods with empty bodies finish injection for targets that have nothing
 * to set, so calling them has no effect.
 */
package app.di;

import io.re21.features.mfi.presentation.MfiListFragment;
import io.re21.features.tracker.presentation.list.TrackerTransactionListFragment;
import io.re21.ui.dfl.list.DflListFragment;
import io.re21.ui.expensetrackerplanner.planner.entry.category.BelraTraEntryCategoryFragment;
import io.re21.ui.expensetrackerplanner.planner.home.BelraTraHomeFragment;
import io.re21.ui.goal.detail.achieved.AchievedGoalDetailFragment;
import io.re21.ui.goal.list.GoalListFragment;
import io.re21.ui.goal.saving.history.list.CysaTorListFragment;
import io.re21.ui.notifications.NotificationListFragment;
import io.re21.ui.onboarding.OnboardingFragment;
import io.re21.ui.onboarding.language.OnboardingLanguageFragment;
import io.re21.ui.securityquestion.SecurityQuestionFragment;
import io.re21.ui.setting.SettingFragment;
import io.re21.ui.setting.language.LanguageSettingFragment;
import io.re21.ui.support.SupportFragment;
import io.re21.ui.support.tutorial.list.TutorialListFragment;
import io.re21.vo.Re21LanguageHelper;
import categorylist.CategoryListFragment;
import screen.ScreenFragment;
import preferences.OnboardingStore;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public final class FragmentComponentImpl extends FragmentInjectorBase{

    public final AppComponent appComponent;

    public final ActivityComponent activityComponent;

    public FragmentComponentImpl(AppComponent appComponent, ActivityRetainedComponent activityRetainedComponent, ActivityComponent activityComponent) {
        // appComponent backs every inject method below, while activityComponent is read only by
        // getHiltInternalFactoryFactory.
        this.appComponent = appComponent;
        this.activityComponent = activityComponent;
    }

    @Override
    public final DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        // Fragments get the same factory as their hosting activity, because the call forwards to
        // the activity component.
        return activityComponent.getHiltInternalFactoryFactory();
    }

    @Override
    public final void injectAchievedGoalDetailFragment(AchievedGoalDetailFragment achievedGoalDetailFragment) {
        // The fragment receives whatever executorProvider.get() returns at injection time;
        // injecting the same fragment again overwrites the field.
        achievedGoalDetailFragment.appExecutors = appComponent.executorProvider.get();
    }

    @Override
    public final void injectCategoryListFragment(CategoryListFragment categoryListFragment) {
        // The value arrives by field assignment, not through a constructor, so the fragment reads
        // null from appExecutors if it uses it before this method runs.
        categoryListFragment.appExecutors = appComponent.executorProvider.get();
    }

    @Override
    public final void injectSecurityQuestionFragment(SecurityQuestionFragment securityQuestionFragment) {
        // The security question screen takes the logger provider's instance as its errorHandler
        // rather than an executor.
        securityQuestionFragment.errorHandler = appComponent.loggerProvider.get();
    }

    @Override
    public final void injectBelraTraEntryCategoryFragment(BelraTraEntryCategoryFragment belraTraEntryCategoryFragment) {
        belraTraEntryCategoryFragment.appExecutors = appComponent.executorProvider.get();
    }

    @Override
    public final void injectOnboardingLanguageFragment(OnboardingLanguageFragment onboardingLanguageFragment) {
        onboardingLanguageFragment.viewModelFactory = appComponent.notificationIdGeneratorProvider.get();
    }

    @Override
    public final void injectTrackerTransactionListFragment(TrackerTransactionListFragment trackerTransactionListFragment) {
        trackerTransactionListFragment.appExecutors = appComponent.executorProvider.get();
    }

    public final void injectScreenFragment(ScreenFragment screenFragment) {
        // Order matters here: the store provider's get() runs first, then getClass() throws
        // NullPointerException for a null fragment, and only after that is the factory assigned.
        OnboardingStore store = appComponent.onboardingStoreProvider.get();
        screenFragment.getClass();
        screenFragment.viewModelFactory = appComponent.notificationIdGeneratorProvider.get();
    }

    @Override
    public final void injectDflListFragment(DflListFragment dflListFragment) {
        dflListFragment.appExecutors = appComponent.executorProvider.get();
    }

    @Override
    public final void injectSupportFragment(SupportFragment supportFragment) {
        supportFragment.appExecutors = appComponent.executorProvider.get();
    }

    @Override
    public final void injectTutorialListFragment(TutorialListFragment tutorialListFragment) {
        tutorialListFragment.appExecutors = appComponent.executorProvider.get();
    }

    @Override
    public final void injectMfiListFragment(MfiListFragment mfiListFragment) {
        mfiListFragment.appExecutors = appComponent.executorProvider.get();
    }

    @Override
    public final void injectLanguageSettingFragment(LanguageSettingFragment languageSettingFragment) {
        languageSettingFragment.appExecutors = appComponent.executorProvider.get();
    }

    @Override
    public final void injectGoalListFragment(GoalListFragment goalListFragment) {
        goalListFragment.appExecutors = appComponent.executorProvider.get();
    }

    @Override
    public final void injectOnboardingFragment(OnboardingFragment onboardingFragment) {
        // The language helper's provider runs first; getClass() then throws NullPointerException
        // if the fragment is null.
        Re21LanguageHelper languageHelper = appComponent.languageHelperProvider.get();
        onboardingFragment.getClass();
    }

    @Override
    public final void injectBelraTraHomeFragment(BelraTraHomeFragment belraTraHomeFragment) {
        belraTraHomeFragment.appExecutors = appComponent.executorProvider.get();
    }

    @Override
    public final void injectNotificationListFragment(NotificationListFragment notificationListFragment) {
        notificationListFragment.appExecutors = appComponent.executorProvider.get();
    }

    @Override
    public final void injectSettingFragment(SettingFragment settingFragment) {
        // The cache helper comes from a method call on the app component rather than a provider
        // field, so each injection goes through provideCacheHelper().
        settingFragment.cacheHelper = appComponent.provideCacheHelper();
    }

    @Override
    public final void injectCysaTorListFragment(CysaTorListFragment cysaTorListFragment) {
        cysaTorListFragment.appExecutors = appComponent.executorProvider.get();
    }

    // Injection targets without members to set.
    @Override
    public final void inject() {
    }

    /**
     * Overrides with empty bodies return immediately, so they can be called in any order and any
     * number of times.
     */
    @Override
    public final void injectFragment() {
    }
    @Override
    public final void injectForgetPasswordOtpFragment() {
    }
    @Override
    public final void injectSignupLanding() {
    }
    @Override
    public final void injectDflContentFragment() {
    }
    @Override
    public final void injectObbeLiaPageFragment() {
    }
    @Override
    public final void navigateNext() {
    }
    @Override
    public final void injectBelraTraEntry() {
    }
    @Override
    public final void injectChatDetail() {
    }
    @Override
    public final void injectOngoingGoalDetailFragment() {
    }
    @Override
    public final void injectSavingEntryFragment() {
    }
    @Override
    public final void onPasswordChanged() {
    }
    public final void a0() {
    }
    public final void R() {
    }
    public final void m() {
    }
    public final void g0() {
    }
    public final void K() {
    }
    public final void t() {
    }
    public final void V() {
    }
    public final void i() {
    }
    public final void p0() {
    }
    public final void L() {
    }
    public final void J() {
    }
    public final void q0() {
    }
    public final void d0() {
    }
    public final void h0() {
    }
    public final void U() {
    }
    public final void c() {
    }
    public final void b() {
    }
    public final void f0() {
    }

    public final void C() {

    }

    public final void v0() {

    }

    public final void O() {

    }

    public final void D() {

    }

    public final void m0() {

    }

    public final void z() {

    }

    public final void t0() {

    }

    public final void S() {

    }

    public final void W() {

    }

    public final void f() {

    }

    public final void g() {

    }

    public final void v() {

    }

    public final void u0() {

    }

    public final void n0() {

    }

    public final void M() {

    }

    public final void y() {

    }

    public final void E() {

    }

    public final void T() {

    }

    public final void b0() {

    }

    public final void c0() {

    }

    public final void X() {

    }

    public final void n() {

    }

    public final void p() {

    }

    public final void d() {

    }

    public final void k() {

    }

    public final void l() {

    }

    /** SplashFragment has no injected members. */
    @Override
    public final void injectChatDetailFragment(splash.SplashFragment fragment) {
    }

}
