/*
 * Acts as the activity-level dependency component. It keeps the app-wide component and the
 * activity-retained component it was built from, and hands both, plus itself, to each child
 * builder it creates for views, fragments and view models. It also pairs the view-model key set
 * with a factory holder for the internal factory lookup. When asked, it fills fields on
 * MainActivity and SplashActivity. The lifecycle callbacks and the parameterless inject methods do
 * nothing, so all of its state is the three final references set in the constructor.
 */
package app.di;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import app.net.CrashlyticsLogger;
import io.re21.ui.MainActivity;
import io.re21.ui.splash.SplashActivity;

/**
 * Instances are cheap to make: the constructor only stores references, and each builder method
 * below returns a new holder on every call rather than caching one.
 */
public final class ActivityComponent extends BaseActivity {

    /**
     * App-wide parent component, passed unchanged to every child builder and read by both inject
     * methods, so it must be non-null before injection.
     */
    public final AppComponent singletonComponent;

    /**
     * Retained parent component; it is forwarded to child builders but never read directly by any
     * method here.
     */
    public final ActivityRetainedComponent activityRetainedComponent;

    /**
     * Always the same object as this. It is set first in the constructor and handed to the view
     * and fragment builders so they can reach this activity component.
     */
    public final ActivityComponent self;

    public ActivityComponent(
            AppComponent singletonComponent,
            ActivityRetainedComponent activityRetainedComponent
    ) {
        this.self = this;

        this.singletonComponent = singletonComponent;
        this.activityRetainedComponent = activityRetainedComponent;
    }

    @Override
    public ActivityHolder viewComponentBuilder() {
        // Returns a new ActivityHolder on each call, so two callers never share one; the third
        // argument links it back to this component.
        return new ActivityHolder(this.singletonComponent, this.activityRetainedComponent, this.self);
    }

    @Override
    public FactoryHolder getViewModelComponentBuilder() {
        // Unlike the view and fragment builders, the view-model builder gets only the two parent
        // components and no link to this activity component.
        return new FactoryHolder(this.singletonComponent, this.activityRetainedComponent);
    }

    @Override
    public ComponentDependencies fragmentComponentBuilder() {
        // Gives the fragment-level builder the same three references that viewComponentBuilder
        // passes.
        return new ComponentDependencies(this.singletonComponent, this.activityRetainedComponent, this.self);
    }

    @Override
    public dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        // The key set is built afresh on every call rather than cached.
        com.google.common.collect.ImmutableSet viewModelClassNames = getViewModelKeys();
        // A fresh factory holder with the two parent components, the same kind that
        // getViewModelComponentBuilder returns.
        FactoryHolder factoryHolder = new FactoryHolder(this.singletonComponent, this.activityRetainedComponent);
        // Passes the key set and the holder to the library factory method together, so both come
        // from this one call.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(viewModelClassNames, factoryHolder);
    }

    /**
     * Entries are plain strings, so nothing checks them against real classes at compile time; a
     * renamed or moved view model keeps its old string here until it is edited. A set holds each
     * value once, so a name listed twice would give one entry. ImmutableSet.of keeps the names in
     * the order they are written.
     */
    @Override
    public com.google.common.collect.ImmutableSet getViewModelKeys() {
        // The first six names are separate arguments and the rest go in the array, as ImmutableSet.of takes
        // them.
        return com.google.common.collect.ImmutableSet.of("io.re21.ui.user.account.AccountViewModel",
                "io.re21.ui.goal.detail.achieved.AchievedGoalDetailViewModel",
                "io.re21.ui.expensetrackerplanner.common.categorylist.CategoryListViewModel",
                "io.re21.ui.setting.pin.ChangePinViewModel", "io.re21.ui.ChatInitializationViewModel",
                "io.re21.ui.fin.chatlist.ChatListViewModel",
                new String[]{"io.re21.ui.fin.contactlist.ContactListViewModel",
                "io.re21.ui.dfl.content.complete.DflContentCompleteViewModel",
                "io.re21.ui.dfl.content.page.DflContentPageViewModel", "io.re21.ui.dfl.content.DflContentViewModel",
                "io.re21.ui.dfl.list.DflListViewModel", "io.re21.ui.dfl.DflNavGraphViewModel",
                "io.re21.ui.dfl.test.posttest.complete.DflPostTestCompleteViewModel",
                "io.re21.ui.dfl.test.pretest.complete.DflPreTestCompleteViewModel",
                "io.re21.ui.dfl.quiz.complete.ObbeLiaCompleteViewModel",
                "io.re21.ui.dfl.quiz.page.ObbeLiaPageViewModel", "io.re21.ui.dfl.quiz.ObbeLiaViewModel",
                "io.re21.ui.dfl.test.page.BradaNiaPageViewModel", "io.re21.ui.dfl.test.BradaNiaViewModel",
                "io.re21.ui.dfl.tutorial.complete.DflTutorialCompleteViewModel", "io.re21.ui.dfl.DflViewModel",
                "io.re21.ui.user.account.edit.EditAccountViewModel", "io.re21.ui.support.emailus.EmailUsViewModel",
                "io.re21.ui.expensetrackerplanner.planner.entry.category.BelraTraEntryCategoryViewModel",
                "io.re21.ui.expensetrackerplanner.planner.entry.summary.confirm.BelraTraEntrySummaryConfirmViewModel",
                "io.re21.ui.expensetrackerplanner.planner.entry.BelraTraEntryViewModel",
                "io.re21.ui.expensetrackerplanner.planner.home.BelraTraHomeViewModel",
                "io.re21.ui.expensetrackerplanner.ExpenseTrackerPlannerViewModel",
                "io.re21.ui.goal.detail.expired.ExpiredGoalDetailViewModel", "io.re21.ui.fin.map.DraveViaViewModel",
                "io.re21.ui.fin.FinViewModel",
                "io.re21.ui.authentication.forgetpassword.otp.ForgetPasswordOtpViewModel",
                "io.re21.ui.authentication.forgetpassword.pin.ForgetPasswordPinViewModel",
                "io.re21.ui.authentication.forgetpassword.ForgetPasswordViewModel",
                "io.re21.ui.authentication.forgetpassword.welcome.ForgetPasswordWelcomeViewModel",
                "io.re21.ui.goal.entry.form.GoalEntryFormViewModel",
                "io.re21.ui.goal.entry.success.GoalEntrySuccessViewModel", "io.re21.ui.goal.entry.GoalEntryViewModel",
                "io.re21.ui.goal.list.GoalListViewModel", "io.re21.ui.home.HomeViewModel",
                "io.re21.ui.user.invitefriend.InviteFriendViewModel",
                "io.re21.ui.setting.language.LanguageSettingViewModel",
                "io.re21.ui.authentication.login.pin.LoginPinViewModel",
                "io.re21.ui.authentication.login.LoginViewModel",
                "io.re21.ui.authentication.login.welcome.LoginWelcomeViewModel", "io.re21.ui.MainViewModel",
                "io.re21.features.mfi.presentation.MfiListFilterViewModel",
                "io.re21.features.mfi.presentation.MfiListViewModel",
                "io.re21.ui.notifications.NotificationListViewModel",
                "io.re21.ui.onboarding.feature.OnboardingFeatureViewModel",
                "io.re21.ui.onboarding.intro.OnboardingIntroViewModel",
                "io.re21.ui.onboarding.language.OnboardingLanguageViewModel",
                "io.re21.ui.onboarding.outro.OnboardingOutroViewModel", "io.re21.ui.onboarding.OnboardingViewModel",
                "io.re21.ui.goal.detail.ongoing.achieve.OngoingSyvoRixViewModel",
                "io.re21.ui.goal.detail.ongoing.OngoingGoalDetailViewModel",
                "io.re21.ui.goal.saving.entry.SavingEntryViewModel",
                "io.re21.ui.goal.saving.history.list.CysaTorListViewModel",
                "io.re21.ui.securityquestion.SecurityQuestionViewModel", "io.re21.ui.setting.SettingViewModel",
                "io.re21.ui.authentication.signup.account.SignupAccountViewModel",
                "io.re21.ui.authentication.signup.landing.SignupLandingViewModel",
                "io.re21.ui.authentication.signup.otp.SignupOtpViewModel",
                "io.re21.ui.authentication.signup.phone.SignupPhoneViewModel",
                "io.re21.ui.authentication.signup.pin.AlriTecViewModel",
                "io.re21.ui.authentication.signup.tos.SignupTosViewModel",
                "io.re21.ui.authentication.signup.SignupViewModel",
                "io.re21.ui.authentication.signup.welcome.SignupWelcomeViewModel", "io.re21.ui.splash.SplashViewModel",
                "io.re21.ui.support.SupportViewModel",
                "io.re21.features.tracker.presentation.entry.TrackerEntryViewModel",
                "io.re21.features.tracker.presentation.TrackerSummaryNavGraphViewModel",
                "io.re21.features.tracker.presentation.list.TransactionListViewModel",
                "io.re21.ui.support.tutorial.content.page.TutorialContentPageViewModel",
                "io.re21.ui.support.tutorial.content.TutorialContentViewModel",
                "io.re21.ui.support.tutorial.list.TutorialListViewModel"});
    }

    /**
     * The five lifecycle callbacks here all have empty bodies; the component keeps no state that
     * changes with the activity's lifecycle.
     */
    @Override
    public void onDestroy() {

    }

    @Override
    public void onResume() {

    }

    @Override
    public void onStart() {

    }

    @Override
    public void onPause() {

    }

    @Override
    public void onStop() {

    }

    /**
     * The dfl and onboarding activities have no injected members.
     */
    @Override
    public void inject() {
    }

    /** DeepLinkingActivity has no injected members either. */
    @Override
    public void onReady() {
    }

    @Override
    public void inject(MainActivity instance) {
        // Dereferences the app component so that a null one fails here with NullPointerException
        // before any field is set; the returned class is discarded.
        this.singletonComponent.getClass();
        // Each call builds a new CrashlyticsLogger around the shared FirebaseCrashlytics instance,
        // so repeated injection replaces the field with a new object.
        instance.appBarHolder = new CrashlyticsLogger(FirebaseCrashlytics.getInstance());
    }

    @Override
    public void injectSplashActivity(SplashActivity instance) {
        // Reads the provider at injection time, so the app component's preferenceStorageProvider
        // must already be set. Whether each call yields the same object depends on that provider.
        instance.binding = this.singletonComponent.preferenceStorageProvider.get();
    }
}
