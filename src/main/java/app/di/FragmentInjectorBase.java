/*
 * Gathers many fragment-level injector, callback and entry-point interfaces into one abstract
 * class with an empty body, so a concrete subclass must implement every abstract method from all
 * of them. Nothing here holds state or fixes a call order; the class only fixes which interfaces a
 * fragment-level component answers to. It also implements GeneratedComponent and FragmentComponent
 * alongside DefaultViewModelFactories.FragmentEntryPoint, so one object serves as both the
 * fragment component and the view-model entry point. Adding an interface to the list adds its
 * methods to every concrete subclass; removing one drops that obligation.
 */
package app.di;

import app.mfi.Injectable;
import app.mfi.MfiListCallback;
import tracker.entry.observers.TrackerEntryInjector;
import app.tracker.transactions.FragmentInjector;
import app.forgetpassword.ForgetPasswordInjector;
import forgetpassword.otp.ForgetPasswordOtpInjector;
import forgetpassword.pin.ForgetPasswordPinInjector;
import app.auth.forgotpassword.ForgetPasswordWelcomeInjector;
import app.ui.login.LoginInjector;
import app.loginpin.LoginPinInjector;
import app.login.welcome.LoginWelcomeFragmentComponent;
import signupaccount.SignupAccountInjector;
import signup.SignupLandingComponent;
import signupotp.OtpInjector;
import signup.phone.SignupPhoneInjector;
import app.alritec.AlriTecFragmentInjector;
import ui.signup.tos.SignupTosInjector;
import signupwelcome.SignupWelcomeInjector;
import dfl.DflFragmentInjector;
import app.dfl.content.DflContentFragmentInjector;
import dflcontentpage.DflContentPageInjector;
import base.Injector;
import app.ui.dfl.DflListFragmentInjector;
import app.dfl.quiz.ObbeLiaFragmentComponent;
import app.obbelia.ObbeLiaCompleteInjector;
import dfl.quiz.ObbeLiaInjector;
import bradania.BradaNiaInjector;
import app.ui.dflresult.MineDexInjector;
import app.pretest.PreTestCompleteNavigator;
import ui.dfl.tutorial.DflTutorialCompleteCallbacks;
import app.expensetracker.planner.ExpenseTrackerPlannerInjector;
import categorylist.TransactionCategoryInjector;
import planner.BelraTraEntryComponent;
import belratra.entry.BelraTraCategoryInjector;
import expense.planner.confirm.BelraTraInjector;
import app.belratra.BelraTraHomeInjector;
import ui.fin.FinInjector;
import chatdetail.ChatDetailInjector;
import chatlist.ChatListInjector;
import contactlist.ContactListInjector;
import app.dravevia.DraveViaInjectable;
import finhome.FinHomeInjector;
import goals.ExpiredGoalDetailInjector;
import app.goal.detail.OngoingGoalDetailFragmentInjector;
import syvorix.SyvoRixInjector;
import goal.GoalEntryInjector;
import zaldelio.FormInjector;
import goalsuccess.GoalEntrySuccessInjector;
import app.goal.list.GoalListFragmentComponent;
import saving.entry.SavingEntryInjector;
import app.home.HomeInjector;
import app.notifications.NotificationListInjector;
import app.onboarding.OnboardingFragmentComponent;
import onboardingfeature.OnboardingFeatureInjector;
import onboardingintro.OnboardingIntroInjector;
import ui.onboarding.InjectableFragmentComponent;
import securityquestion.ui.SecurityQuestionInjector;
import setting.SettingInjector;
import app.language.setting.LanguageSettingInjector;
import ui.changepin.ChangePinInjector;
import splash.ChatDetailFragmentInjector;
import support.SupportInjector;
import emailus.EmailUsInjector;
import app.tutorial.TutorialContentInjectable;
import tutoriallist.TutorialListInjector;
import tutorialpage.TutorialContentPageInjector;
import account.AccountInjector;
import account.edit.EditAccountInjector;
import invitefriend.InviteFriendInjector;

/**
 * Several interfaces share a simple name, and only one of each can be imported. FragmentInjector
 * is imported from app.tracker.transactions, so the ones from tracker.summary.observers,
 * yearmonthpicker, cysator and app.minedex are written with their packages. BradaNiaInjector is
 * imported from bradania, so the one from app.dfl.test is qualified. When editing, keep a name
 * qualified if another interface with that simple name is imported. If two listed interfaces
 * declare the same method signature, one implementation in a subclass satisfies both. Matching
 * signatures with incompatible return types stop the class from compiling.
 */
public abstract class FragmentInjectorBase implements dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.FragmentEntryPoint,
        dagger.hilt.internal.GeneratedComponent, Injectable, MfiListCallback, TrackerEntryInjector,
        FragmentInjector, tracker.summary.observers.FragmentInjector,
        ForgetPasswordInjector, ForgetPasswordOtpInjector,
        ForgetPasswordPinInjector, ForgetPasswordWelcomeInjector,
        LoginInjector, LoginPinInjector,
        LoginWelcomeFragmentComponent, SignupAccountInjector,
        SignupLandingComponent, OtpInjector,
        SignupPhoneInjector, AlriTecFragmentInjector,
        SignupTosInjector, SignupWelcomeInjector, yearmonthpicker.FragmentInjector,
        DflFragmentInjector, DflContentFragmentInjector,
        DflContentPageInjector, Injector,
        DflListFragmentInjector, ObbeLiaFragmentComponent,
        ObbeLiaCompleteInjector, ObbeLiaInjector, BradaNiaInjector,
        app.dfl.test.BradaNiaInjector, MineDexInjector,
        PreTestCompleteNavigator, DflTutorialCompleteCallbacks, ExpenseTrackerPlannerInjector,
        TransactionCategoryInjector, BelraTraEntryComponent,
        BelraTraCategoryInjector, BelraTraInjector,
        BelraTraHomeInjector, FinInjector,
        ChatDetailInjector, ChatListInjector, ContactListInjector, DraveViaInjectable,
        FinHomeInjector, ExpiredGoalDetailInjector,
        OngoingGoalDetailFragmentInjector, SyvoRixInjector, GoalEntryInjector,
        FormInjector, GoalEntrySuccessInjector, GoalListFragmentComponent, SavingEntryInjector,
        cysator.FragmentInjector, HomeInjector, NotificationListInjector,
        OnboardingFragmentComponent, OnboardingFeatureInjector, OnboardingIntroInjector,
        onboardinglanguage.OnboardingLanguageInjector, InjectableFragmentComponent, SecurityQuestionInjector, SettingInjector,
        LanguageSettingInjector, ChangePinInjector, ChatDetailFragmentInjector, SupportInjector,
        EmailUsInjector, TutorialContentInjectable, TutorialListInjector, TutorialContentPageInjector,
        AccountInjector, EditAccountInjector, InviteFriendInjector, dagger.hilt.android.components.FragmentComponent,
        goal.detail.AchievedGoalDetailInjector, app.minedex.FragmentInjector
{
}
