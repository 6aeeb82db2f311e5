/*
 * Creates the app's view models on demand and exposes them through a map keyed by each view
 * model's fully qualified class name. The constructor makes one SwitchingProvider per view model
 * type and gives each a fixed integer id, and getHiltViewModelMap pairs each class name with that
 * provider. When get() is called on a provider, it switches on its id and constructs a new view
 * model. The shared dependencies come from the AppComponent passed in, and smaller use cases and
 * mappers are put together by the helper methods here. The single SavedStateHandle given to the
 * constructor goes to every view model built through this instance that takes one.
 */
package app.di;

import androidx.lifecycle.SavedStateHandle;

import util.Checks;

import com.google.common.collect.ImmutableMap;

import kotlinx.coroutines.Dispatchers;

import kotlinx.coroutines.CoroutineDispatcher;

import dagger.internal.Preconditions;

import app.chat.ChatConfig;

import app.auth.AuthInterceptor;

import javax.inject.Provider;

import app.goal.SavingGoalRepository;

import app.goal.SavingRepository;

import app.tracker.flows.TransactionsByTypeUseCase;

import app.tracker.flows.TransactionFlagUseCase;

import app.tracker.flows.TransactionsUseCase;

import app.tracker.flows.BalanceSummaryUseCase;

import app.tracker.flows.SyncMonthsUseCase;

import app.tracker.flows.IncomeSummaryUseCase;

import app.tracker.flows.IncomeSummaryDetailUseCase;

import app.tracker.flows.ExpenseSummaryUseCase;

import app.tracker.flows.ExpenseSummaryDetailUseCase;

import app.tracker.flows.TrackerEntryUseCase;

import app.tracker.flows.SyncPendingTransactionsUseCase;

import app.tracker.flows.SyncTransactionsUseCase;

import app.tracker.flows.HasTransactionsUseCase;

import app.repository.TransactionStore;

import app.repository.HeroCardRepository;

import app.repository.TransactionRepository;

import api.Re21Service;

import app.preferences.PreferenceStorage;

import app.scope.ExternalScopeHolder;

import app.planner.ElneLioRepository;

import app.planner.usecase.GetPlannerUseCase;

import app.profile.RepositoryHolder;

import app.profile.PointsRepositoryHolder;

import app.profile.UserRepositoryHolder;

import app.profile.UserRepository;

import calridor.AcceptVelsaVioUseCase;

import calridor.BlockCoachUseCase;

import calridor.RejectVelsaVioUseCase;

import calridor.UnblockCoachUseCase;

import app.dfl.DflRepository;

import app.dfl.results.DflListSource;

import app.dfl.results.DflRepositoryHolder;

import app.township.TownshipItemLoader;

import app.township.RegionStateLoader;

import app.township.TownshipLoader;

import mfi.MfiFilterUseCase;

import mfi.MfiSortUseCase;

import mfi.MfiListUseCase;

import io.re21.features.mfi.presentation.MfiListFilterViewModel;
import io.re21.features.mfi.presentation.MfiListViewModel;
import io.re21.features.tracker.presentation.TrackerSummaryNavGraphViewModel;
import io.re21.features.tracker.presentation.entry.TrackerEntryViewModel;
import io.re21.features.tracker.presentation.list.TransactionListViewModel;
import io.re21.features.tracker.presentation.model.mappers.UiTransactionBookTypeMapper;
import io.re21.features.tracker.presentation.model.mappers.UiTransactionCategoryMapper;
import io.re21.features.tracker.presentation.model.mappers.UiTransactionMapper;
import io.re21.features.tracker.presentation.model.mappers.UiTransactionTypeMapper;
import io.re21.repository.auth.AuthRepository;
import io.re21.ui.ChatInitializationViewModel;
import io.re21.ui.MainViewModel;
import io.re21.ui.authentication.forgetpassword.ForgetPasswordViewModel;
import io.re21.ui.authentication.forgetpassword.otp.ForgetPasswordOtpViewModel;
import io.re21.ui.authentication.forgetpassword.pin.ForgetPasswordPinViewModel;
import io.re21.ui.authentication.forgetpassword.welcome.ForgetPasswordWelcomeViewModel;
import io.re21.ui.authentication.login.LoginViewModel;
import io.re21.ui.authentication.login.pin.LoginPinViewModel;
import io.re21.ui.authentication.login.welcome.LoginWelcomeViewModel;
import io.re21.ui.authentication.signup.SignupViewModel;
import io.re21.ui.authentication.signup.account.SignupAccountViewModel;
import io.re21.ui.authentication.signup.landing.SignupLandingViewModel;
import io.re21.ui.authentication.signup.otp.SignupOtpViewModel;
import io.re21.ui.authentication.signup.phone.SignupPhoneViewModel;
import io.re21.ui.authentication.signup.pin.AlriTecViewModel;
import io.re21.ui.authentication.signup.tos.SignupTosViewModel;
import io.re21.ui.authentication.signup.welcome.SignupWelcomeViewModel;
import io.re21.ui.dfl.DflNavGraphViewModel;
import io.re21.ui.dfl.DflViewModel;
import io.re21.ui.dfl.content.DflContentViewModel;
import io.re21.ui.dfl.content.complete.DflContentCompleteViewModel;
import io.re21.ui.dfl.content.page.DflContentPageViewModel;
import io.re21.ui.dfl.list.DflListViewModel;
import io.re21.ui.dfl.quiz.ObbeLiaViewModel;
import io.re21.ui.dfl.quiz.complete.ObbeLiaCompleteViewModel;
import io.re21.ui.dfl.quiz.page.ObbeLiaPageViewModel;
import io.re21.ui.dfl.test.BradaNiaViewModel;
import io.re21.ui.dfl.test.page.BradaNiaPageViewModel;
import io.re21.ui.dfl.test.posttest.complete.DflPostTestCompleteViewModel;
import io.re21.ui.dfl.test.pretest.complete.DflPreTestCompleteViewModel;
import io.re21.ui.dfl.tutorial.complete.DflTutorialCompleteViewModel;
import io.re21.ui.expensetrackerplanner.ExpenseTrackerPlannerViewModel;
import io.re21.ui.expensetrackerplanner.common.categorylist.CategoryListViewModel;
import io.re21.ui.expensetrackerplanner.planner.entry.BelraTraEntryViewModel;
import io.re21.ui.expensetrackerplanner.planner.entry.category.BelraTraEntryCategoryViewModel;
import io.re21.ui.expensetrackerplanner.planner.entry.summary.confirm.BelraTraEntrySummaryConfirmViewModel;
import io.re21.ui.expensetrackerplanner.planner.home.BelraTraHomeViewModel;
import io.re21.ui.fin.FinViewModel;
import io.re21.ui.fin.chatlist.ChatListViewModel;
import io.re21.ui.fin.contactlist.ContactListViewModel;
import io.re21.ui.fin.map.DraveViaViewModel;
import io.re21.ui.goal.detail.achieved.AchievedGoalDetailViewModel;
import io.re21.ui.goal.detail.expired.ExpiredGoalDetailViewModel;
import io.re21.ui.goal.detail.ongoing.OngoingGoalDetailViewModel;
import io.re21.ui.goal.detail.ongoing.achieve.OngoingSyvoRixViewModel;
import io.re21.ui.goal.entry.GoalEntryViewModel;
import io.re21.ui.goal.entry.form.GoalEntryFormViewModel;
import io.re21.ui.goal.entry.success.GoalEntrySuccessViewModel;
import io.re21.ui.goal.list.GoalListViewModel;
import io.re21.ui.goal.saving.entry.SavingEntryViewModel;
import io.re21.ui.goal.saving.history.list.CysaTorListViewModel;
import io.re21.ui.home.HomeViewModel;
import io.re21.ui.notifications.NotificationListViewModel;
import io.re21.ui.onboarding.OnboardingViewModel;
import io.re21.ui.onboarding.feature.OnboardingFeatureViewModel;
import io.re21.ui.onboarding.intro.OnboardingIntroViewModel;
import io.re21.ui.onboarding.language.OnboardingLanguageViewModel;
import io.re21.ui.onboarding.outro.OnboardingOutroViewModel;
import io.re21.ui.securityquestion.SecurityQuestionViewModel;
import io.re21.ui.setting.SettingViewModel;
import io.re21.ui.setting.language.LanguageSettingViewModel;
import io.re21.ui.setting.pin.ChangePinViewModel;
import io.re21.ui.splash.SplashViewModel;
import io.re21.ui.support.SupportViewModel;
import io.re21.ui.support.emailus.EmailUsViewModel;
import io.re21.ui.support.tutorial.content.TutorialContentViewModel;
import io.re21.ui.support.tutorial.content.page.TutorialContentPageViewModel;
import io.re21.ui.support.tutorial.list.TutorialListViewModel;
import io.re21.ui.user.account.AccountViewModel;
import io.re21.ui.user.account.edit.EditAccountViewModel;
import io.re21.ui.user.invitefriend.InviteFriendViewModel;
import io.re21.vo.UserHelper;

/**
 * Holds one provider per view model type, plus the two objects they draw on: the AppComponent and
 * the SavedStateHandle. Three lists in this class must agree: the field declarations, the ids
 * assigned in the constructor and the map entries. They follow the same order, from
 * AccountViewModel at 0 to TutorialListViewModel at 75, which makes them easy to compare. Each
 * field's id must also equal the switch case in SwitchingProvider.get() that builds that field's
 * type.
 */
public final class ViewModelCImpl extends ViewModelFactories {
    /**
     * Every provider draws its shared dependencies from this component. The constructor stores the
     * same AppComponent here and in each SwitchingProvider's singletonC. Inside get(),
     * this.singletonC and this.viewModelCImpl.singletonCImpl therefore reach one object and can be
     * used interchangeably.
     */
    public final AppComponent singletonCImpl;
    /**
     * Passed unchanged to the view models that take one: DflListViewModel, BelraTraHomeViewModel
     * and TrackerEntryViewModel. It is stored once per ViewModelCImpl, so every such view model
     * built through this instance receives the same handle.
     */
    public final SavedStateHandle savedStateHandle;
    /**
     * There is one field per view model type, 76 in all, each holding a SwitchingProvider whose id
     * picks the matching case in get(). The providers are created once per ViewModelCImpl but
     * cache nothing. Each get() on the same field therefore still returns a newly constructed view
     * model.
     */
    public SwitchingProvider<AccountViewModel> accountViewModelProvider;
    public SwitchingProvider<AchievedGoalDetailViewModel> achievedGoalDetailViewModelProvider;
    public SwitchingProvider<CategoryListViewModel> categoryListViewModelProvider;
    public SwitchingProvider<ChangePinViewModel> changePinViewModelProvider;
    public SwitchingProvider<ChatInitializationViewModel> chatInitializationViewModelProvider;
    public SwitchingProvider<ChatListViewModel> chatListViewModelProvider;
    public SwitchingProvider<ContactListViewModel> contactListViewModelProvider;
    public SwitchingProvider<DflContentCompleteViewModel> dflContentCompleteViewModelProvider;
    public SwitchingProvider<DflContentPageViewModel> dflContentPageViewModelProvider;
    public SwitchingProvider<DflContentViewModel> dflContentViewModelProvider;
    public SwitchingProvider<DflListViewModel> dflListViewModelProvider;
    public SwitchingProvider<DflNavGraphViewModel> dflNavGraphViewModelProvider;
    public SwitchingProvider<DflPostTestCompleteViewModel> dflPostTestCompleteViewModelProvider;
    public SwitchingProvider<DflPreTestCompleteViewModel> dflPreTestCompleteViewModelProvider;
    public SwitchingProvider<ObbeLiaCompleteViewModel> obbeLiaCompleteViewModelProvider;
    public SwitchingProvider<ObbeLiaPageViewModel> obbeLiaPageViewModelProvider;
    public SwitchingProvider<ObbeLiaViewModel> obbeLiaViewModelProvider;
    public SwitchingProvider<BradaNiaPageViewModel> bradaNiaPageViewModelProvider;
    public SwitchingProvider<BradaNiaViewModel> bradaNiaViewModelProvider;
    public SwitchingProvider<DflTutorialCompleteViewModel> dflTutorialCompleteViewModelProvider;
    public SwitchingProvider<DflViewModel> dflViewModelProvider;
    public SwitchingProvider<EditAccountViewModel> editAccountViewModelProvider;
    public SwitchingProvider<EmailUsViewModel> emailUsViewModelProvider;
    public SwitchingProvider<BelraTraEntryCategoryViewModel> belraTraEntryCategoryViewModelProvider;
    public SwitchingProvider<BelraTraEntrySummaryConfirmViewModel> belraTraEntrySummaryConfirmViewModelProvider;
    public SwitchingProvider<BelraTraEntryViewModel> belraTraEntryViewModelProvider;
    public SwitchingProvider<BelraTraHomeViewModel> belraTraHomeViewModelProvider;
    public SwitchingProvider<ExpenseTrackerPlannerViewModel> expenseTrackerPlannerViewModelProvider;
    public SwitchingProvider<ExpiredGoalDetailViewModel> expiredGoalDetailViewModelProvider;
    public SwitchingProvider<DraveViaViewModel> draveViaViewModelProvider;
    public SwitchingProvider<FinViewModel> finViewModelProvider;
    public SwitchingProvider<ForgetPasswordOtpViewModel> forgetPasswordOtpViewModelProvider;
    public SwitchingProvider<ForgetPasswordPinViewModel> forgetPasswordPinViewModelProvider;
    public SwitchingProvider<ForgetPasswordViewModel> forgetPasswordViewModelProvider;
    public SwitchingProvider<ForgetPasswordWelcomeViewModel> forgetPasswordWelcomeViewModelProvider;
    public SwitchingProvider<GoalEntryFormViewModel> goalEntryFormViewModelProvider;
    public SwitchingProvider<GoalEntrySuccessViewModel> goalEntrySuccessViewModelProvider;
    public SwitchingProvider<GoalEntryViewModel> goalEntryViewModelProvider;
    public SwitchingProvider<GoalListViewModel> goalListViewModelProvider;
    public SwitchingProvider<HomeViewModel> homeViewModelProvider;
    public SwitchingProvider<InviteFriendViewModel> inviteFriendViewModelProvider;
    public SwitchingProvider<LanguageSettingViewModel> languageSettingViewModelProvider;
    public SwitchingProvider<LoginPinViewModel> loginPinViewModelProvider;
    public SwitchingProvider<LoginViewModel> loginViewModelProvider;
    public SwitchingProvider<LoginWelcomeViewModel> loginWelcomeViewModelProvider;
    public SwitchingProvider<MainViewModel> mainViewModelProvider;
    public SwitchingProvider<MfiListFilterViewModel> mfiListFilterViewModelProvider;
    public SwitchingProvider<MfiListViewModel> mfiListViewModelProvider;
    public SwitchingProvider<NotificationListViewModel> notificationListViewModelProvider;
    public SwitchingProvider<OnboardingFeatureViewModel> onboardingFeatureViewModelProvider;
    public SwitchingProvider<OnboardingIntroViewModel> onboardingIntroViewModelProvider;
    public SwitchingProvider<OnboardingLanguageViewModel> onboardingLanguageViewModelProvider;
    public SwitchingProvider<OnboardingOutroViewModel> onboardingOutroViewModelProvider;
    public SwitchingProvider<OnboardingViewModel> onboardingViewModelProvider;
    public SwitchingProvider<OngoingSyvoRixViewModel> ongoingSyvoRixViewModelProvider;
    public SwitchingProvider<OngoingGoalDetailViewModel> ongoingGoalDetailViewModelProvider;
    public SwitchingProvider<SavingEntryViewModel> savingEntryViewModelProvider;
    public SwitchingProvider<CysaTorListViewModel> cysaTorListViewModelProvider;
    public SwitchingProvider<SecurityQuestionViewModel> securityQuestionViewModelProvider;
    public SwitchingProvider<SettingViewModel> settingViewModelProvider;
    public SwitchingProvider<SignupAccountViewModel> signupAccountViewModelProvider;
    public SwitchingProvider<SignupLandingViewModel> signupLandingViewModelProvider;
    public SwitchingProvider<SignupOtpViewModel> signupOtpViewModelProvider;
    public SwitchingProvider<SignupPhoneViewModel> signupPhoneViewModelProvider;
    public SwitchingProvider<AlriTecViewModel> alriTecViewModelProvider;
    public SwitchingProvider<SignupTosViewModel> signupTosViewModelProvider;
    public SwitchingProvider<SignupViewModel> signupViewModelProvider;
    public SwitchingProvider<SignupWelcomeViewModel> signupWelcomeViewModelProvider;
    public SwitchingProvider<SplashViewModel> splashViewModelProvider;
    public SwitchingProvider<SupportViewModel> supportViewModelProvider;
    public SwitchingProvider<TrackerEntryViewModel> trackerEntryViewModelProvider;
    public SwitchingProvider<TrackerSummaryNavGraphViewModel> trackerSummaryNavGraphViewModelProvider;
    public SwitchingProvider<TransactionListViewModel> transactionListViewModelProvider;
    public SwitchingProvider<TutorialContentPageViewModel> tutorialContentPageViewModelProvider;
    public SwitchingProvider<TutorialContentViewModel> tutorialContentViewModelProvider;
    public SwitchingProvider<TutorialListViewModel> tutorialListViewModelProvider;

    /**
     * Sets up all 76 providers without building any view model; construction waits until a
     * provider's get() runs. Passing this to each SwitchingProvider before the constructor returns
     * works because the provider constructor only stores the reference. savedStateHandle is
     * assigned before the first provider is created, so it is in place whenever a later get()
     * reads it.
     */
    public ViewModelCImpl(AppComponent appComponent, ActivityRetainedComponent activityRetainedCImpl, SavedStateHandle savedStateHandle) {
        this.singletonCImpl = appComponent;
        this.savedStateHandle = savedStateHandle;
        // Each id is the case label in SwitchingProvider.get() that builds this field's type. For
        // example, loginViewModelProvider gets 43, so its get() runs case 43 and returns a
        // LoginViewModel built around the auth repository. Adding a view model means adding a
        // field, a new id here, a matching case and a map entry. An id with no case reaches the
        // default branch and throws AssertionError.
        this.accountViewModelProvider = new SwitchingProvider<>(appComponent, this, 0);
        this.achievedGoalDetailViewModelProvider = new SwitchingProvider<>(appComponent, this, 1);
        this.categoryListViewModelProvider = new SwitchingProvider<>(appComponent, this, 2);
        this.changePinViewModelProvider = new SwitchingProvider<>(appComponent, this, 3);
        this.chatInitializationViewModelProvider = new SwitchingProvider<>(appComponent, this, 4);
        this.chatListViewModelProvider = new SwitchingProvider<>(appComponent, this, 5);
        this.contactListViewModelProvider = new SwitchingProvider<>(appComponent, this, 6);
        this.dflContentCompleteViewModelProvider = new SwitchingProvider<>(appComponent, this, 7);
        this.dflContentPageViewModelProvider = new SwitchingProvider<>(appComponent, this, 8);
        this.dflContentViewModelProvider = new SwitchingProvider<>(appComponent, this, 9);
        this.dflListViewModelProvider = new SwitchingProvider<>(appComponent, this, 10);
        this.dflNavGraphViewModelProvider = new SwitchingProvider<>(appComponent, this, 11);
        this.dflPostTestCompleteViewModelProvider = new SwitchingProvider<>(appComponent, this, 12);
        this.dflPreTestCompleteViewModelProvider = new SwitchingProvider<>(appComponent, this, 13);
        this.obbeLiaCompleteViewModelProvider = new SwitchingProvider<>(appComponent, this, 14);
        this.obbeLiaPageViewModelProvider = new SwitchingProvider<>(appComponent, this, 15);
        this.obbeLiaViewModelProvider = new SwitchingProvider<>(appComponent, this, 16);
        this.bradaNiaPageViewModelProvider = new SwitchingProvider<>(appComponent, this, 17);
        this.bradaNiaViewModelProvider = new SwitchingProvider<>(appComponent, this, 18);
        this.dflTutorialCompleteViewModelProvider = new SwitchingProvider<>(appComponent, this, 19);
        this.dflViewModelProvider = new SwitchingProvider<>(appComponent, this, 20);
        this.editAccountViewModelProvider = new SwitchingProvider<>(appComponent, this, 21);
        this.emailUsViewModelProvider = new SwitchingProvider<>(appComponent, this, 22);
        this.belraTraEntryCategoryViewModelProvider = new SwitchingProvider<>(appComponent, this, 23);
        this.belraTraEntrySummaryConfirmViewModelProvider = new SwitchingProvider<>(appComponent, this, 24);
        this.belraTraEntryViewModelProvider = new SwitchingProvider<>(appComponent, this, 25);
        this.belraTraHomeViewModelProvider = new SwitchingProvider<>(appComponent, this, 26);
        this.expenseTrackerPlannerViewModelProvider = new SwitchingProvider<>(appComponent, this, 27);
        this.expiredGoalDetailViewModelProvider = new SwitchingProvider<>(appComponent, this, 28);
        this.draveViaViewModelProvider = new SwitchingProvider<>(appComponent, this, 29);
        this.finViewModelProvider = new SwitchingProvider<>(appComponent, this, 30);
        this.forgetPasswordOtpViewModelProvider = new SwitchingProvider<>(appComponent, this, 31);
        this.forgetPasswordPinViewModelProvider = new SwitchingProvider<>(appComponent, this, 32);
        this.forgetPasswordViewModelProvider = new SwitchingProvider<>(appComponent, this, 33);
        this.forgetPasswordWelcomeViewModelProvider = new SwitchingProvider<>(appComponent, this, 34);
        this.goalEntryFormViewModelProvider = new SwitchingProvider<>(appComponent, this, 35);
        this.goalEntrySuccessViewModelProvider = new SwitchingProvider<>(appComponent, this, 36);
        this.goalEntryViewModelProvider = new SwitchingProvider<>(appComponent, this, 37);
        this.goalListViewModelProvider = new SwitchingProvider<>(appComponent, this, 38);
        this.homeViewModelProvider = new SwitchingProvider<>(appComponent, this, 39);
        this.inviteFriendViewModelProvider = new SwitchingProvider<>(appComponent, this, 40);
        this.languageSettingViewModelProvider = new SwitchingProvider<>(appComponent, this, 41);
        this.loginPinViewModelProvider = new SwitchingProvider<>(appComponent, this, 42);
        this.loginViewModelProvider = new SwitchingProvider<>(appComponent, this, 43);
        this.loginWelcomeViewModelProvider = new SwitchingProvider<>(appComponent, this, 44);
        this.mainViewModelProvider = new SwitchingProvider<>(appComponent, this, 45);
        this.mfiListFilterViewModelProvider = new SwitchingProvider<>(appComponent, this, 46);
        this.mfiListViewModelProvider = new SwitchingProvider<>(appComponent, this, 47);
        this.notificationListViewModelProvider = new SwitchingProvider<>(appComponent, this, 48);
        this.onboardingFeatureViewModelProvider = new SwitchingProvider<>(appComponent, this, 49);
        this.onboardingIntroViewModelProvider = new SwitchingProvider<>(appComponent, this, 50);
        this.onboardingLanguageViewModelProvider = new SwitchingProvider<>(appComponent, this, 51);
        this.onboardingOutroViewModelProvider = new SwitchingProvider<>(appComponent, this, 52);
        this.onboardingViewModelProvider = new SwitchingProvider<>(appComponent, this, 53);
        this.ongoingSyvoRixViewModelProvider = new SwitchingProvider<>(appComponent, this, 54);
        this.ongoingGoalDetailViewModelProvider = new SwitchingProvider<>(appComponent, this, 55);
        this.savingEntryViewModelProvider = new SwitchingProvider<>(appComponent, this, 56);
        this.cysaTorListViewModelProvider = new SwitchingProvider<>(appComponent, this, 57);
        this.securityQuestionViewModelProvider = new SwitchingProvider<>(appComponent, this, 58);
        this.settingViewModelProvider = new SwitchingProvider<>(appComponent, this, 59);
        this.signupAccountViewModelProvider = new SwitchingProvider<>(appComponent, this, 60);
        this.signupLandingViewModelProvider = new SwitchingProvider<>(appComponent, this, 61);
        this.signupOtpViewModelProvider = new SwitchingProvider<>(appComponent, this, 62);
        this.signupPhoneViewModelProvider = new SwitchingProvider<>(appComponent, this, 63);
        this.alriTecViewModelProvider = new SwitchingProvider<>(appComponent, this, 64);
        this.signupTosViewModelProvider = new SwitchingProvider<>(appComponent, this, 65);
        this.signupViewModelProvider = new SwitchingProvider<>(appComponent, this, 66);
        this.signupWelcomeViewModelProvider = new SwitchingProvider<>(appComponent, this, 67);
        this.splashViewModelProvider = new SwitchingProvider<>(appComponent, this, 68);
        this.supportViewModelProvider = new SwitchingProvider<>(appComponent, this, 69);
        this.trackerEntryViewModelProvider = new SwitchingProvider<>(appComponent, this, 70);
        this.trackerSummaryNavGraphViewModelProvider = new SwitchingProvider<>(appComponent, this, 71);
        this.transactionListViewModelProvider = new SwitchingProvider<>(appComponent, this, 72);
        this.tutorialContentPageViewModelProvider = new SwitchingProvider<>(appComponent, this, 73);
        this.tutorialContentViewModelProvider = new SwitchingProvider<>(appComponent, this, 74);
        // Ids run without gaps from 0 to 75, which gives the 76 entries that the map's size hint
        // expects.
        this.tutorialListViewModelProvider = new SwitchingProvider<>(appComponent, this, 75);
    }

    /**
     * Returns a new UiTransactionCategoryMapper wrapping its own new UiTransactionTypeMapper, so
     * no mapper objects are shared between calls. It reads no component state, which is why it
     * takes no argument. Callers such as the tracker summary case invoke it more than once for a
     * single view model and get separate objects each time.
     */
    public static UiTransactionCategoryMapper createCategoryMapper() {
        return new UiTransactionCategoryMapper(new UiTransactionTypeMapper());
    }

    /**
     * Returns a new TransactionsByTypeUseCase over the transaction store from the component,
     * running on the IO dispatcher. It is called for CategoryListViewModel,
     * BelraTraEntryCategoryViewModel, OnboardingLanguageViewModel and SplashViewModel. Each call
     * builds its own use case; whether the store behind it is shared depends on
     * transactionStoreProvider.
     */
    public static TransactionsByTypeUseCase createCategoryUseCase(ViewModelCImpl viewModelCImpl) {
        TransactionStore transactionStore = viewModelCImpl.singletonCImpl.transactionStoreProvider.get();
        // Dispatchers.getIO() is how Java reads Kotlin's Dispatchers.IO property, the shared
        // dispatcher meant for blocking work. Every dispatcher argument in this class comes from
        // this same call.
        CoroutineDispatcher appContext = Dispatchers.getIO();
        // Dagger's checkNotNull throws NullPointerException for a null value and otherwise returns
        // it. The returned value is discarded, so the line only acts as a guard before the
        // dispatcher reaches the constructor.
        Preconditions.checkNotNull(appContext);
        return new TransactionsByTypeUseCase(transactionStore, appContext);
    }

    /**
     * Returns a new TransactionFlagUseCase over the hero card repository, on the IO dispatcher. It
     * is called from the cases building OnboardingLanguageViewModel, SplashViewModel,
     * TrackerEntryViewModel and TrackerSummaryNavGraphViewModel, and each call produces a separate
     * use case.
     */
    public static TransactionFlagUseCase createBookUseCase(ViewModelCImpl viewModelCImpl) {
        HeroCardRepository heroCardRepository = viewModelCImpl.singletonCImpl.heroCardRepositoryProvider.get();
        CoroutineDispatcher appContext = Dispatchers.getIO();
        Preconditions.checkNotNull(appContext);
        return new TransactionFlagUseCase(heroCardRepository, appContext);
    }

    /**
     * Returns a new SavingGoalRepository built from six component parts, in this order: the saving
     * goal service, the database DAO, the executor, the user helper, preference storage and the
     * sync scheduler. A fresh repository is built on every call, so view models never share one
     * through this helper. It feeds the achieved, expired and ongoing goal details, goal entry and
     * success, the goal list, OngoingSyvoRixViewModel and CysaTorListViewModel.
     */
    public static SavingGoalRepository createGoalUseCase(ViewModelCImpl viewModelCImpl) {
        return new SavingGoalRepository(AppComponent.savingGoalService(viewModelCImpl.singletonCImpl), AppComponent.provideDatabaseDao(viewModelCImpl.singletonCImpl), viewModelCImpl.singletonCImpl.executorProvider.get(), AppComponent.provideUserHelper(viewModelCImpl.singletonCImpl), viewModelCImpl.singletonCImpl.preferenceStorageProvider.get(), viewModelCImpl.singletonCImpl.syncSchedulerProvider.get());
    }

    /**
     * Returns a new SavingRepository built from the same parts as createGoalUseCase, plus the DAO
     * from provideLotsDao in second position, for seven arguments. The argument order must follow
     * the SavingRepository constructor. It is used by AchievedGoalDetailViewModel,
     * SavingEntryViewModel and CysaTorListViewModel, each getting its own instance.
     */
    public static SavingRepository createGoalSavingUseCase(ViewModelCImpl viewModelCImpl) {
        return new SavingRepository(AppComponent.savingGoalService(viewModelCImpl.singletonCImpl), AppComponent.provideLotsDao(viewModelCImpl.singletonCImpl), AppComponent.provideDatabaseDao(viewModelCImpl.singletonCImpl), viewModelCImpl.singletonCImpl.executorProvider.get(), AppComponent.provideUserHelper(viewModelCImpl.singletonCImpl), viewModelCImpl.singletonCImpl.preferenceStorageProvider.get(), viewModelCImpl.singletonCImpl.syncSchedulerProvider.get());
    }

    // Maps each view model's class name to the provider that creates it.
    @Override
    public final ImmutableMap getHiltViewModelMap() {
        // The size hint of 76 must match the number of entries added below. It is checked to be
        // non-negative before the builder is sized with it.
        // The builder only receives the expected size, so the entries themselves are added one by
        // one below.
        ImmutableMap.Builder builder = ImmutableMap.builderWithExpectedSize(76);
        // Entries are added in provider-id order, starting at 0. Keys are plain string literals
        // that the compiler does not check. Moving or renaming a view model class therefore leaves
        // its old name here until this literal is edited to match the new fully qualified name.
        builder.put("io.re21.ui.user.account.AccountViewModel", this.accountViewModelProvider);
        builder.put("io.re21.ui.goal.detail.achieved.AchievedGoalDetailViewModel", this.achievedGoalDetailViewModelProvider);
        builder.put("io.re21.ui.expensetrackerplanner.common.categorylist.CategoryListViewModel", this.categoryListViewModelProvider);
        builder.put("io.re21.ui.setting.pin.ChangePinViewModel", this.changePinViewModelProvider);
        builder.put("io.re21.ui.ChatInitializationViewModel", this.chatInitializationViewModelProvider);
        builder.put("io.re21.ui.fin.chatlist.ChatListViewModel", this.chatListViewModelProvider);
        builder.put("io.re21.ui.fin.contactlist.ContactListViewModel", this.contactListViewModelProvider);
        builder.put("io.re21.ui.dfl.content.complete.DflContentCompleteViewModel", this.dflContentCompleteViewModelProvider);
        builder.put("io.re21.ui.dfl.content.page.DflContentPageViewModel", this.dflContentPageViewModelProvider);
        builder.put("io.re21.ui.dfl.content.DflContentViewModel", this.dflContentViewModelProvider);
        builder.put("io.re21.ui.dfl.list.DflListViewModel", this.dflListViewModelProvider);
        builder.put("io.re21.ui.dfl.DflNavGraphViewModel", this.dflNavGraphViewModelProvider);
        builder.put("io.re21.ui.dfl.test.posttest.complete.DflPostTestCompleteViewModel", this.dflPostTestCompleteViewModelProvider);
        builder.put("io.re21.ui.dfl.test.pretest.complete.DflPreTestCompleteViewModel", this.dflPreTestCompleteViewModelProvider);
        builder.put("io.re21.ui.dfl.quiz.complete.ObbeLiaCompleteViewModel", this.obbeLiaCompleteViewModelProvider);
        builder.put("io.re21.ui.dfl.quiz.page.ObbeLiaPageViewModel", this.obbeLiaPageViewModelProvider);
        builder.put("io.re21.ui.dfl.quiz.ObbeLiaViewModel", this.obbeLiaViewModelProvider);
        builder.put("io.re21.ui.dfl.test.page.BradaNiaPageViewModel", this.bradaNiaPageViewModelProvider);
        builder.put("io.re21.ui.dfl.test.BradaNiaViewModel", this.bradaNiaViewModelProvider);
        builder.put("io.re21.ui.dfl.tutorial.complete.DflTutorialCompleteViewModel", this.dflTutorialCompleteViewModelProvider);
        builder.put("io.re21.ui.dfl.DflViewModel", this.dflViewModelProvider);
        builder.put("io.re21.ui.user.account.edit.EditAccountViewModel", this.editAccountViewModelProvider);
        builder.put("io.re21.ui.support.emailus.EmailUsViewModel", this.emailUsViewModelProvider);
        builder.put("io.re21.ui.expensetrackerplanner.planner.entry.category.BelraTraEntryCategoryViewModel", this.belraTraEntryCategoryViewModelProvider);
        builder.put("io.re21.ui.expensetrackerplanner.planner.entry.summary.confirm.BelraTraEntrySummaryConfirmViewModel", this.belraTraEntrySummaryConfirmViewModelProvider);
        builder.put("io.re21.ui.expensetrackerplanner.planner.entry.BelraTraEntryViewModel", this.belraTraEntryViewModelProvider);
        builder.put("io.re21.ui.expensetrackerplanner.planner.home.BelraTraHomeViewModel", this.belraTraHomeViewModelProvider);
        builder.put("io.re21.ui.expensetrackerplanner.ExpenseTrackerPlannerViewModel", this.expenseTrackerPlannerViewModelProvider);
        builder.put("io.re21.ui.goal.detail.expired.ExpiredGoalDetailViewModel", this.expiredGoalDetailViewModelProvider);
        builder.put("io.re21.ui.fin.map.DraveViaViewModel", this.draveViaViewModelProvider);
        builder.put("io.re21.ui.fin.FinViewModel", this.finViewModelProvider);
        builder.put("io.re21.ui.authentication.forgetpassword.otp.ForgetPasswordOtpViewModel", this.forgetPasswordOtpViewModelProvider);
        builder.put("io.re21.ui.authentication.forgetpassword.pin.ForgetPasswordPinViewModel", this.forgetPasswordPinViewModelProvider);
        builder.put("io.re21.ui.authentication.forgetpassword.ForgetPasswordViewModel", this.forgetPasswordViewModelProvider);
        builder.put("io.re21.ui.authentication.forgetpassword.welcome.ForgetPasswordWelcomeViewModel", this.forgetPasswordWelcomeViewModelProvider);
        builder.put("io.re21.ui.goal.entry.form.GoalEntryFormViewModel", this.goalEntryFormViewModelProvider);
        builder.put("io.re21.ui.goal.entry.success.GoalEntrySuccessViewModel", this.goalEntrySuccessViewModelProvider);
        builder.put("io.re21.ui.goal.entry.GoalEntryViewModel", this.goalEntryViewModelProvider);
        builder.put("io.re21.ui.goal.list.GoalListViewModel", this.goalListViewModelProvider);
        builder.put("io.re21.ui.home.HomeViewModel", this.homeViewModelProvider);
        builder.put("io.re21.ui.user.invitefriend.InviteFriendViewModel", this.inviteFriendViewModelProvider);
        builder.put("io.re21.ui.setting.language.LanguageSettingViewModel", this.languageSettingViewModelProvider);
        builder.put("io.re21.ui.authentication.login.pin.LoginPinViewModel", this.loginPinViewModelProvider);
        builder.put("io.re21.ui.authentication.login.LoginViewModel", this.loginViewModelProvider);
        builder.put("io.re21.ui.authentication.login.welcome.LoginWelcomeViewModel", this.loginWelcomeViewModelProvider);
        builder.put("io.re21.ui.MainViewModel", this.mainViewModelProvider);
        builder.put("io.re21.features.mfi.presentation.MfiListFilterViewModel", this.mfiListFilterViewModelProvider);
        builder.put("io.re21.features.mfi.presentation.MfiListViewModel", this.mfiListViewModelProvider);
        builder.put("io.re21.ui.notifications.NotificationListViewModel", this.notificationListViewModelProvider);
        builder.put("io.re21.ui.onboarding.feature.OnboardingFeatureViewModel", this.onboardingFeatureViewModelProvider);
        builder.put("io.re21.ui.onboarding.intro.OnboardingIntroViewModel", this.onboardingIntroViewModelProvider);
        builder.put("io.re21.ui.onboarding.language.OnboardingLanguageViewModel", this.onboardingLanguageViewModelProvider);
        builder.put("io.re21.ui.onboarding.outro.OnboardingOutroViewModel", this.onboardingOutroViewModelProvider);
        builder.put("io.re21.ui.onboarding.OnboardingViewModel", this.onboardingViewModelProvider);
        builder.put("io.re21.ui.goal.detail.ongoing.achieve.OngoingSyvoRixViewModel", this.ongoingSyvoRixViewModelProvider);
        builder.put("io.re21.ui.goal.detail.ongoing.OngoingGoalDetailViewModel", this.ongoingGoalDetailViewModelProvider);
        builder.put("io.re21.ui.goal.saving.entry.SavingEntryViewModel", this.savingEntryViewModelProvider);
        builder.put("io.re21.ui.goal.saving.history.list.CysaTorListViewModel", this.cysaTorListViewModelProvider);
        builder.put("io.re21.ui.securityquestion.SecurityQuestionViewModel", this.securityQuestionViewModelProvider);
        builder.put("io.re21.ui.setting.SettingViewModel", this.settingViewModelProvider);
        builder.put("io.re21.ui.authentication.signup.account.SignupAccountViewModel", this.signupAccountViewModelProvider);
        builder.put("io.re21.ui.authentication.signup.landing.SignupLandingViewModel", this.signupLandingViewModelProvider);
        builder.put("io.re21.ui.authentication.signup.otp.SignupOtpViewModel", this.signupOtpViewModelProvider);
        builder.put("io.re21.ui.authentication.signup.phone.SignupPhoneViewModel", this.signupPhoneViewModelProvider);
        builder.put("io.re21.ui.authentication.signup.pin.AlriTecViewModel", this.alriTecViewModelProvider);
        builder.put("io.re21.ui.authentication.signup.tos.SignupTosViewModel", this.signupTosViewModelProvider);
        builder.put("io.re21.ui.authentication.signup.SignupViewModel", this.signupViewModelProvider);
        builder.put("io.re21.ui.authentication.signup.welcome.SignupWelcomeViewModel", this.signupWelcomeViewModelProvider);
        builder.put("io.re21.ui.splash.SplashViewModel", this.splashViewModelProvider);
        builder.put("io.re21.ui.support.SupportViewModel", this.supportViewModelProvider);
        builder.put("io.re21.features.tracker.presentation.entry.TrackerEntryViewModel", this.trackerEntryViewModelProvider);
        builder.put("io.re21.features.tracker.presentation.TrackerSummaryNavGraphViewModel", this.trackerSummaryNavGraphViewModelProvider);
        builder.put("io.re21.features.tracker.presentation.list.TransactionListViewModel", this.transactionListViewModelProvider);
        builder.put("io.re21.ui.support.tutorial.content.page.TutorialContentPageViewModel", this.tutorialContentPageViewModelProvider);
        builder.put("io.re21.ui.support.tutorial.content.TutorialContentViewModel", this.tutorialContentViewModelProvider);
        builder.put("io.re21.ui.support.tutorial.list.TutorialListViewModel", this.tutorialListViewModelProvider);
        // buildOrThrow throws IllegalArgumentException if two puts used the same key. A copied
        // line whose class name was left unchanged therefore fails when this method runs, rather
        // than quietly keeping one of the providers. A new map is built on every call, but it
        // holds the same provider field objects each time.
        return builder.buildOrThrow();
    }

    /**
     * Returns a new TransactionsUseCase over the transaction repository, on the IO dispatcher. It
     * is an instance method that reads singletonCImpl directly, while the other helpers are static
     * and take the ViewModelCImpl as a parameter; both forms reach the same component.
     * HomeViewModel, TrackerSummaryNavGraphViewModel and TransactionListViewModel use it, and the
     * tracker summary calls it five times.
     */
    public final TransactionsUseCase createTransactionUseCase() {
        TransactionRepository transactionRepository = this.singletonCImpl.transactionRepositoryProvider.get();
        CoroutineDispatcher appContext = Dispatchers.getIO();
        Preconditions.checkNotNull(appContext);
        return new TransactionsUseCase(transactionRepository, appContext);
    }

    // Creates the view model selected by providerId.
    public static final class SwitchingProvider<T> implements Provider<T> {
        /**
         * This is the same AppComponent as viewModelCImpl.singletonCImpl, because the
         * ViewModelCImpl constructor passes one object to both.
         */
        public final AppComponent singletonC;
        /**
         * Lets get() reach the static helpers, createTransactionUseCase and the shared
         * savedStateHandle.
         */
        public final ViewModelCImpl viewModelCImpl;
        /**
         * Selects the switch case in get(). It is fixed at construction, so a given provider
         * always builds the same type. The values that have a case are 0 to 75.
         */
        public final int providerId;

        /**
         * Only stores its three arguments and builds nothing, so it can run while ViewModelCImpl
         * is still inside its own constructor.
         */
        public SwitchingProvider(AppComponent appComponent, ViewModelCImpl viewModelCImpl, int providerId) {
            this.singletonC = appComponent;
            this.viewModelCImpl = viewModelCImpl;
            this.providerId = providerId;
        }

        /**
         * Builds a new view model on every call, since every case constructs with new and none
         * returns a stored instance; callers that want reuse must keep the result themselves.
         * Dependencies arrive in three forms: provider lookups on the component, static
         * AppComponent methods such as re21Service and provideUserHelper, and objects assembled on
         * the spot with the IO dispatcher. Anything thrown while building them propagates out of
         * get().
         */
        @Override
        public final T get() {
            switch (this.providerId) {
                case 0:
                    // The cast to T is unchecked and erased at run time, so nothing is verified
                    // here. If a field's id pointed at the wrong case, the mismatch would only
                    // show up as a ClassCastException where the caller uses the result as the
                    // field's declared type. Like several others, this view model takes no
                    // constructor arguments.
                    return (T) new AccountViewModel();
                case 1:
                    // Gets one new SavingGoalRepository and one new SavingRepository, in that
                    // argument order.
                    return (T) new AchievedGoalDetailViewModel(ViewModelCImpl.createGoalUseCase(this.viewModelCImpl), ViewModelCImpl.createGoalSavingUseCase(this.viewModelCImpl));
                case 2:
                    // CategoryListViewModel and BelraTraEntryCategoryViewModel further down are
                    // built the same way: a TransactionsByTypeUseCase followed by a category
                    // mapper.
                    return (T) new CategoryListViewModel(ViewModelCImpl.createCategoryUseCase(this.viewModelCImpl), ViewModelCImpl.createCategoryMapper());
                case 3:
                    // The same auth repository lookup feeds the forget-password, login and most
                    // signup view models. Only the repository object changes between them.
                    return (T) new ChangePinViewModel(this.singletonC.authRepositoryProvider.get());
                case 4: {
                    // ChatInitializationViewModel is wired from the service returned by
                    // AppComponent.re21Service, preference storage, a ChatConfig and the calriDor
                    // repository. The ChatConfig is built here from the object that
                    // securitySettingsProvider returns, used as an ExternalScopeHolder, plus the
                    // IO dispatcher. Each get() therefore receives its own ChatConfig.
                    Re21Service re21Service = AppComponent.re21Service(this.singletonC);
                    PreferenceStorage preferenceStorage = this.singletonC.preferenceStorageProvider.get();
                    ExternalScopeHolder externalScopeHolder = this.viewModelCImpl.singletonCImpl.securitySettingsProvider.get();
                    CoroutineDispatcher appContext = Dispatchers.getIO();
                    Preconditions.checkNotNull(appContext);
                    return (T) new ChatInitializationViewModel(re21Service, preferenceStorage, new ChatConfig(externalScopeHolder, appContext), this.singletonC.calriDorRepositoryProvider.get());
                }
                case 5:
                    return (T) new ChatListViewModel(this.singletonC.preferenceStorageProvider.get());
                case 6:
                    // The first argument comes through this.singletonC, while the four use cases
                    // read the repository through viewModelCImpl.singletonCImpl; both paths reach
                    // the same component. Each of the four calriDor use cases receives the
                    // repository and the sync scheduler but no dispatcher, unlike the transaction
                    // use cases elsewhere in this method.
                    return (T) new ContactListViewModel(this.singletonC.calriDorRepositoryProvider.get(), new AcceptVelsaVioUseCase(this.viewModelCImpl.singletonCImpl.calriDorRepositoryProvider.get(), this.viewModelCImpl.singletonCImpl.syncSchedulerProvider.get()), new RejectVelsaVioUseCase(this.viewModelCImpl.singletonCImpl.calriDorRepositoryProvider.get(), this.viewModelCImpl.singletonCImpl.syncSchedulerProvider.get()), new BlockCoachUseCase(this.viewModelCImpl.singletonCImpl.calriDorRepositoryProvider.get(), this.viewModelCImpl.singletonCImpl.syncSchedulerProvider.get()), new UnblockCoachUseCase(this.viewModelCImpl.singletonCImpl.calriDorRepositoryProvider.get(), this.viewModelCImpl.singletonCImpl.syncSchedulerProvider.get()));
                case 7:
                    return (T) new DflContentCompleteViewModel();
                case 8:
                    // DflContentPageViewModel and DflContentViewModel below each take only the DFL
                    // repository.
                    return (T) new DflContentPageViewModel(this.singletonC.dflRepositoryProvider.get());
                case 9:
                    return (T) new DflContentViewModel(this.singletonC.dflRepositoryProvider.get());
                case 10:
                    // DflListViewModel receives the DFL repository three times: wrapped in a
                    // DflListSource, wrapped in a DflRepositoryHolder, and directly. The shared
                    // savedStateHandle comes last. Whether the three lookups return one repository
                    // object depends on how dflRepositoryProvider is scoped, which this class does
                    // not decide.
                    return (T) new DflListViewModel(new DflListSource(this.viewModelCImpl.singletonCImpl.dflRepositoryProvider.get()), new DflRepositoryHolder(this.viewModelCImpl.singletonCImpl.dflRepositoryProvider.get()), this.singletonC.dflRepositoryProvider.get(), this.viewModelCImpl.savedStateHandle);
                case 11:
                    // Combines the DFL repository, the DFL session store and the user repository,
                    // all from component providers. DflViewModel further down takes the first and
                    // last of these.
                    return (T) new DflNavGraphViewModel(this.singletonC.dflRepositoryProvider.get(), this.singletonC.dflSessionStoreProvider.get(), this.singletonC.userRepositoryProvider.get());
                case 12:
                    return (T) new DflPostTestCompleteViewModel();
                case 13:
                    return (T) new DflPreTestCompleteViewModel();
                case 14:
                    return (T) new ObbeLiaCompleteViewModel();
                case 15:
                    return (T) new ObbeLiaPageViewModel();
                case 16:
                    return (T) new ObbeLiaViewModel(this.singletonC.dflRepositoryProvider.get());
                case 17:
                    return (T) new BradaNiaPageViewModel();
                case 18:
                    return (T) new BradaNiaViewModel(this.singletonC.dflRepositoryProvider.get());
                case 19:
                    return (T) new DflTutorialCompleteViewModel();
                case 20:
                    return (T) new DflViewModel(this.singletonC.dflRepositoryProvider.get(), this.singletonC.userRepositoryProvider.get());
                case 21:
                    // EditAccountViewModel takes the user repository and the points repository
                    // holder. SignupAccountViewModel also starts from the points repository
                    // holder.
                    return (T) new EditAccountViewModel(this.singletonC.userRepositoryProvider.get(), this.singletonC.pointsRepositoryHolderProvider.get());
                case 22:
                    return (T) new EmailUsViewModel();
                case 23:
                    return (T) new BelraTraEntryCategoryViewModel(ViewModelCImpl.createCategoryUseCase(this.viewModelCImpl), ViewModelCImpl.createCategoryMapper());
                case 24:
                    return (T) new BelraTraEntrySummaryConfirmViewModel();
                case 25:
                    // Uses a new category mapper and the elneLio repository. Unlike the two
                    // BelraTra cases around it, it takes no TransactionsByTypeUseCase.
                    return (T) new BelraTraEntryViewModel(ViewModelCImpl.createCategoryMapper(), this.singletonC.elneLioRepositoryProvider.get());
                case 26: {
                    // Builds a GetPlannerUseCase from the elneLio repository, the transaction
                    // repository and the IO dispatcher. Both repositories are then passed again as
                    // the fourth and fifth arguments, so the view model holds them directly as
                    // well as through the use case.
                    ElneLioRepository elneLioRepository = this.viewModelCImpl.singletonCImpl.elneLioRepositoryProvider.get();
                    TransactionRepository transactionRepository = this.viewModelCImpl.singletonCImpl.transactionRepositoryProvider.get();
                    CoroutineDispatcher appContext = Dispatchers.getIO();
                    Preconditions.checkNotNull(appContext);
                    // The argument order must follow the BelraTraHomeViewModel constructor.
                    // The savedStateHandle comes third.
                    return (T) new BelraTraHomeViewModel(new GetPlannerUseCase(elneLioRepository, transactionRepository, appContext), this.singletonC.preferenceStorageProvider.get(), this.viewModelCImpl.savedStateHandle, this.singletonC.elneLioRepositoryProvider.get(), this.singletonC.transactionRepositoryProvider.get());
                }
                case 27:
                    return (T) new ExpenseTrackerPlannerViewModel();
                case 28:
                    return (T) new ExpiredGoalDetailViewModel(ViewModelCImpl.createGoalUseCase(this.viewModelCImpl));
                case 29:
                    return (T) new DraveViaViewModel();
                case 30:
                    return (T) new FinViewModel();
                case 31:
                    return (T) new ForgetPasswordOtpViewModel(this.singletonC.authRepositoryProvider.get());
                case 32:
                    return (T) new ForgetPasswordPinViewModel(this.singletonC.authRepositoryProvider.get());
                case 33:
                    return (T) new ForgetPasswordViewModel(this.singletonC.authRepositoryProvider.get());
                case 34:
                    return (T) new ForgetPasswordWelcomeViewModel();
                case 35:
                    return (T) new GoalEntryFormViewModel();
                case 36:
                    return (T) new GoalEntrySuccessViewModel(ViewModelCImpl.createGoalUseCase(this.viewModelCImpl));
                case 37:
                    return (T) new GoalEntryViewModel(ViewModelCImpl.createGoalUseCase(this.viewModelCImpl));
                case 38:
                    return (T) new GoalListViewModel(ViewModelCImpl.createGoalUseCase(this.viewModelCImpl));
                case 39: {
                    // HomeViewModel takes six arguments. Its balance comes from a
                    // BalanceSummaryUseCase layered over a fresh TransactionsUseCase, while
                    // SyncMonthsUseCase gets the transaction repository directly; both run on the
                    // one IO dispatcher read here. The category mapper is a new instance from
                    // createCategoryMapper.
                    DflRepository dflRepository = this.singletonC.dflRepositoryProvider.get();
                    UserRepository userRepository = this.singletonC.userRepositoryProvider.get();
                    PreferenceStorage preferenceStorage = this.singletonC.preferenceStorageProvider.get();
                    TransactionsUseCase transactionsUseCase = this.viewModelCImpl.createTransactionUseCase();
                    CoroutineDispatcher appContext = Dispatchers.getIO();
                    Preconditions.checkNotNull(appContext);
                    BalanceSummaryUseCase balanceSummaryUseCase = new BalanceSummaryUseCase(transactionsUseCase, appContext);
                    TransactionRepository transactionRepository = this.viewModelCImpl.singletonCImpl.transactionRepositoryProvider.get();
                    Preconditions.checkNotNull(appContext);
                    return (T) new HomeViewModel(dflRepository, userRepository, preferenceStorage, balanceSummaryUseCase, new SyncMonthsUseCase(transactionRepository, appContext), ViewModelCImpl.createCategoryMapper());
                }
                case 40:
                    return (T) new InviteFriendViewModel();
                case 41:
                    // LanguageSettingViewModel pairs the language helper with the sync scheduler.
                    // The language helper is also given to SignupTosViewModel, SupportViewModel
                    // and OnboardingViewModel.
                    return (T) new LanguageSettingViewModel(this.singletonC.languageHelperProvider.get(), this.singletonC.syncSchedulerProvider.get());
                case 42:
                    return (T) new LoginPinViewModel(this.singletonC.authRepositoryProvider.get());
                case 43:
                    return (T) new LoginViewModel(this.singletonC.authRepositoryProvider.get());
                case 44:
                    return (T) new LoginWelcomeViewModel();
                case 45: {
                    // MainViewModel takes nine arguments, in this order: the service from
                    // AppComponent.re21Service, preference storage, the auth repository, the user
                    // repository holder, the user repository, the repository holder, an
                    // AuthInterceptor, a HasTransactionsUseCase and the sync scheduler. All but
                    // the last two are read into locals first.
                    Re21Service re21Service = AppComponent.re21Service(this.singletonC);
                    PreferenceStorage preferenceStorage = this.singletonC.preferenceStorageProvider.get();
                    AuthRepository authRepository = this.singletonC.authRepositoryProvider.get();
                    UserRepositoryHolder userRepositoryHolder = this.singletonC.userRepositoryHolderProvider.get();
                    UserRepository userRepository = this.singletonC.userRepositoryProvider.get();
                    RepositoryHolder repositoryHolder = this.singletonC.repositoryHolderProvider.get();
                    // A new AuthInterceptor is built for each MainViewModel, around the
                    // transaction repository. The same provider is read again on the next line for
                    // HasTransactionsUseCase.
                    AuthInterceptor authInterceptor = new AuthInterceptor(this.viewModelCImpl.singletonCImpl.transactionRepositoryProvider.get());
                    TransactionRepository transactionRepository = this.viewModelCImpl.singletonCImpl.transactionRepositoryProvider.get();
                    CoroutineDispatcher appContext = Dispatchers.getIO();
                    Preconditions.checkNotNull(appContext);
                    return (T) new MainViewModel(re21Service, preferenceStorage, authRepository, userRepositoryHolder, userRepository, repositoryHolder, authInterceptor, new HasTransactionsUseCase(transactionRepository, appContext), this.singletonC.syncSchedulerProvider.get());
                }
                case 46: {
                    // MfiListFilterViewModel gets an MfiFilterUseCase over the region-state loader
                    // and an MfiSortUseCase over the township loader, both on the IO dispatcher,
                    // plus a third object created inline. SignupAccountViewModel assembles the
                    // first two the same way, so a change to how either use case is built belongs
                    // in both places.
                    RegionStateLoader regionStateLoader = this.viewModelCImpl.singletonCImpl.regionStateRepositoryProvider.get();
                    CoroutineDispatcher appContext = Dispatchers.getIO();
                    Preconditions.checkNotNull(appContext);
                    MfiFilterUseCase mfiFilterUseCase = new MfiFilterUseCase(regionStateLoader, appContext);
                    TownshipLoader townshipLoader = this.viewModelCImpl.singletonCImpl.townshipRepositoryProvider.get();
                    Preconditions.checkNotNull(appContext);
                    return (T) new MfiListFilterViewModel(mfiFilterUseCase, new MfiSortUseCase(townshipLoader, appContext), new com.bumptech.glide.load.engine.p_2());
                }
                case 47: {
                    // The loader read from mfiRepositoryProvider is typed as TownshipItemLoader
                    // and wrapped in an MfiListUseCase on the IO dispatcher. The view model takes
                    // only that use case.
                    TownshipItemLoader townshipItemLoader = this.viewModelCImpl.singletonCImpl.mfiRepositoryProvider.get();
                    CoroutineDispatcher appContext = Dispatchers.getIO();
                    Preconditions.checkNotNull(appContext);
                    return (T) new MfiListViewModel(new MfiListUseCase(townshipItemLoader, appContext));
                }
                case 48:
                    // NotificationListViewModel receives the user repository holder and the sync
                    // scheduler straight from the component.
                    return (T) new NotificationListViewModel(this.singletonC.userRepositoryHolderProvider.get(), this.singletonC.syncSchedulerProvider.get());
                case 49:
                    return (T) new OnboardingFeatureViewModel();
                case 50:
                    return (T) new OnboardingIntroViewModel();
                case 51:
                    // OnboardingLanguageViewModel receives the onboarding store together with a
                    // TransactionsByTypeUseCase and a TransactionFlagUseCase. SplashViewModel
                    // takes the same two use cases, and each view model gets its own instances.
                    return (T) new OnboardingLanguageViewModel(this.singletonC.onboardingStoreProvider.get(), ViewModelCImpl.createCategoryUseCase(this.viewModelCImpl), ViewModelCImpl.createBookUseCase(this.viewModelCImpl));
                case 52:
                    return (T) new OnboardingOutroViewModel();
                case 53:
                    // All four arguments come from component providers, so nothing is assembled
                    // here: preferences, the language helper, the onboarding dependencies and the
                    // repository holder.
                    return (T) new OnboardingViewModel(this.singletonC.preferenceStorageProvider.get(), this.singletonC.languageHelperProvider.get(), this.singletonC.onboardingDependenciesProvider.get(), this.singletonC.repositoryHolderProvider.get());
                case 54:
                    return (T) new OngoingSyvoRixViewModel(ViewModelCImpl.createGoalUseCase(this.viewModelCImpl));
                case 55:
                    return (T) new OngoingGoalDetailViewModel(ViewModelCImpl.createGoalUseCase(this.viewModelCImpl));
                case 56:
                    return (T) new SavingEntryViewModel(ViewModelCImpl.createGoalSavingUseCase(this.viewModelCImpl));
                case 57: {
                    // The SavingRepository is built before the SavingGoalRepository but passed
                    // second, matching the constructor's order. Both are new objects that no other
                    // view model receives.
                    SavingRepository savingRepository = ViewModelCImpl.createGoalSavingUseCase(this.viewModelCImpl);
                    return (T) new CysaTorListViewModel(ViewModelCImpl.createGoalUseCase(this.viewModelCImpl), savingRepository);
                }
                case 58:
                    // SecurityQuestionViewModel depends only on the security question repository
                    // from the component.
                    return (T) new SecurityQuestionViewModel(this.singletonC.securityQuestionRepositoryProvider.get());
                case 59:
                    // provideCacheHelper is called on the component instance, while
                    // provideUserHelper is a static method that takes the component. Both read
                    // from this.singletonC.
                    return (T) new SettingViewModel(this.singletonC.preferenceStorageProvider.get(), this.singletonC.provideCacheHelper(), AppComponent.provideUserHelper(this.singletonC), this.singletonC.userRepositoryProvider.get());
                case 60: {
                    // Uses the same filter and sort use case assembly as the
                    // MfiListFilterViewModel case. Here the points repository holder and the auth
                    // repository come before them in SignupAccountViewModel's argument list.
                    PointsRepositoryHolder pointsRepositoryHolder = this.singletonC.pointsRepositoryHolderProvider.get();
                    AuthRepository authRepository = this.singletonC.authRepositoryProvider.get();
                    RegionStateLoader regionStateLoader = this.viewModelCImpl.singletonCImpl.regionStateRepositoryProvider.get();
                    CoroutineDispatcher appContext = Dispatchers.getIO();
                    Preconditions.checkNotNull(appContext);
                    MfiFilterUseCase mfiFilterUseCase = new MfiFilterUseCase(regionStateLoader, appContext);
                    TownshipLoader townshipLoader = this.viewModelCImpl.singletonCImpl.townshipRepositoryProvider.get();
                    Preconditions.checkNotNull(appContext);
                    return (T) new SignupAccountViewModel(pointsRepositoryHolder, authRepository, mfiFilterUseCase, new MfiSortUseCase(townshipLoader, appContext));
                }
                case 61:
                    return (T) new SignupLandingViewModel();
                case 62:
                    return (T) new SignupOtpViewModel(this.singletonC.authRepositoryProvider.get());
                case 63:
                    return (T) new SignupPhoneViewModel(this.singletonC.authRepositoryProvider.get());
                case 64:
                    return (T) new AlriTecViewModel(this.singletonC.authRepositoryProvider.get());
                case 65:
                    // SignupTosViewModel needs only the language helper. SignupViewModel below
                    // takes nothing.
                    return (T) new SignupTosViewModel(this.singletonC.languageHelperProvider.get());
                case 66:
                    return (T) new SignupViewModel();
                case 67:
                    // SignupWelcomeViewModel combines preference storage with the auth repository,
                    // in that order.
                    return (T) new SignupWelcomeViewModel(this.singletonC.preferenceStorageProvider.get(), this.singletonC.authRepositoryProvider.get());
                case 68:
                    // SplashViewModel gets a new TransactionsByTypeUseCase and a new
                    // TransactionFlagUseCase, plus preference storage as its last argument.
                    return (T) new SplashViewModel(ViewModelCImpl.createCategoryUseCase(this.viewModelCImpl), ViewModelCImpl.createBookUseCase(this.viewModelCImpl), this.singletonC.preferenceStorageProvider.get());
                case 69:
                    return (T) new SupportViewModel(this.singletonC.preferenceStorageProvider.get(), this.singletonC.languageHelperProvider.get());
                case 70: {
                    // TrackerEntryViewModel takes eight arguments: the shared savedStateHandle, a
                    // TransactionFlagUseCase, three transaction use cases built here on the IO
                    // dispatcher, a new UiTransactionBookTypeMapper, the sync scheduler and the
                    // user helper. The user helper is fetched twice through the two equivalent
                    // component paths: once for TrackerEntryUseCase and once as the last argument.
                    SavedStateHandle savedStateHandle = this.viewModelCImpl.savedStateHandle;
                    TransactionFlagUseCase transactionFlagUseCase = ViewModelCImpl.createBookUseCase(this.viewModelCImpl);
                    UserHelper userHelper = AppComponent.provideUserHelper(this.viewModelCImpl.singletonCImpl);
                    TransactionRepository transactionRepository = this.viewModelCImpl.singletonCImpl.transactionRepositoryProvider.get();
                    CoroutineDispatcher appContext = Dispatchers.getIO();
                    Preconditions.checkNotNull(appContext);
                    // SyncPendingTransactionsUseCase and SyncTransactionsUseCase each read the
                    // transaction repository provider again instead of reusing the local, but they
                    // share the one dispatcher.
                    return (T) new TrackerEntryViewModel(savedStateHandle, transactionFlagUseCase, new TrackerEntryUseCase(userHelper, transactionRepository, appContext), new SyncPendingTransactionsUseCase(this.viewModelCImpl.singletonCImpl.transactionRepositoryProvider.get(), appContext), new SyncTransactionsUseCase(this.viewModelCImpl.singletonCImpl.transactionRepositoryProvider.get(), appContext), new UiTransactionBookTypeMapper(), this.singletonC.syncSchedulerProvider.get(), AppComponent.provideUserHelper(this.singletonC));
                }
                case 71: {
                    // TrackerSummaryNavGraphViewModel takes ten arguments. Five of them rest on
                    // separate TransactionsUseCase objects, one each for the income summary,
                    // income detail, expense summary, expense detail and balance. The view model
                    // thus holds five use cases over the same repository provider, all on one IO
                    // dispatcher.
                    TransactionsUseCase transactionsUseCase = this.viewModelCImpl.createTransactionUseCase();
                    CoroutineDispatcher appContext = Dispatchers.getIO();
                    Preconditions.checkNotNull(appContext);
                    IncomeSummaryUseCase incomeSummaryUseCase = new IncomeSummaryUseCase(transactionsUseCase, appContext);
                    IncomeSummaryDetailUseCase incomeSummaryDetailUseCase = new IncomeSummaryDetailUseCase(this.viewModelCImpl.createTransactionUseCase(), appContext);
                    ExpenseSummaryUseCase expenseSummaryUseCase = new ExpenseSummaryUseCase(this.viewModelCImpl.createTransactionUseCase(), appContext);
                    ExpenseSummaryDetailUseCase expenseSummaryDetailUseCase = new ExpenseSummaryDetailUseCase(this.viewModelCImpl.createTransactionUseCase(), appContext);
                    TransactionsUseCase balanceTransactionsUseCase = this.viewModelCImpl.createTransactionUseCase();
                    Preconditions.checkNotNull(appContext);
                    // The category mapper is built twice here, once on its own and once inside the
                    // UiTransactionMapper. UiTransactionBookTypeMapper likewise appears twice, and
                    // each occurrence is a distinct object.
                    return (T) new TrackerSummaryNavGraphViewModel(incomeSummaryUseCase, incomeSummaryDetailUseCase, expenseSummaryUseCase, expenseSummaryDetailUseCase, new BalanceSummaryUseCase(balanceTransactionsUseCase, appContext), ViewModelCImpl.createBookUseCase(this.viewModelCImpl), new UiTransactionBookTypeMapper(), ViewModelCImpl.createCategoryMapper(), new UiTransactionMapper(new UiTransactionTypeMapper(), ViewModelCImpl.createCategoryMapper(), new UiTransactionBookTypeMapper()), this.singletonC.preferenceStorageProvider.get());
                }
                case 72:
                    // TransactionListViewModel pairs a new TransactionsUseCase with a
                    // UiTransactionMapper built from a type mapper, a category mapper and a book
                    // type mapper. The category mapper brings its own second
                    // UiTransactionTypeMapper.
                    return (T) new TransactionListViewModel(this.viewModelCImpl.createTransactionUseCase(), new UiTransactionMapper(new UiTransactionTypeMapper(), ViewModelCImpl.createCategoryMapper(), new UiTransactionBookTypeMapper()));
                case 73:
                    return (T) new TutorialContentPageViewModel();
                case 74:
                    return (T) new TutorialContentViewModel();
                case 75:
                    return (T) new TutorialListViewModel();
                // Reached only for ids outside 0 to 75, that is, for a provider created with an id
                // that has no case. The AssertionError carries that id as its message, which shows
                // which provider was misconfigured.
                default:
                    int providerId = this.providerId;
                    throw new AssertionError(providerId);
            }
        }
    }
}
