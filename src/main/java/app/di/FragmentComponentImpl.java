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
import store.Store;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

/**
 * Fills fields of each fragment from the app-level component; each method sets only the members
 * that fragment declares.
 */
public final class FragmentComponentImpl extends FragmentInjectorBase{

    public final AppComponent appComponent;

    public final ActivityComponent activityComponent;

    /**
     * The retained component is accepted to match the caller's signature but is not stored.
     */
    public FragmentComponentImpl(AppComponent appComponent, ActivityRetainedComponent activityRetainedComponent, ActivityComponent activityComponent) {
        this.appComponent = appComponent;
        this.activityComponent = activityComponent;
    }

    @Override
    public final DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        // Fragments share the activity's factory source rather than owning one.
        return activityComponent.getHiltInternalFactoryFactory();
    }

    @Override
    public final void injectAchievedGoalDetailFragment(AchievedGoalDetailFragment achievedGoalDetailFragment) {
        achievedGoalDetailFragment.appExecutors = appComponent.executorProvider.get();
    }

    @Override
    public final void injectCategoryListFragment(CategoryListFragment categoryListFragment) {
        categoryListFragment.appExecutors = appComponent.executorProvider.get();
    }

    @Override
    public final void injectSecurityQuestionFragment(SecurityQuestionFragment securityQuestionFragment) {
        securityQuestionFragment.viewModelFactory = appComponent.viewModelFactoryProvider.get();
    }

    @Override
    public final void injectBelraTraEntryCategoryFragment(BelraTraEntryCategoryFragment belraTraEntryCategoryFragment) {
        belraTraEntryCategoryFragment.appExecutors = appComponent.executorProvider.get();
    }

    @Override
    public final void injectOnboardingLanguageFragment(OnboardingLanguageFragment onboardingLanguageFragment) {
        onboardingLanguageFragment.viewModelFactory = appComponent.notificationIdProvider.get();
    }

    @Override
    public final void injectTrackerTransactionListFragment(TrackerTransactionListFragment trackerTransactionListFragment) {
        trackerTransactionListFragment.appExecutors = appComponent.executorProvider.get();
    }

    @Override
    public final void injectScreenFragment(ScreenFragment screenFragment) {
        // The store is fetched but not assigned; the fetch still forces the provider to build it
        // before the fragment uses anything else.
        Store store = appComponent.storeProvider.get();
        // Throws NullPointerException if the fragment is null, before any field is written.
        screenFragment.getClass();
        screenFragment.viewModelFactory = appComponent.notificationIdProvider.get();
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
        // Same pattern: the helper is fetched and the fragment null-checked, but no field is set.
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
        // Cache helper comes from a method call, not a provider, so it may be a new object on each
        // injection.
        settingFragment.cacheHelper = appComponent.provideCacheHelper();
    }

    @Override
    public final void injectCysaTorListFragment(CysaTorListFragment cysaTorListFragment) {
        cysaTorListFragment.appExecutors = appComponent.executorProvider.get();
    }

    // Injection targets without members to set.
    @Override
    public final void G() {
    }

    @Override
    public final void H() {
    }
    @Override
    public final void u() {
    }
    @Override
    public final void Z() {
    }
    @Override
    public final void B() {
    }
    @Override
    public final void Q() {
    }
    @Override
    public final void P() {
    }
    @Override
    public final void e0() {
    }
    @Override
    public final void s0() {
    }
    @Override
    public final void r0() {
    }
    @Override
    public final void l0() {
    }
    @Override
    public final void w0() {
    }
    @Override
    public final void a0() {
    }
    @Override
    public final void R() {
    }
    @Override
    public final void m() {
    }
    @Override
    public final void g0() {
    }
    @Override
    public final void K() {
    }
    @Override
    public final void t() {
    }
    @Override
    public final void V() {
    }
    @Override
    public final void i() {
    }
    @Override
    public final void p0() {
    }
    @Override
    public final void L() {
    }
    @Override
    public final void J() {
    }
    @Override
    public final void q0() {
    }
    @Override
    public final void d0() {
    }
    @Override
    public final void h0() {
    }
    @Override
    public final void U() {
    }
    @Override
    public final void c() {
    }
    @Override
    public final void b() {
    }
    @Override
    public final void f0() {
    }

    @Override
    public final void C() {

    }

    @Override
    public final void v0() {

    }

    @Override
    public final void O() {

    }

    @Override
    public final void D() {

    }

    @Override
    public final void m0() {

    }

    @Override
    public final void z() {

    }

    @Override
    public final void t0() {

    }

    @Override
    public final void S() {

    }

    @Override
    public final void W() {

    }

    @Override
    public final void f() {

    }

    @Override
    public final void g() {

    }

    @Override
    public final void v() {

    }

    @Override
    public final void u0() {

    }

    @Override
    public final void n0() {

    }

    @Override
    public final void M() {

    }

    @Override
    public final void y() {

    }

    @Override
    public final void E() {

    }

    @Override
    public final void T() {

    }

    @Override
    public final void b0() {

    }

    @Override
    public final void c0() {

    }

    @Override
    public final void X() {

    }

    @Override
    public final void n() {

    }

    @Override
    public final void p() {

    }

    @Override
    public final void d() {

    }

    @Override
    public final void k() {

    }

    @Override
    public final void l() {

    }

    /** SplashFragment has no injected members. */
    @Override
    public final void injectChatDetailFragment(splash.SplashFragment fragment) {
    }

}
