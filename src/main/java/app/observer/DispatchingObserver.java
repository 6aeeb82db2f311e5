/*
 * Routes LiveData emissions to one of many screen- and view-model-specific handlers, all held in a
 * single Observer implementation. Each instance holds an integer selector and a target object,
 * both fixed at construction. onChanged switches on the selector and casts the target and the
 * emitted value to the types that branch expects. It then updates LiveData, data bindings,
 * adapters, views or navigation on that target. Several branches parse server error bodies with
 * Gson and spread the field messages into per-field one-shot Event streams. The selector and
 * target must match; a wrong pairing is not caught at construction and fails with a
 * ClassCastException on the first emission.
 */
package app.observer;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.lifecycle.ViewModelKt;
import androidx.appcompat.view.menu.ActionMenuItemView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.ListAdapter;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.Gson;

import io.getstream.chat.android.client.models.Channel;
import io.getstream.chat.android.client.models.Member;
import io.getstream.chat.android.client.models.Message;
import io.getstream.chat.android.client.models.User;
import io.getstream.chat.android.ui.channel.list.ChannelListView;
import io.getstream.chat.android.ui.message.input.MessageInputView;
import io.getstream.chat.android.ui.message.list.MessageListView;
import io.getstream.chat.android.ui.message.list.viewmodel.MessageListViewModel;
import io.re21.R;
import io.re21.common.data.api.middleware.models.ApiError;
import io.re21.common.data.api.middleware.payloads.authenticaiton.ChangePasswordPayload;
import io.re21.common.data.api.middleware.payloads.authenticaiton.ResetPasswordPayload;
import io.re21.common.data.api.middleware.payloads.goal.CreateSavingGoalPayload;
import io.re21.common.data.api.middleware.responses.PointResponse;
import io.re21.features.tracker.presentation.model.UiTransactionCategory;
import io.re21.ui.MainActivity;
import io.re21.ui.authentication.forgetpassword.otp.ForgetPasswordOtpFragment;
import io.re21.ui.authentication.forgetpassword.otp.ForgetPasswordOtpViewModel;
import io.re21.ui.authentication.forgetpassword.pin.ForgetPasswordPinFragment;
import io.re21.ui.authentication.forgetpassword.pin.ForgetPasswordPinViewModel;
import io.re21.ui.authentication.signup.account.SignupAccountFragment;
import io.re21.ui.authentication.signup.account.SignupAccountViewModel;
import io.re21.ui.authentication.signup.otp.SignupOtpViewModel;
import io.re21.ui.dfl.DflEpoxyController;
import io.re21.ui.dfl.DflFragment;
import io.re21.ui.dfl.DflNavGraphViewModel;
import io.re21.ui.dfl.quiz.ObbeLiaFragment;
import io.re21.ui.dfl.tutorial.complete.DflTutorialCompleteFragment;
import io.re21.ui.expensetrackerplanner.ExpenseTrackerPlannerFragment;
import io.re21.ui.expensetrackerplanner.planner.entry.BelraTraEntryViewModel;
import io.re21.ui.expensetrackerplanner.planner.entry.summary.confirm.BelraTraEntrySummaryConfirmFragment;
import io.re21.ui.expensetrackerplanner.planner.home.BelraTraHomeViewModel;
import io.re21.ui.fin.chatdetail.ChatDetailFragment;
import io.re21.ui.goal.detail.achieved.AchievedGoalDetailFragment;
import io.re21.ui.goal.detail.expired.ExpiredGoalDetailFragment;
import io.re21.ui.goal.entry.GoalEntryViewModel;
import io.re21.ui.goal.entry.form.GoalEntryFormFragment;
import io.re21.ui.goal.list.GoalListFragment;
import io.re21.ui.goal.saving.entry.SavingEntryFragment;
import io.re21.ui.goal.saving.history.list.CysaTorListFragment;
import io.re21.vo.MiddlewareUser;
import io.re21.vo.RegionState;
import io.re21.vo.Resource;
import io.re21.vo.ResourceError;
import io.re21.vo.Status;
import io.re21.vo.dfl.Dfl;
import io.re21.vo.dfl.DflItem;
import io.re21.vo.dfl.DflItemStatus;
import io.re21.vo.expense.planner.ElneLio;
import io.re21.vo.goal.SavingGoal;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;

import app.ui.base2.AppBarFragment;
import badge.BadgeRunnable;
import badge.BadgeUtils;
import badge.BadgeViewModel;
import kotlinx.coroutines.BuildersKt;
import channels.ChannelListViewModel;
import channels.ObserveChannelsJob;
import chat.ChatFragment;
import contexts.CoroutineUtils;
import data.Payload;
import app.databinding.PriceInputBinding;
import app.databinding.UserItemBinding;
import app.di.ExecutorProvider;
import flows.ChannelListFlow;
import flows.StateInFlow;
import app.goal.list.GoalListAdapter;
import kotlin.jvm.internal.Intrinsics;
import jobs.ChannelListJob;
import kotlinx.coroutines.CoroutineScope;
import jobs.JobSupport;
import kotlin.Pair;
import kotlin.Unit;
import listeners.CategoryClickListener;
import app.net.Event;
import app.net.NullableLiveData;
import app.net.SingleEventLiveData;
import resource.ResourceLoader;
import messages.ThreadViewModel;
import androidx.navigation.fragment.NavHostFragment;
import androidx.navigation.NavController;
import paging.ChannelListState;
import paging.ChannelPaginator;
import params.AuthInterceptor;
import expense.planner.confirm.CategoryBudgetPriceListener;
import query.ChannelListInput;
import query.ChannelListParams;
import kotlin.reflect.KProperty;
import app.dfl.DflItemStatusUpdate;
import app.dfl.DflRepository;
import app.dfl.ItemStatusUpdater;
import runnables.ScrollRunnable;
import app.savings.SavingsAdapter;
import scrolling.ScrollHelper;
import source.ChannelSource;
import threads.ParentThreadViewModel;
import app.validation.FormError;
import util.Checks;

/**
 * One Observer class serves many unrelated subscriptions. Because kind is final, an instance
 * always behaves as exactly one branch, so the same class can be registered on many LiveData
 * sources, each with its own target.
 */
public final class DispatchingObserver implements Observer {
    /**
     * Branch selector read on every onChanged call. It never changes after construction, so an
     * observer cannot switch branches later.
     */
    public final int kind;
    /**
     * Object the selected branch acts on, such as a fragment, view model, view or LiveData. Its
     * runtime type must be the one that branch casts to, or the cast throws when the first value
     * arrives.
     */
    public final Object target;

    /**
     * "kind" selects a branch in onChanged. Any value not matched by cases 0 to 28 falls to the
     * default branch, which expects a CysaTorListFragment target.
     */
    public DispatchingObserver(int kind, Object obj) {
        this.kind = kind;
        this.target = obj;
    }

    /**
     * Called by LiveData on each emission. Every branch casts obj to its own expected type, so the
     * emitted type must match kind as well as the target. Most branches confirm the target is
     * non-null with Intrinsics.checkNotNullParameter, which throws if it is null.
     */
    @Override
    public final void onChanged(Object obj) {

        // Shared default used by two branches. Case 19 treats it as View.GONE (8) and lowers it to
        // View.VISIBLE (0) only when enabled. Case 6 passes it unchanged into ScrollRunnable.
        int i = 8;
        switch (this.kind) {
            case 0: {
                // Forwards only non-null payloads into the target LiveData. A null emission is
                // dropped, so observers of the target keep seeing the last non-null payload.
                MutableLiveData titleResult = (PayloadLiveData) this.target;
                Payload payload = (Payload) obj;
                Intrinsics.checkNotNullParameter(titleResult, "this$0");
                if (payload != null) {
                    titleResult.setValue(payload);
                    return;
                }
                return;
            }
            case 1: {
                ChannelListViewModel viewModel = (ChannelListViewModel) this.target;
                ChannelListInput input = (ChannelListInput) obj;
                ChannelListState initialState = ChannelListViewModel.INITIAL_STATE;
                Intrinsics.checkNotNullParameter(viewModel, "this$0");
                // A null input leaves the current flow and job untouched; only a non-null input
                // rebuilds the query pipeline.
                if (input != null) {
                    // The loading state is published before the new flow is built, so the UI shows
                    // loading while the previous results are still held.
                    viewModel.loadingState.setValue(ChannelListViewModel.LOADING);
                    ChannelPaginator<Channel> channelPaginator = viewModel.paginator;
                    int limit = viewModel.limit;
                    int offset = viewModel.offset;
                    int size = viewModel.size;
                    // Parameters combine the new input with the paginator and the limit, offset
                    // and size values currently stored on the view model.
                    ChannelListParams channelListParams = new ChannelListParams(input, 0, limit, channelPaginator, offset, size, 2);
                    ChannelSource mutableSource = viewModel.source;
                    CoroutineScope viewModelScope = ViewModelKt.getViewModelScope(viewModel);
                    Intrinsics.checkNotNullParameter(mutableSource, "<this>");
                    // The new channel flow replaces the previous one on the view model and is
                    // bound to viewModelScope, so it lives no longer than that scope.
                    viewModel.channelsFlow = StateInFlow.stateIn(mutableSource, viewModelScope, new ChannelListFlow(mutableSource, channelListParams, viewModelScope));
                    // The previous collecting job is cancelled before a new one is launched;
                    // without this, the job for the old input would remain active alongside the
                    // new one.
                    JobSupport previousJob = viewModel.job;
                    if (previousJob != null) {
                        previousJob.cancel(null);
                    }
                    // The job runs in a supervisor context derived from viewModelScope. It is
                    // stored on the view model so the next non-null input can find and cancel it.
                    ChannelListJob channelListJob = new ChannelListJob(CoroutineUtils.supervisorContext(ViewModelKt.getViewModelScope(viewModel).getCoroutineContext()));
                    viewModel.job = channelListJob;
                    // CoroutineStart.DEFAULT schedules ObserveChannelsJob at once, running inside
                    // the job just stored.
                    BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), channelListJob, kotlinx.coroutines.CoroutineStart.DEFAULT, new ObserveChannelsJob(viewModel, channelListJob, null));
                    return;
                }
                return;
            }
            case 2: {
                ChannelListView view = (ChannelListView) this.target;
                Pair pair = (Pair) obj;
                Intrinsics.checkNotNullParameter(view, "$view");
                List<Channel> channelItems = (List) pair.getFirst();
                // The pair's second slot picks the mode. True hides the empty-state view and shows
                // the loading view without touching the list. False hides the loading view and
                // pushes the channel list from the first slot.
                if (((Boolean) pair.getSecond()).booleanValue()) {
                    View emptyStateView = view.emptyStateView;
                    if (emptyStateView != null) {
                        emptyStateView.setVisibility(8);
                        View loadingView = view.loadingView;
                        if (loadingView != null) {
                            loadingView.setVisibility(0);
                            return;
                        }
                        // Both views are late-initialised properties; reaching either throw means
                        // the branch ran before that view was assigned, and Kotlin's
                        // uninitialized-property exception is raised.
                        Intrinsics.throwUninitializedPropertyAccessException("loadingView");
                        throw null;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("emptyStateView");
                    throw null;
                }
                View loadingView = view.loadingView;
                if (loadingView != null) {
                    loadingView.setVisibility(8);
                    view.setChannels(channelItems);
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("loadingView");
                throw null;
            }
            case 3: {
                ChatFragment fragment = (ChatFragment) this.target;
                OnboardingState.MessageAction action = (OnboardingState.MessageAction) obj;
                int requestCode = ChatFragment.REQUEST_CODE;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // OpenThread publishes the same message both as the thread's selected message and
                // as the parent message. CloseThread clears both with null. Any other action type
                // is ignored.
                if (action instanceof OnboardingState.MessageAction.OpenThread) {
                    ThreadViewModel threadViewModel = (ThreadViewModel) fragment.threadViewModelLazy.getValue();
                    Message message = ((OnboardingState.MessageAction.OpenThread) action).message;
                    threadViewModel.getClass();
                    Intrinsics.checkNotNullParameter(message, "message");
                    // postValue queues delivery to the main thread rather than setting the value
                    // synchronously, and the same applies to the parent message below.
                    threadViewModel.selectedMessage.postValue(message);
                    ParentThreadViewModel parentViewModel = fragment.getParentThreadViewModel();
                    Message parentMessage = ((OnboardingState.MessageAction.OpenThread) action).message;
                    parentViewModel.getClass();
                    Intrinsics.checkNotNullParameter(parentMessage, "parentMessage");
                    parentViewModel.parentMessage.postValue(parentMessage);
                    return;
                } else if (action instanceof OnboardingState.MessageAction.CloseThread) {
                    ((ThreadViewModel) fragment.threadViewModelLazy.getValue()).selectedMessage.postValue(null);
                    fragment.getParentThreadViewModel().parentMessage.postValue(null);
                    return;
                } else {
                    return;
                }
            }
            case 4: {
                MessageInputView.MembersHandler handler = (MessageInputView.MembersHandler) this.target;
                List<Member> members = (List) obj;
                Intrinsics.checkNotNullParameter(handler, "$handler");
                Intrinsics.checkNotNullExpressionValue(members, "members");
                // collectionSizeOrDefault returns the size of a Collection and 10 otherwise, so
                // for a member list the ArrayList is allocated at its final size.
                ArrayList<User> users = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(members, 10));
                for (Member member : members) {
                    users.add(member.getUser());
                }
                // The handler's user list is replaced as a whole on each emission, in the same
                // order as the members. Duplicate users are kept as they appear.
                handler.userList = users;
                return;
            }
            case 5: {
                MessageInputView inputView = (MessageInputView) this.target;
                Message message = (Message) obj;
                Intrinsics.checkNotNullParameter(inputView, "$view");
                // A non-null message switches the input into Reply mode for that message. Null
                // returns it to the Default mode, so clearing the source also ends reply mode.
                inputView.setInputMode(message != null ? new MessageInputView.InputMode.Reply(message) : MessageInputView.InputMode.Default.INSTANCE);
                return;
            }
            case 6: {
                MessageListView listView = (MessageListView) this.target;
                Message message = (Message) obj;
                listView.getClass();
                // Unlike most branches, the target is not null-checked here. The message must be
                // non-null, and scrollHelper is late-initialised, so an emission before it is
                // assigned throws.
                Intrinsics.checkNotNullParameter(message, "message");
                ScrollHelper scrollHelper = listView.scrollHelper;
                if (scrollHelper != null) {
                    // The scroll is posted with a 100 ms delay through the helper's view, so it
                    // runs on a later turn of the view's message queue rather than inside this
                    // callback.
                    scrollHelper.view.postDelayed(new ScrollRunnable(i, scrollHelper, message), 100);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("scrollHelper");
                    throw null;
                }
            }
            case 7: {
                ResourceLoader mediator = (ResourceLoader) this.target;
                Object data = obj;
                Intrinsics.checkNotNullParameter(mediator, "this$0");
                // Every emitted value, null included, is wrapped as a successful Resource with
                // HttpStatus.OK. No loading or error state is produced on this path.
                mediator.setValue(Resource.Companion.success(data, io.re21.util.HttpStatus.OK));
                return;
            }
            case 8: {
                MutableLiveData result = (MediatorLiveData) this.target;
                List plans = (List) obj;
                Intrinsics.checkNotNullParameter(result, "$result");
                // The plan list goes straight into the mediator as a success with HttpStatus.OK,
                // whatever it contains, including an empty list.
                result.setValue(Resource.Companion.success(plans, io.re21.util.HttpStatus.OK));
                return;
            }
            case 9: {
                MainActivity activity = (MainActivity) this.target;
                Resource result = (Resource) obj;
                int initialState = MainActivity.INITIAL_STATE;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Only the data part of the resource is read and its status is ignored, so a
                // loading resource that already carries a user still updates the drawer.
                MiddlewareUser user = (MiddlewareUser) result.getData();
                if (user != null) {
                    UserItemBinding userItemBinding = activity.drawerBinding;
                    // drawerBinding may still be null; in that case the user is not shown and
                    // nothing else happens.
                    if (userItemBinding != null) {
                        userItemBinding.setUser(user);
                        return;
                    }
                    return;
                }
                return;
            }
            case 10: {
                ForgetPasswordOtpFragment fragment = (ForgetPasswordOtpFragment) this.target;
                Resource resource = (Resource) obj;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Defaults to the empty string, so the next screen always receives a non-null
                // argument even when the server returns no new password.
                String generatedPassword = "";
                // Navigation needs both SUCCESS status and non-null data. A SUCCESS without data
                // falls through to only the binding updates below.
                if (resource.getStatus() == Status.SUCCESS && resource.getData() != null) {
                    String resetPassword = ((MiddlewareUser) resource.getData()).getNewPassword();
                    if (resetPassword != null) {
                        generatedPassword = resetPassword;
                    }
                    NavController navController = NavHostFragment.findNavController(fragment);
                    Bundle bundle = new Bundle();
                    bundle.putString("generatedPassword", generatedPassword);
                    navController.navigate(R.id.action_forgetPasswordOtpFragment_to_forgetPasswordPinFragment, bundle, null);
                } else if (resource.getStatus() == Status.ERROR) {
                    ForgetPasswordOtpViewModel viewModel = fragment.getViewModel();
                    ResourceError error = resource.getError();
                    viewModel.getClass();
                    // Only errors that carry a response body are parsed. Other error kinds still
                    // reach the binding updates below but set no field or general error.
                    if (error instanceof ResourceError.IoBodyError) {
                        String errorBody = ((ResourceError.IoBodyError) error).getBody();
                        ApiError.Companion.getClass();
                        Intrinsics.checkNotNullParameter(errorBody, "error");
                        // Gson parses the body into an ApiError whose error field has the
                        // reset-password error shape. The anonymous TypeToken keeps the generic
                        // argument available at runtime.
                        ApiError apiError = (ApiError) new Gson().fromJson(errorBody, new com.google.gson.reflect.TypeToken<ApiError<ResetPasswordPayload.ResetPasswordError>>() {}.getType());
                        ResetPasswordPayload.ResetPasswordError valueError = (ResetPasswordPayload.ResetPasswordError) apiError.getError();
                        if (valueError != null) {
                            String otp = valueError.getOtp();
                            if (otp != null) {
                                // The otp message is wrapped in an Event so the form consumes it
                                // once. The otp and general messages are independent, so one
                                // response can set both.
                                viewModel.otpErrors.setValue(new Event<>(new FormError.ServerValidationError(otp)));
                            }
                            String general = valueError.getGeneral();
                            if (general != null) {
                                viewModel.generalError.setValue(general);
                            }
                        }
                    }
                }
                // Runs for every status, loading included, so the status text and resource binding
                // always reflect the latest emission.
                fragment.getBinding().setStatusText(fragment.getResources().getString(R.string.label_verifying_otp));
                fragment.getBinding().setResource(resource);
                return;
            }
            case 11: {
                ForgetPasswordPinFragment fragment = (ForgetPasswordPinFragment) this.target;
                Resource resource = (Resource) obj;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // On success the welcome screen is opened with hideAppBar set to true. Unlike the
                // OTP step, no data is required.
                if (resource.getStatus() == Status.SUCCESS) {
                    NavController navController = NavHostFragment.findNavController(fragment);
                    Bundle bundle = new Bundle();
                    bundle.putBoolean("hideAppBar", true);
                    navController.navigate(R.id.action_forgetPasswordPinFragment_to_forgetPasswordWelcomeFragment, bundle, null);
                } else if (resource.getStatus() == Status.ERROR) {
                    ForgetPasswordPinViewModel viewModel = fragment.getViewModel();
                    ResourceError error = resource.getError();
                    viewModel.getClass();
                    // Same parsing scheme as the OTP screen, but with the change-password error
                    // shape. Password, confirmation and general messages are each set only when
                    // present, so one response can fill several fields.
                    if (error instanceof ResourceError.IoBodyError) {
                        String errorBody = ((ResourceError.IoBodyError) error).getBody();
                        ApiError.Companion.getClass();
                        Intrinsics.checkNotNullParameter(errorBody, "error");
                        ApiError apiError = (ApiError) new Gson().fromJson(errorBody, new com.google.gson.reflect.TypeToken<ApiError<ChangePasswordPayload.ChangePasswordError>>() {}.getType());
                        ChangePasswordPayload.ChangePasswordError valueError = (ChangePasswordPayload.ChangePasswordError) apiError.getError();
                        if (valueError != null) {
                            String password = valueError.getPassword();
                            if (password != null) {
                                viewModel.passwordErrors.setValue(new Event<>(new FormError.ServerValidationError(password)));
                            }
                            String passwordConfirmation = valueError.getPasswordConfirmation();
                            if (passwordConfirmation != null) {
                                viewModel.passwordConfirmationErrors.setValue(new Event<>(new FormError.ServerValidationError(passwordConfirmation)));
                            }
                            String general = valueError.getGeneral();
                            if (general != null) {
                                viewModel.generalError.setValue(general);
                            }
                        }
                    }
                }
                fragment.getBinding().setResource(resource);
                return;
            }
            case 12: {
                SignupAccountFragment fragment = (SignupAccountFragment) this.target;
                Resource result = (Resource) obj;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Items are replaced only when the resource carries a non-null list. A null
                // resource or one without data keeps the current dropdown items.
                if ((result != null ? (List) result.getData() : null) != null) {
                    fragment.getBinding().dropdownLayout.setItems((List) result.getData());
                    return;
                }
                return;
            }
            case 13: {
                SignupAccountViewModel viewModel = (SignupAccountViewModel) this.target;
                RegionState regionState = (RegionState) obj;
                Intrinsics.checkNotNullParameter(viewModel, "this$0");
                // The emitted region is not read; any region emission resets the township input to
                // null.
                viewModel.townshipInput.setValue(null);
                return;
            }
            case 14: {
                SignupOtpViewModel viewModel = (SignupOtpViewModel) this.target;
                String code = (String) obj;
                Intrinsics.checkNotNullParameter(viewModel, "this$0");
                boolean isComplete = false;
                // Completion means exactly four characters. For example, '123' fires nothing,
                // '1234' fires one Unit event, '12345' fires nothing, and null also fires nothing.
                if (code != null && code.length() == 4) {
                    isComplete = true;
                }
                if (isComplete) {
                    viewModel.mutableCodeResult.setValue(new Event<>(Unit.INSTANCE));
                    return;
                }
                return;
            }
            case 15: {
                AppBarFragment fragment = (AppBarFragment) this.target;
                Boolean hasUnreadMessages = (Boolean) obj;
                int initialState = AppBarFragment.INITIAL_STATE;

                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // The emitted Boolean must be non-null; a null emission throws here before either
                // branch runs.
                Intrinsics.checkNotNullExpressionValue(hasUnreadMessages, "hasNewMessage");
                if (hasUnreadMessages.booleanValue()) {
                    // Showing the badge is posted to the toolbar's queue through BadgeRunnable.
                    // Hiding, in the else branch, runs synchronously.
                    BadgeViewModel badge = (BadgeViewModel) fragment.viewModelLazy.getValue();
                    Toolbar toolbar = fragment.toolbar;
                    // toolbar must already be set when this fires; checkNotNull throws otherwise.
                    Intrinsics.checkNotNull(toolbar);
                    toolbar.post(new BadgeRunnable(toolbar, badge));
                    return;
                } else {
                    BadgeViewModel badge = (BadgeViewModel) fragment.viewModelLazy.getValue();
                    Toolbar toolbar = fragment.toolbar;
                    Intrinsics.checkNotNull(toolbar);
                    if (badge != null) {
                        // The badge is removed from the notification action's menu item view. Both
                        // the count and the display count are zeroed, with the drawable refreshed
                        // after each, so a later show starts from zero.
                        ActionMenuItemView view = Checks.findActionMenuItemView(toolbar, R.id.action_notification);
                        if (view != null) {
                            badge.badgeDrawable.count = 0;
                            badge.updateBadge();
                            badge.badgeDrawable.displayCount = 0;
                            badge.updateBadge();
                            BadgeUtils.removeBadge(badge, view);
                        } else {
                            // If that action view cannot be found, nothing is removed and only a
                            // warning is logged.
                            Log.w("BadgeUtils", "Trying to remove badge from a null menuItemView: 2131361981");
                        }
                    }
                    return;
                }
            }
            case 16: {
                DflFragment fragment = (DflFragment) this.target;
                Resource resource = (Resource) obj;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // The resource is handed unchanged to the fragment's controller; no filtering by
                // status happens in this branch.
                fragment.getController().setDflItemsResource(resource);
                return;
            }
            case 17: {
                ObbeLiaFragment fragment = (ObbeLiaFragment) this.target;
                Resource resource = (Resource) obj;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Status updates run only on success, while the binding below is refreshed for
                // every resource state.
                if (resource.isSuccess()) {
                    DflNavGraphViewModel navGraphViewModel = fragment.getNavGraphViewModel();
                    DflItemStatus status = DflItemStatus.Completed;
                    navGraphViewModel.getClass();
                    Intrinsics.checkNotNullParameter(status, "status");
                    // The quiz's own status is stored too, which unlocks the week's post-test.
                    navGraphViewModel.updateQuizStatus(status);
                    Dfl dfl = navGraphViewModel.dfl;
                    LiveData updateDflItemStatus;
                    // When the DFL or its item is missing, an empty NullableLiveData is used
                    // instead, so the observer registration below always has a source.
                    if (dfl != null) {
                        long dflId = dfl.getId();
                        DflItem dflItem = navGraphViewModel.dflItem;
                        if (dflItem == null) {
                            updateDflItemStatus = new NullableLiveData<>();
                        } else {
                            DflRepository repository = navGraphViewModel.repository;
                            repository.getClass();
                            // submit the new status in the background, then load the updated item
                            repository.appExecutors.backgroundExecutor.execute(new ItemStatusUpdater(status, repository, dflId, dflItem));
                            ExecutorProvider executors = repository.appExecutors;
                            // The returned LiveData is built from the same repository, ids and
                            // status that the background update uses.
                            updateDflItemStatus = new DflItemStatusUpdate(repository, dflId, dflItem, status, executors).asLiveData();
                        }
                    } else {
                        updateDflItemStatus = new NullableLiveData<>();
                    }
                    // The observer is tied to the view lifecycle owner, so it stops when the
                    // fragment's view is destroyed. Each successful emission registers another
                    // observer.
                    updateDflItemStatus.observe(fragment.getViewLifecycleOwner(), new ObserverDispatcher2(11, fragment));
                }
                fragment.getBinding().setResource(resource);
                // executePendingBindings applies the binding change immediately instead of waiting
                // for the next frame.
                fragment.getBinding().executePendingBindings();
                return;
            }
            case 18: {
                DflTutorialCompleteFragment fragment = (DflTutorialCompleteFragment) this.target;
                Resource resource = (Resource) obj;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Null resources are ignored. Any non-null resource is bound, but points are set
                // only when the response data exists, so loading or error states keep the last
                // points shown.
                if (resource != null) {
                    fragment.getBinding().setResource(resource);
                    PointResponse response = (PointResponse) resource.getData();
                    if (response != null) {
                        fragment.getBinding().setPoints(response.getPoint());
                        return;
                    }
                    return;
                }
                return;
            }
            case 19: {
                ExpenseTrackerPlannerFragment fragment = (ExpenseTrackerPlannerFragment) this.target;
                Boolean isEnabled = (Boolean) obj;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                View filterButton = fragment.getBinding().button;
                Intrinsics.checkNotNullExpressionValue(filterButton, "binding.filterButton");

                // Worked example: true sets i to 0 (View.VISIBLE), while false leaves the default
                // 8 (View.GONE), so a disabled filter button takes no layout space.
                if (isEnabled.booleanValue()) {
                    i = 0;
                }
                filterButton.setVisibility(i);

                return;
            }
            case 20:
                // Delegates to a static helper on the entry view model, passing the emitted list
                // unchanged.
                BelraTraEntryViewModel.updateBudgets((BelraTraEntryViewModel) this.target, (List) obj);
                return;
            case 21: {
                BelraTraEntrySummaryConfirmFragment fragment = (BelraTraEntrySummaryConfirmFragment) this.target;
                List<UiTransactionCategory> categories = (List) obj;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // The container is cleared first, so each emission rebuilds every row from scratch
                // and rows never accumulate. A null or empty list leaves the container empty.
                fragment.getBinding().rootLayout.removeAllViews();
                boolean isEmpty = true;

                if (categories != null && !categories.isEmpty()) {
                    isEmpty = false;
                }

                if (isEmpty) {
                    return;
                }
                for (UiTransactionCategory budgetCategory : categories) {
                    // The budget list is re-read from the view model for each category. If it is
                    // null at that moment the method returns, leaving only the rows added so far.
                    Iterable<ElneLio.CategoryBudget> categoryBudgets = (Iterable) fragment.getViewModel().categoryBudgets.getValue();
                    Object matchingBudget = null;

                    if (categoryBudgets != null) {
                        Iterator it = categoryBudgets.iterator();

                        while (true) {
                            if (!it.hasNext()) {
                                break;
                            }

                            Object next = it.next();

                            // Linear search by id. For example, with categories 3 and 5 and
                            // budgets only for id 5, category 3 finds no match and is skipped, so
                            // one row is added, for 5.
                            if (((ElneLio.CategoryBudget) next).getCategoryId() == budgetCategory.getId()) {
                                matchingBudget = next;
                                break;
                            }
                        }

                        final ElneLio.CategoryBudget elneLioCategory = (ElneLio.CategoryBudget) matchingBudget;

                        if (elneLioCategory == null) {
                            continue;
                        }

                        LayoutInflater layoutInflater = fragment.getLayoutInflater();
                        LinearLayout budgetContainer = fragment.getBinding().rootLayout;
                        // The row is inflated with attachToRoot false, so it takes the container's
                        // layout parameters but is only inserted by the addView call below.
                        PriceInputBinding binding = (PriceInputBinding) DataBindingUtil.inflate(layoutInflater, R.layout.expense_planner_entry_summary_budget_confirm_item, budgetContainer, false, DataBindingUtil.getDefaultComponent());
                        // Each row gets its own end-icon click listener and its own price-change
                        // listener, bound to this category and its matching budget.
                        binding.priceInputLayout.setEndIconOnClickListener(new CategoryClickListener(10, fragment, budgetCategory));
                        binding.setCategoryBudget(elneLioCategory);
                        binding.priceInput.addValueChangedListener(new CategoryBudgetPriceListener(fragment, elneLioCategory));
                        fragment.getBinding().rootLayout.addView(binding.getRoot());
                    } else {
                        return;
                    }
                }

                return;
            }
            case 22: {
                BelraTraHomeViewModel viewModel = (BelraTraHomeViewModel) this.target;
                List<ElneLio> budgetPlans = (List) obj;
                Intrinsics.checkNotNullParameter(viewModel, "this$0");
                // The emitted plan list is not used; any emission triggers a refresh of the home
                // view model.
                viewModel.refresh();
                return;
            }
            case 23: {
                ChatDetailFragment fragment = (ChatDetailFragment) this.target;
                MessageListViewModel.State navigationEvent = (MessageListViewModel.State) obj;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Only NavigateUp is acted on; every other state leaves navigation unchanged.
                if (navigationEvent instanceof MessageListViewModel.State.NavigateUp) {
                    NavHostFragment.findNavController(fragment).navigateUp();
                }
                return;
            }
            case 24: {
                AchievedGoalDetailFragment fragment = (AchievedGoalDetailFragment) this.target;
                Resource result = (Resource) obj;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // The emitted resource must be non-null; its data list, which may be null, goes to
                // the adapter before the resource is bound.
                fragment.getAdapter().submitList((List) result.getData());
                fragment.getBinding().setResource(result);
                return;
            }
            case 25: {
                ExpiredGoalDetailFragment fragment = (ExpiredGoalDetailFragment) this.target;
                Resource<SavingGoal> resource = (Resource) obj;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // The goal is bound only when data is present, so a loading or error state keeps
                // the previously bound goal while the resource binding still updates.
                if (resource.getData() != null) {
                    fragment.getBinding().setSavingGoal((SavingGoal) resource.getData());
                }
                fragment.getBinding().setResource(resource);
                return;
            }
            case 26: {
                GoalEntryFormFragment fragment = (GoalEntryFormFragment) this.target;
                Resource resource = (Resource) obj;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                if (resource != null) {

                    // Fallback message used when an error without a response body has no message
                    // of its own.
                    String message = "";

                    if (resource.getStatus() == Status.SUCCESS && resource.getData() != null) {
                        SavingGoal savingGoal = (SavingGoal) resource.getData();
                        FirebaseAnalytics firebaseAnalytics = fragment.getFirebaseAnalytics();
                        // Analytics parameters are collected on this builder. Each value is
                        // converted with String.valueOf before the bundle is logged as
                        // goal_created.
                        AuthInterceptor params = new AuthInterceptor(4);
                        params.param("goalName", String.valueOf(savingGoal.getGoalName()));
                        params.param("goalAmount", String.valueOf(savingGoal.getGoalAmount()));
                        params.param("clientId", String.valueOf(savingGoal.getClientId()));
                        params.param("userId", String.valueOf(savingGoal.getUserId()));
                        params.param("dueDate", String.valueOf(savingGoal.getDueDate()));
                        firebaseAnalytics.logEvent((Bundle) params.bundle, "goal_created");
                        // After logging, the new goal's id is passed as goal_id to the success
                        // screen.
                        long goalId = ((SavingGoal) resource.getData()).getGoalId();
                        NavController navController = NavHostFragment.findNavController(fragment);
                        Bundle bundle = new Bundle();
                        bundle.putLong("goal_id", goalId);
                        navController.navigate(R.id.action_goalEntryFormFragment_to_goalEntrySuccessFragment, bundle, null);
                    } else if (resource.getStatus() == Status.ERROR) {
                        GoalEntryViewModel viewModel = fragment.getViewModel();
                        ResourceError error = resource.getError();
                        // The general message is reset to null before parsing, so a message from
                        // an earlier failure does not linger when this response carries none.
                        viewModel.messages.setValue(null);
                        boolean hasError = false;
                        if (error instanceof ResourceError.IoBodyError) {
                            String serverError = ((ResourceError.IoBodyError) error).getBody();
                            ApiError.Companion companion = ApiError.Companion;
                            companion.getClass();
                            Intrinsics.checkNotNullParameter(serverError, "error");
                            // The body is parsed with the create-saving-goal error shape. Each
                            // non-null field message is sent as a one-shot Event to the error
                            // stream the code pairs it with.
                            CreateSavingGoalPayload.CreateSavingGoalError errorPayload = (CreateSavingGoalPayload.CreateSavingGoalError) ((ApiError) new Gson().fromJson(serverError, new com.google.gson.reflect.TypeToken<ApiError<CreateSavingGoalPayload.CreateSavingGoalError>>() {}.getType())).getError();
                            if (errorPayload != null) {
                                String general = errorPayload.getGeneral();
                                if (general != null) {
                                    viewModel.messages.setValue(general);
                                }
                                String goalName = errorPayload.getGoalName();
                                if (goalName != null) {
                                    viewModel.nameErrors.setValue(new Event<>(new FormError.ServerValidationError(goalName)));
                                }
                                String goalAmount = errorPayload.getGoalAmount();
                                if (goalAmount != null) {
                                    viewModel.amountErrors.setValue(new Event<>(new FormError.ServerValidationError(goalAmount)));
                                }
                                String savedAmount = errorPayload.getSavedAmount();
                                if (savedAmount != null) {
                                    viewModel.deadlineErrors.setValue(new Event<>(new FormError.ServerValidationError(savedAmount)));
                                }
                                String dueDate = errorPayload.getDueDate();
                                if (dueDate != null) {
                                    viewModel.deadlineErrors.setValue(new Event<>(new FormError.ServerValidationError(dueDate)));
                                }
                                String savingFrequency = errorPayload.getSavingFrequency();
                                if (savingFrequency != null) {
                                    viewModel.frequencyErrors.setValue(new Event<>(new FormError.ServerValidationError(savingFrequency)));
                                }
                            }
                        } else {
                            // For errors without a body, the error's own message is shown. A null
                            // error, or one whose message is null, posts the empty string instead.
                            SingleEventLiveData<String> messages = viewModel.messages;
                            if (error != null) {
                                hasError = true;
                            }
                            if (hasError) {
                                String errorMessage = error.getMessage();
                                if (errorMessage != null) {
                                    message = errorMessage;
                                }
                            }
                            messages.setValue(message);
                        }
                    }
                    // Bound for every non-null resource, loading included, after any navigation or
                    // error handling.
                    fragment.getBinding().setResource(resource);
                    return;
                }
                return;
            }
            case 27: {
                GoalListFragment fragment = (GoalListFragment) this.target;
                Resource result = (Resource) obj;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                ListAdapter adapter = fragment.getAdapter();
                // A null result submits null, which ListAdapter treats as an empty list, so the
                // goal list clears. Otherwise the resource's data list is diffed in.
                adapter.submitList(result != null ? (List) result.getData() : null);
                fragment.getBinding().setResource(result);
                return;
            }
            case 28: {
                SavingEntryFragment fragment = (SavingEntryFragment) this.target;
                BigDecimal amount = (BigDecimal) obj;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // The amount value is not read; whenever it changes while the input has focus, the
                // cursor is moved to the end of the text.
                if (fragment.getBinding().priceInput.isFocused()) {
                    fragment.getBinding().priceInput.setSelection(fragment.getBinding().priceInput.length());
                    return;
                }
                return;
            }
            default: {
                CysaTorListFragment fragment = (CysaTorListFragment) this.target;
                Resource<SavingGoal> result = (Resource) obj;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // The emitted resource must be non-null. The goal is bound only when data is
                // present, so a resource without data leaves the last bound goal in place.
                SavingGoal goal = (SavingGoal) result.getData();
                if (goal != null) {
                    fragment.getBinding().setGoal(goal);
                    return;
                }
                return;
            }
        }
    }
}
