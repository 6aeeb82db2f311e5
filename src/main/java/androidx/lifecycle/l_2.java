/*
 * Routes LiveData updates from one Observer class to many screen and view-model handlers. The
 * constructor pairs a branch number with the object that branch acts on. onChanged then casts both
 * that object and the incoming value to the types the chosen branch expects. Branches 0 through 21
 * each have their own handler, and every other number falls to the date-of-birth branch. The casts
 * are only checked at run time, so a number paired with an object or value of another type throws
 * ClassCastException on the first update. The branches share no state beyond the two final fields.
 */
package androidx.lifecycle;

import android.app.Activity;
import android.content.Context;
import android.database.DataSetObserver;
import android.os.Bundle;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Toast;

import androidx.viewpager2.widget.ViewPager2;

import app.profile.NetworkBoundResource;

import channel.ChannelFragment;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.Gson;

import connection.ConnectionStateViewModel;
import connection.UpdateFunction;

import consumer.ResultConsumer;

import app.dfl.content.DflContentPagerAdapter;

import bradania.BradaNiaPagerAdapter;

import app.net.Event;
import app.net.SingleEventLiveData;

import interceptor.AuthInterceptor;

import io.getstream.chat.android.client.models.Channel;
import io.getstream.chat.android.client.models.Message;
import io.getstream.chat.android.ui.message.list.MessageListView;
import io.getstream.chat.android.ui.message.list.header.MessageListHeaderView;
import io.getstream.chat.android.ui.search.list.SearchResultListView;
import io.re21.R;
import io.re21.common.data.api.middleware.models.ApiError;
import io.re21.common.data.api.middleware.models.ApiError$Companion$parsePreVerifyPhoneError$$inlined$fromJson$1;
import io.re21.common.data.api.middleware.models.ApiError$Companion$parseRegisterError$$inlined$fromJson$1;
import io.re21.common.data.api.middleware.payloads.authenticaiton.PreVerifyPhonePayload;
import io.re21.common.data.api.middleware.payloads.authenticaiton.RegisterPayload;
import io.re21.common.data.api.middleware.responses.authentication.PreVerifyPhoneResponse;
import io.re21.ui.authentication.forgetpassword.welcome.ForgetPasswordWelcomeFragment;
import io.re21.ui.authentication.login.LoginFragment;
import io.re21.ui.authentication.signup.account.SignupAccountFragment;
import io.re21.ui.authentication.signup.account.SignupAccountViewModel;
import io.re21.ui.authentication.signup.otp.SignupOtpFragment;
import io.re21.ui.authentication.signup.otp.SignupOtpViewModel;
import io.re21.ui.dfl.content.DflContentFragment;
import io.re21.ui.dfl.quiz.ObbeLiaFragment;
import io.re21.ui.dfl.test.BradaNiaFragment;
import io.re21.ui.dfl.test.BradaNiaViewModel;
import io.re21.ui.expensetrackerplanner.planner.home.BelraTraHomeFragment;
import io.re21.ui.expensetrackerplanner.planner.home.BelraTraHomeViewModel;
import io.re21.ui.goal.entry.success.GoalEntrySuccessFragment;
import io.re21.ui.home.HomeFragment;
import io.re21.ui.securityquestion.SecurityQuestionFragment;
import io.re21.ui.user.account.edit.EditAccountFragment;
import io.re21.ui.user.account.edit.EditAccountViewModel;
import io.re21.vo.AuthState;
import io.re21.vo.MiddlewareUser;
import io.re21.vo.Resource;
import io.re21.vo.ResourceError;
import io.re21.vo.SecurityQuestion;
import io.re21.vo.Status;
import io.re21.vo.goal.SavingGoal;

import java.time.LocalDate;
import java.time.YearMonth;

import logging.Logger;

import measurement.AnalyticsDelegate;
import app.schema.Checks;
import measurement.SetUserIdEvent;
import measurement.SetUserPropertyEvent;

import observing.ObservingViewModel;

import resource.ResourceLiveData;

import safety.InternalUtility;

import search.SearchState;

import app.validation.FormError;

import java.util.Calendar;
import java.util.Collection;
import java.util.List;

public final class l_2 implements Observer<Object> {
  /**
   * Selects the branch in onChanged. It is fixed at construction, so one instance always runs the
   * same handler for every update it receives.
   */
  public final int a;
  /**
   * Target of the selected branch, such as a fragment, view model, view or consumer. It is cast
   * again on every update and never replaced.
   */
  public final Object b;
  
  public l_2(int paramInt, Object paramObject) {
    this.a = paramInt;
    this.b = paramObject;
  }
  
  /**
   * Each branch casts the incoming value to its expected type, acts and returns. A null value
   * reaching a branch that dereferences it, such as case 6 reading results.loading or case 8
   * calling isLoggedIn, throws NullPointerException.
   */
  @Override
  public final void onChanged(Object paramObject) {
    switch (this.a) {
      case 0: {
        ResultConsumer resultConsumer = (ResultConsumer)this.b;
        // Forwards the raw value unchanged, so the consumer alone decides how to interpret its
        // type.
        resultConsumer.accept(paramObject);
        return;
      }
      case 1: {
        ObservingViewModel observingViewModel = (ObservingViewModel)this.b;
        Boolean showProgress = (Boolean)paramObject;
        kotlin.reflect.KProperty<Object>[] properties = ObservingViewModel.delegatedProperties;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(observingViewModel, "this$0");
        // Mirrors the observed Boolean into the view model's showProgress holder.
        observingViewModel.showProgress.k(showProgress);
        return;
      }
      case 2: {
        ConnectionStateViewModel connectionViewModel = (ConnectionStateViewModel)this.b;
        Boolean connected = (Boolean)paramObject;
        UpdateFunction connectingUpdate = new UpdateFunction(connected);
        e0_2 state = connectionViewModel.state;
        ConnectionStateViewModel.UiState current = (ConnectionStateViewModel.UiState)state.d();
        // Starts from a UiState with both flags false when the holder has no value yet, so the
        // update function always receives a non-null state. Its result becomes the new stored
        // state.
        state.k(connectingUpdate.invoke((current == null) ? new ConnectionStateViewModel.UiState(false, false) : current));
        return;
      }
      case 3: {
        ChannelFragment channelFragment = (ChannelFragment)this.b;
        ObservingViewModel.Result result = (ObservingViewModel.Result)paramObject;
        int requestCode = ChannelFragment.REQUEST_CODE;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(channelFragment, "this$0");
        // Only a Succeeded result acts, and Loading and Failed are ignored. On success a
        // registered back listener takes priority. Without one, the activity is finished only when
        // m returns a non-null activity.
        if (!(result instanceof ObservingViewModel.Result.Loading) && !(result instanceof ObservingViewModel.Result.Failed)
            && result instanceof ObservingViewModel.Result.Succeeded) {
          ChannelFragment.BackListener backListener = channelFragment.backListener;
          if (backListener == null) {
            Activity activity = channelFragment.m();
            if (activity != null)
              activity.finish(); 
          } else {
            backListener.onBack();
          } 
        } 
        return;
      }
      case 4: {
        MessageListHeaderView headerView = (MessageListHeaderView)this.b;
        List typingUsers = (List)paramObject;
        headerView.getClass();
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(typingUsers, "typingUsers");
        // Passes the new typing-users list to the header's static helper, and every other argument
        // is a fixed constant.
        MessageListHeaderView.a(headerView, false, false, null, null, null, typingUsers, null, 383);
        return;
      }
      case 5: {
        MessageListView messageListView = (MessageListView)this.b;
        Channel channel = (Channel)paramObject;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(messageListView, "$view");
        // A null channel fails this non-null check instead of reaching the list view.
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(channel, "it");
        messageListView.q(channel);
        return;
      }
      case 6: {
        SearchResultListView searchResultListView = (SearchResultListView)this.b;
        SearchState.Results results = (SearchState.Results)paramObject;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(searchResultListView, "$view");
        // While loading, child 2 is displayed and the adapter w receives an empty list, so stale
        // results are not shown next to the loading child.
        if (results.loading) {
          searchResultListView.setDisplayedChild(2);
          searchResultListView.w.C(kotlin.collections.EmptyList.INSTANCE);
          searchResultListView.x.c = false;
        } else {
          String query = results.query;
          List<Message> messages = results.messages;
          kotlin.jvm.internal.Intrinsics.checkNotNullParameter(query, "query");
          kotlin.jvm.internal.Intrinsics.checkNotNullParameter(messages, "messages");
          // Child index 1 marks no results and 0 marks a non-empty list. With three messages,
          // child 0 is shown and the count text comes from the plural resource with quantity 3.
          int empty = messages.isEmpty() ? 1 : 0;
          searchResultListView.setDisplayedChild(empty);
          if (empty == 0) {
            searchResultListView.u.d.setText(searchResultListView.getResources().getQuantityString(R.plurals.stream_ui_search_results_count, messages.size(), Integer.valueOf(messages.size())));
          } else {
            // The empty-state text embeds the query that found nothing.
            searchResultListView.u.b.setText(searchResultListView.getContext().getString(R.string.stream_ui_search_results_empty, query));
          } 
          searchResultListView.w.C(messages);
          // Paging stays enabled only while the search is not exhausted and the messages are
          // non-empty. An empty or exhausted result turns it off.
          searchResultListView.setPaginationEnabled(!(results.exhausted || results.messages.isEmpty()));
        } 
        return;
      }
      case 7: {
        ResourceLiveData resourceLiveData = (ResourceLiveData)this.b;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(resourceLiveData, "this$0");
        // Republishes each value from the source wrapped as a success Resource.
        resourceLiveData.postResource(Resource.Companion.success(Resource.Companion, paramObject));
        return;
      }
      case 8: {
        NetworkBoundResource boundResource = (NetworkBoundResource)this.b;
        AuthState authState = (AuthState)paramObject;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(boundResource, "this$0");
        // A logged-in state triggers a refresh and any other state goes to the not-logged-in
        // handler, so each auth change produces exactly one of the two calls.
        if (authState.isLoggedIn()) {
          boundResource.refresh();
        } else {
          boundResource.onNotLoggedIn();
        } 
        return;
      }
      case 9: {
        ForgetPasswordWelcomeFragment forgetPasswordFragment = (ForgetPasswordWelcomeFragment)this.b;
        Resource resource = (Resource)paramObject;
        kotlin.reflect.KProperty<Object>[] properties = ForgetPasswordWelcomeFragment.delegatedProperties;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(forgetPasswordFragment, "this$0");
        // Binds whatever user data the Resource holds, including null when it carries none.
        forgetPasswordFragment.getBinding().setUser((MiddlewareUser)resource.getData());
        return;
      }
      case 10: {
        LoginFragment loginFragment = (LoginFragment)this.b;
        Resource resource = (Resource)paramObject;
        kotlin.reflect.KProperty<Object>[] properties = LoginFragment.delegatedProperties;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(loginFragment, "this$0");
        MiddlewareUser middlewareUser = (MiddlewareUser)resource.getData();
        // Prefills the phone input only when a user is present and its phone passes
        // Checks.hasValue.
        if (middlewareUser != null && Checks.hasValue(middlewareUser.getPhone()))
          loginFragment.getBinding().phoneNumberInput.setFullNumber(middlewareUser.getPhone()); 
        return;
      }
      case 11: {
        SignupAccountFragment signupFragment = (SignupAccountFragment)this.b;
        Resource resource = (Resource)paramObject;
        kotlin.reflect.KProperty<Object>[] properties = SignupAccountFragment.bindingProperties;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(signupFragment, "this$0");
        // A null resource is ignored entirely. For any other resource the status branches run
        // first and the binding is updated last.
        if (resource != null) {
          if (resource.getStatus() == Status.SUCCESS) {
            MiddlewareUser middlewareUser = (MiddlewareUser)resource.getData();
            if (middlewareUser != null) {
              FirebaseAnalytics idAnalytics = signupFragment.getAnalytics();
              // The user id, then age and gender as user properties, then the sign_up event are
              // sent in that order, and only when the success data holds a user.
              String userId = String.valueOf(middlewareUser.getId());
              AnalyticsDelegate idDelegate = idAnalytics.a;
              idDelegate.post(new SetUserIdEvent(idDelegate, userId, 0));
              FirebaseAnalytics ageAnalytics = signupFragment.getAnalytics();
              LocalDate dob = middlewareUser.getDob();
              String age;
              if (dob != null) {
                int year = dob.getYear();
                int month = middlewareUser.getDob().getMonthValue();
                int day = middlewareUser.getDob().getDayOfMonth();
                Calendar calendarDob = Calendar.getInstance();
                Calendar calendarToday = Calendar.getInstance();
                // Calendar months start at 0, LocalDate months at 1
                calendarDob.set(year, month - 1, day);
                // Subtracts one year when today's day-of-year is still before the birth
                // day-of-year. A year difference of 24, with today at day 70 and the birthday at
                // day 228, gives 23. Calendar field 1 is YEAR and 6 is DAY_OF_YEAR.
                int ageYears = calendarToday.get(1) - calendarDob.get(1);
                age = String.valueOf((calendarToday.get(6) < calendarDob.get(6)) ? (ageYears - 1) : ageYears);
              } else {
                age = null;
              } 
              // With no birth date, age is null and String.valueOf turns it into the text "null",
              // which is still sent as the Age property.
              String valueAge = String.valueOf(age);
              AnalyticsDelegate ageDelegate = ageAnalytics.a;
              ageDelegate.post(new SetUserPropertyEvent(ageDelegate, null, "Age", valueAge, false));
              FirebaseAnalytics genderAnalytics = signupFragment.getAnalytics();
              // A null gender is likewise sent as the text "null".
              String valueGender = String.valueOf(middlewareUser.getGender());
              AnalyticsDelegate genderDelegate = genderAnalytics.a;
              genderDelegate.post(new SetUserPropertyEvent(genderDelegate, null, "Gender", valueGender, false));
              signupFragment.getAnalytics().a((Bundle)new AuthInterceptor(4).bundle, "sign_up");
            } 
            Context context = signupFragment.a0();
            // Logs a registration-complete event through a separate logger. Any Throwable it
            // raises is handed to InternalUtility, so the navigation that follows still runs.
            w5.j_2 logger = new w5.j_2(context, null);
            if (!InternalUtility.isDisabled(logger))
              try {
                logger.d(null, "fb_mobile_complete_registration");
              } catch (Throwable th) {
                InternalUtility.handleException(logger, th);
              }  
            androidx.navigation.NavController navController = androidx.navigation.fragment.NavHostFragment.findNavController(signupFragment);
            Bundle bundle = new Bundle();
            bundle.putBoolean("hideAppBar", true);
            // Navigation runs after any SUCCESS, even when the data is null. In that case the
            // analytics are skipped but the welcome screen still opens without its app bar.
            navController.navigate(R.id.action_signupAccountFragment_to_signupWelcomeFragment, bundle, null);
          } else if (resource.getStatus() == Status.ERROR) {
            // On ERROR the failure event is logged before the error is routed to the view model.
            signupFragment.getAnalytics().a((Bundle)new AuthInterceptor(4).bundle, "signup_submit_fail");
            SignupAccountViewModel signupViewModel = signupFragment.getViewModel();
            ResourceError error = resource.getError();
            signupViewModel.getClass();
            // Only an IoBodyError carries a server body. It is parsed with Gson into an ApiError
            // whose errors become a RegisterError. Each non-null field goes to its own stream:
            // general to toasts, and name, phone and gender as server validation errors wrapped in
            // Event.
            if (error instanceof ResourceError.IoBodyError) {
              ApiError.Companion companion = ApiError.Companion;
              String body = ((ResourceError.IoBodyError)error).getBody();
              companion.getClass();
              kotlin.jvm.internal.Intrinsics.checkNotNullParameter(body, "error");
              RegisterPayload.RegisterError registerError = (RegisterPayload.RegisterError)((ApiError)new Gson().b(body, new ApiError$Companion$parseRegisterError$$inlined$fromJson$1().type)).getErrors();
              if (registerError != null) {
                String general = registerError.getGeneral();
                if (general != null)
                  signupViewModel.toastEvents.k(general); 
                String name = registerError.getName();
                if (name != null)
                  signupViewModel.nameErrors.k(new Event<>(new FormError.ServerValidationError(name))); 
                String phone = registerError.getPhone();
                if (phone != null)
                  signupViewModel.phoneErrors.k(new Event<>(new FormError.ServerValidationError(phone))); 
                String gender = registerError.getGender();
                if (gender != null)
                  signupViewModel.genderErrors.k(new Event<>(new FormError.ServerValidationError(gender))); 
              } 
            } else {
              SingleEventLiveData singleEventLiveData = signupViewModel.toastEvents;
              Object message = null;
              if (error != null)
                message = error.getMessage(); 
              // Any other error is shown as a toast with its message, falling back to an empty
              // string when the error or its message is null.
              singleEventLiveData.k((message == null) ? "" : message);
            } 
          } 
          // The binding receives the resource on every status, including loading and error.
          signupFragment.getBinding().setUser(resource);
        } 
        return;
      }
      case 12: {
        SignupOtpFragment otpFragment = (SignupOtpFragment)this.b;
        Resource resource = (Resource)paramObject;
        kotlin.reflect.KProperty<Object>[] properties = SignupOtpFragment.bindingDelegates;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(otpFragment, "this$0");
        // On success the returned token is stored in the phoneNumber field, resend is disabled and
        // the countdown starts. A null response skips all three.
        if (resource.getStatus() == Status.SUCCESS) {
          PreVerifyPhoneResponse response = (PreVerifyPhoneResponse)resource.getData();
          if (response != null) {
            SignupOtpViewModel otpViewModel = otpFragment.getViewModel();
            String token = response.getToken();
            otpViewModel.getClass();
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(token, "<set-?>");
            otpViewModel.phoneNumber = token;
            SignupOtpViewModel timerViewModel = otpFragment.getViewModel();
            timerViewModel.mutableResendEnabled.k(Boolean.FALSE);
            timerViewModel.countDownTimer.start();
          } 
        } else if (resource.getStatus() == Status.ERROR) {
          SignupOtpViewModel otpViewModel = otpFragment.getViewModel();
          ResourceError error = resource.getError();
          otpViewModel.getClass();
          // Errors without a server body produce no toast here. They reach the user only through
          // the binding status set below.
          if (error instanceof ResourceError.IoBodyError) {
            ApiError.Companion companion = ApiError.Companion;
            String body = ((ResourceError.IoBodyError)error).getBody();
            companion.getClass();
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(body, "error");
            PreVerifyPhonePayload.PreVerifyPhoneError phoneError = (PreVerifyPhonePayload.PreVerifyPhoneError)((ApiError)new Gson().b(body, new ApiError$Companion$parsePreVerifyPhoneError$$inlined$fromJson$1().type)).getErrors();
            if (phoneError != null) {
              String general = phoneError.getGeneral();
              // Only the general error message is used; it is shown as a long toast.
              if (general != null)
                Toast.makeText(otpFragment.a0(), general, 1).show(); 
            } 
          } 
        } 
        // The loading message and the status are set for every resource, so the binding follows
        // loading, success and error alike.
        otpFragment.getBinding().setLoadingMessage(otpFragment.t().getString(R.string.label_requesting_otp));
        otpFragment.getBinding().setStatus(resource);
        return;
      }
      case 13: {
        DflContentFragment contentFragment = (DflContentFragment)this.b;
        Resource resource = (Resource)paramObject;
        kotlin.reflect.KProperty<Object>[] properties = DflContentFragment.delegatedProperties;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(contentFragment, "this$0");
        Logger.instance.log("Resource: " + resource);
        // An empty or missing list on success only warns with a long toast. The adapter update
        // below runs regardless.
        if (resource.isSuccess()) {
          Collection collection = (Collection)resource.getData();
          if (collection == null || collection.isEmpty())
            Toast.makeText(contentFragment.a0(), "No content! Required to create/upload content in admin panel!", 1).show(); 
        } 
        // A non-null list replaces the adapter data set, and otherwise an empty list is used. In
        // both paths the DataSetObserver, if set, is called under the adapter's lock, then a is
        // notified and the item count becomes the list size or 0.
        if ((List)resource.getData() != null) {
          DflContentPagerAdapter adapter = (DflContentPagerAdapter)contentFragment.adapterDelegate.getValue(contentFragment, DflContentFragment.delegatedProperties[1]);
          adapter.dataSet = (List)resource.getData();
          synchronized (adapter) {
            DataSetObserver observer = adapter.b;
            if (observer != null)
              observer.onChanged(); 
          } 
          adapter.a.notifyChanged();
          contentFragment.getViewModel().setItemCount(((List)resource.getData()).size());
        } else {
          DflContentPagerAdapter adapter = (DflContentPagerAdapter)contentFragment.adapterDelegate.getValue(contentFragment, DflContentFragment.delegatedProperties[1]);
          adapter.dataSet = kotlin.collections.EmptyList.INSTANCE;
          synchronized (adapter) {
            DataSetObserver observer = adapter.b;
            if (observer != null)
              observer.onChanged(); 
          } 
          adapter.a.notifyChanged();
          contentFragment.getViewModel().setItemCount(0);
        } 
        // The index returns to the first page after every update, whatever the previous position
        // was.
        contentFragment.getViewModel().setCurrentIndex(0);
        View pageTextView = contentFragment.getBinding().pageTextView;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(pageTextView, "binding.pageTextView");
        // The page text and next button are VISIBLE (0) only when Checks.hasItems accepts the
        // data, and GONE (8) otherwise.
        pageTextView.setVisibility(Checks.hasItems((Collection)resource.getData()) ? 0 : 8);
        View nextButton = contentFragment.getBinding().nextButton;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(nextButton, "binding.nextButton");
        nextButton.setVisibility(Checks.hasItems((Collection)resource.getData()) ? 0 : 8);
        contentFragment.getBinding().setResource(resource);
        return;
      }
      case 14: {
        ObbeLiaFragment quizFragment = (ObbeLiaFragment)this.b;
        Integer position = (Integer)paramObject;
        kotlin.reflect.KProperty<Object>[] properties = ObbeLiaFragment.delegatedProperties;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(quizFragment, "this$0");
        ViewPager2 pager = quizFragment.getBinding().pager;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(position, "it");
        // Moves the pager to the emitted position. A null Integer fails the non-null check before
        // unboxing.
        pager.setCurrentItem(position);
        return;
      }
      case 15: {
        BradaNiaFragment testFragment = (BradaNiaFragment)this.b;
        Resource resource = (Resource)paramObject;
        kotlin.reflect.KProperty<Object>[] properties = BradaNiaFragment.propertyDelegates;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(testFragment, "this$0");
        // Only success updates the adapter and page count. Other statuses reach only the binding
        // at the end.
        if (resource.isSuccess()) {
          BradaNiaPagerAdapter adapter = (BradaNiaPagerAdapter)testFragment.pagerAdapter.getValue(testFragment, BradaNiaFragment.propertyDelegates[1]);
          adapter.tests = (List)resource.getData();
          adapter.j();
          BradaNiaViewModel testViewModel = testFragment.getViewModel();
          List list = (List)resource.getData();
          int size;
          if (list != null) {
            size = list.size();
          } else {
            size = 0;
          } 
          Integer pageCount;
          // The page count is posted and navigation refreshed only when the stored count is
          // missing or differs from the new size. With 5 tests already recorded as 5 pages,
          // neither call happens.
          if (testViewModel.pageCount.d() == null || (pageCount = (Integer)testViewModel.pageCount.d()) == null
              || pageCount.intValue() != size) {
            testViewModel.mutablePageCount.k(size);
            testViewModel.refreshNavigation();
          } 
          Collection collection = (Collection)resource.getData();
          if (collection == null || collection.isEmpty())
            Toast.makeText(testFragment.a0(), "No quiz! Required to create/upload quizzes in admin panel!", 1).show(); 
        } 
        testFragment.getBinding().setResource(resource);
        return;
      }
      case 16: {
        BelraTraHomeFragment plannerFragment = (BelraTraHomeFragment)this.b;
        Resource resource = (Resource)paramObject;
        BelraTraHomeFragment.Companion companion = BelraTraHomeFragment.Companion;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(plannerFragment, "this$0");
        // Only a successful resource with a non-null Boolean changes the loading flag. Other
        // states leave it as it was.
        if (resource.isSuccess()) {
          Boolean loading = (Boolean)resource.getData();
          if (loading != null) {
            boolean bool = loading;
            plannerFragment.getBinding().setLoading(bool);
          } 
        } 
        return;
      }
      case 17: {
        BelraTraHomeViewModel plannerViewModel = (BelraTraHomeViewModel)this.b;
        YearMonth month = (YearMonth)paramObject;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(plannerViewModel, "this$0");
        // Any emitted month triggers a full refresh, without the month value being passed on.
        plannerViewModel.refresh();
        return;
      }
      case 18: {
        GoalEntrySuccessFragment goalFragment = (GoalEntrySuccessFragment)this.b;
        Resource resource = (Resource)paramObject;
        kotlin.reflect.KProperty<Object>[] properties = GoalEntrySuccessFragment.delegatedProperties;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(goalFragment, "this$0");
        // The goal is set only when data exists, so a previously bound goal stays when a later
        // resource has none. The resource itself is bound every time.
        if (resource.getData() != null)
          goalFragment.getBinding().setGoal((SavingGoal)resource.getData()); 
        goalFragment.getBinding().setResource(resource);
        return;
      }
      case 19: {
        HomeFragment homeFragment = (HomeFragment)this.b;
        Resource resource = (Resource)paramObject;
        kotlin.reflect.KProperty<Object>[] properties = HomeFragment.delegatedProperties;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(homeFragment, "this$0");
        // Hands the resource to the home adapter as-is, whatever its status.
        homeFragment.getHomeAdapter().setDflItemsResource(resource);
        return;
      }
      case 20: {
        SecurityQuestionFragment questionFragment = (SecurityQuestionFragment)this.b;
        SecurityQuestion question = (SecurityQuestion)paramObject;
        kotlin.reflect.KProperty<Object>[] properties = SecurityQuestionFragment.delegatedProperties;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(questionFragment, "this$0");
        AutoCompleteTextView questionView = questionFragment.getBinding().securityQuestion2AutoCompleteTextView;
        String questionText = null;
        if (question != null)
          questionText = question.getQuestion(); 
        // A null question clears the text and hides the answer layout (GONE, 8). A non-null one
        // shows its text and the answer layout. The false argument keeps the dropdown from
        // filtering while the text is set.
        questionView.setText(questionText, false);
        View answerLayout = questionFragment.getBinding().securityQuestion2AnswerTextInputLayout;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(answerLayout, "binding.securityQuestion2AnswerTextInputLayout");
        answerLayout.setVisibility((question != null) ? 0 : 8);
        return;
      }
      case 21: {
        EditAccountFragment editFragment = (EditAccountFragment)this.b;
        Resource resource = (Resource)paramObject;
        kotlin.reflect.KProperty<Object>[] properties = EditAccountFragment.delegatedProperties;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(editFragment, "this$0");
        // Items are replaced only when both the resource and its list are non-null.
        // restoreSelection then runs against the new list.
        if (((resource != null) ? (List)resource.getData() : null) != null) {
          editFragment.getBinding().itemsDropdown.setItems((List)resource.getData());
          editFragment.restoreSelection();
        } 
        return;
      }
      // Catches every branch number not matched above. A null date is ignored, and any other date
      // triggers validation.
      default: {
        EditAccountViewModel editViewModel = (EditAccountViewModel)this.b;
        LocalDate localDate = (LocalDate)paramObject;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(editViewModel, "this$0");
        if (localDate != null)
          editViewModel.validateDateOfBirth(); 
        return;
      }
    } 
  }
}
