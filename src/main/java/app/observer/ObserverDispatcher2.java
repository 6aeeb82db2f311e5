/*
 * Routes LiveData updates for many screens through one Observer: the constructor stores an integer
 * kind and a target object, and onChanged switches on kind, casts target to the expected fragment,
 * view or view model, and casts the emitted value to the payload that screen expects. Most
 * branches receive a Resource. On success they navigate, pop the back stack or fill an adapter,
 * and on error they turn a server error body into per-field ServerValidationError events. Many of
 * them then bind the resource so the layout can show loading and error states. Other branches
 * forward chat state, onboarding steps, channel headers, visibility flags and form state into
 * LiveData or views. Kind and target must be paired by whoever creates the observer, because a
 * mismatch only fails when the first value arrives.
 */
package app.observer;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.Gson;

import io.getstream.chat.android.client.header.VersionPrefixHeader;
import io.getstream.chat.android.client.models.Channel;
import io.getstream.chat.android.client.models.Member;
import io.getstream.chat.android.client.models.Message;
import io.getstream.chat.android.client.models.User;
import io.getstream.chat.android.ui.channel.list.header.ChannelListHeaderView;
import io.getstream.chat.android.ui.gallery.overview.MediaAttachmentGridView;
import io.getstream.chat.android.ui.message.input.MessageInputView;
import io.getstream.chat.android.ui.message.list.header.MessageListHeaderView;
import io.re21.R;
import io.re21.common.data.api.middleware.models.ApiError;
import io.re21.common.data.api.middleware.payloads.authenticaiton.ChangePasswordPayload;
import io.re21.common.data.api.middleware.payloads.authenticaiton.ForgetPasswordPayload;
import io.re21.common.data.api.middleware.payloads.authenticaiton.LogInPayload;
import io.re21.common.data.api.middleware.payloads.goal.CreateSavingPayload;
import io.re21.common.data.api.middleware.payloads.user.UpdateUserAllowPeopleToContactPayload;
import io.re21.common.data.api.middleware.payloads.user.UpdateUserProfilePayload;
import io.re21.common.data.api.middleware.responses.PointResponse;
import io.re21.common.data.api.middleware.responses.authentication.CheckPhoneResponse;
import io.re21.common.data.api.middleware.responses.authentication.ForgetPasswordResponse;
import io.re21.features.tracker.presentation.model.UiTransactionCategory;
import io.re21.ui.authentication.forgetpassword.otp.ForgetPasswordOtpFragment;
import io.re21.ui.authentication.forgetpassword.otp.ForgetPasswordOtpViewModel;
import io.re21.ui.authentication.login.LoginFragment;
import io.re21.ui.authentication.login.LoginViewModel;
import io.re21.ui.authentication.login.pin.LoginPinFragment;
import io.re21.ui.authentication.login.pin.LoginPinViewModel;
import io.re21.ui.authentication.signup.account.SignupAccountFragment;
import io.re21.ui.common.icon.Re21Icon;
import io.re21.ui.dfl.DflNavGraphViewModel;
import io.re21.ui.dfl.quiz.ObbeLiaFragment;
import io.re21.ui.dfl.quiz.complete.ObbeLiaCompleteFragment;
import io.re21.ui.dfl.test.BradaNiaFragment;
import io.re21.ui.dfl.test.BradaNiaScreenType;
import io.re21.ui.expensetrackerplanner.ExpenseTrackerPlannerFragment;
import io.re21.ui.expensetrackerplanner.planner.entry.BelraTraEntryViewModel;
import io.re21.ui.expensetrackerplanner.planner.entry.category.BelraTraEntryCategoryFragment;
import io.re21.ui.expensetrackerplanner.planner.entry.summary.confirm.BelraTraEntrySummaryConfirmFragment;
import io.re21.ui.expensetrackerplanner.planner.home.BelraTraHomeViewModel;
import io.re21.ui.goal.detail.ongoing.achieve.OngoingSyvoRixFragment;
import io.re21.ui.goal.entry.GoalEntryViewModel;
import io.re21.ui.goal.list.GoalListFragment;
import io.re21.ui.goal.saving.entry.SavingEntryFragment;
import io.re21.ui.goal.saving.entry.SavingEntryViewModel;
import io.re21.ui.goal.saving.history.list.CysaTorListFragment;
import io.re21.ui.notifications.NotificationListFragment;
import io.re21.ui.onboarding.OnboardingViewModel;
import io.re21.ui.securityquestion.SecurityQuestionFragment;
import io.re21.ui.setting.SettingFragment;
import io.re21.ui.setting.SettingViewModel;
import io.re21.ui.setting.pin.ChangePinFragment;
import io.re21.ui.setting.pin.ChangePinViewModel;
import io.re21.ui.user.account.edit.EditAccountFragment;
import io.re21.ui.user.account.edit.EditAccountViewModel;
import io.re21.vo.MiddlewareUser;
import io.re21.vo.Resource;
import io.re21.vo.ResourceError;
import io.re21.vo.Status;
import io.re21.vo.dfl.DflItem;
import io.re21.vo.dfl.DflItemStatus;
import io.re21.vo.goal.Saving;

import java.time.YearMonth;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

import categorylist.CategoryListFragment;
import categorylist.TransactionCategoryAdapter;
import chat.ChatState;
import bradania.ActionToDflPostTestCompleteFragment;
import bradania.ActionToDflPreTestCompleteFragment;
import app.dfl.quiz.ObbeLiaFragmentArgs;
import app.main.observers.DialogActionListener;
import app.di.ExecutorProvider;
import app.net.Event;
import app.net.NullableLiveData;
import message.UiMessage;
import app.notifications.NotificationListAdapter;
import securityquestion.ui.SecurityQuestionAdapter;
import app.profile.UpdateAllowPeopleResource;
import app.profile.UserRepository;
import app.savings.SavingsAdapter;
import app.selection.SelectionHelper;
import settings.SettingObserver;
import text.StringConcat;
import util.Checks;
import app.validation.FormError;

/**
 * Shared observer whose reaction to a new value is selected by {@code kind}.
 */
public final class ObserverDispatcher2 implements Observer<Object> {

    /**
     * LiveData calls this with each new value on the main thread. The casts at the top of each
     * branch assume the creator paired kind with matching types; otherwise a ClassCastException is
     * thrown before any work is done.
     */
    @Override
    public final void onChanged(Object value) {
        // Kinds 0 to 28 each have their own branch. Every other kind, negative ones included,
        // reaches the default branch, which treats target as an edit-account fragment and fails at
        // its cast unless target really is one.
        switch (this.kind) {
            case 0: {
                // The target is held as a MutableLiveData through a NotifyingLiveData cast. Null
                // chat states are dropped, so observers keep seeing the last non-null state.
                androidx.lifecycle.MutableLiveData liveData = (NotifyingLiveData) this.target;
                ChatState state = (ChatState) value;
                // Each branch repeats this guard on target, so a dispatcher built with a null
                // target fails on its first emission before touching any view or LiveData.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(liveData, "this$0");
                if (state != null) {
                    liveData.setValue(state);
                }
                break;
            }
            case 1: {
                OnboardingState onboardingState = (OnboardingState) this.target;
                OnboardingState.Steps.Step step = (OnboardingState.Steps.Step) value;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onboardingState, "this$0");
                // The step is forwarded as is, null included, so observers of stepState must
                // accept a null step.
                onboardingState.stepState.setValue(step);
                break;
            }
            case 2: {
                ChannelListHeaderView headerView = (ChannelListHeaderView) this.target;
                User user = (User) value;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(headerView, "$this_with");
                // A null user leaves the header showing whatever user it last received.
                if (user != null) {
                    headerView.setUser(user);
                }
                break;
            }
            case 3: {
                el.b_2 viewModel = (el.b_2) this.target;
                wj.a_2 channelsState = (wj.a_2) value;
                // The branch builds exactly one new state object from the emitted value and posts
                // it to this view model LiveData.
                androidx.lifecycle.MutableLiveData stateLiveData = viewModel.l;
                // The emitted value must be non-null; a null throws here before the state LiveData
                // is touched.
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(channelsState, "channelsState");
                // The current item list is read before branching so the final branch can combine
                // it with the newly emitted payload.
                List currentItems = (List) viewModel.j.f().getValue();
                el.b_2.d_2 state;
                // The first two subtypes produce an empty list with the flag set to true, and the
                // third produces an empty list with the flag false.
                if (channelsState instanceof wj.a_2.b_2 || channelsState instanceof wj.a_2.a_3) {
                    state = new el.b_2.d_2(EmptyList.INSTANCE, true);
                } else if (channelsState instanceof wj.a_2.c_2) {
                    state = new el.b_2.d_2(EmptyList.INSTANCE, false);
                } else {
                    // Only the four listed subtypes are handled; any other subclass throws
                    // NoWhenBranchMatchedException instead of leaving the state unchanged.
                    if (!(channelsState instanceof wj.a_2.d_2)) {
                        throw new kotlin.NoWhenBranchMatchedException();
                    }
                    // The payload of the fourth subtype is merged with currentItems by the static
                    // helper e, and the flag is cleared.
                    state = new el.b_2.d_2(el.b_2.e(((wj.a_2.d_2) channelsState).a, currentItems), false);
                }
                // One state is posted per emission and it replaces the previous one.
                stateLiveData.setValue(state);
                break;
            }
            case 4:
                ((MediaAttachmentGridView) this.target).setAttachments((List) value);
                break;
            case 5: {
                MessageInputView inputView = (MessageInputView) this.target;
                Message message = (Message) value;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(inputView, "$view");
                // Only a non-null message switches the input into reply mode for that message; a
                // null leaves the current input mode as it is.
                if (message != null) {
                    inputView.setInputMode(new MessageInputView.InputMode.Reply(message));
                }
                break;
            }
            case 6: {
                MessageListHeaderView headerView = (MessageListHeaderView) this.target;
                Channel channel = (Channel) value;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(headerView, "$view");
                sk.a_2 chatUi = sk.a_2.a_5;
                chatUi.getClass();
                // The title formatter comes from a delegated property on a shared holder. The
                // title is then computed from the channel and the current user reported by
                // ChatClient.
                gl.a_2 nameFormatter = (gl.a_2) sk.a_2.k_4.a(chatUi, sk.a_2.b_5[5]);
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(channel, "channel");
                VersionPrefixHeader versionHeader = io.getstream.chat.android.client.ChatClient.VERSION_PREFIX_HEADER;
                headerView.setTitle(nameFormatter.a(channel, io.getstream.chat.android.client.ChatClient.instance().getCurrentUser()));
                // The avatar is set from the channel itself, whatever the direct-message check
                // below decides.
                headerView.setAvatar(channel);
                Context context = headerView.getContext();
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(context, "view.context");
                // The current user for the subtitle is read from a separate shared source. If it
                // is null, member ids are compared against null.
                User currentUser = sk.a_2.p.r();
                // A distinct two-member channel that includes the current user is a direct message.
                boolean isDirectMessage = false;
                // Both conditions are required: a cid containing "!members" and exactly two
                // members. For example, such a channel whose members are the current user and one
                // other user is a direct message, while a three-member channel with the same cid
                // text is not.
                if (kotlin.text.StringsKt.contains(channel.getCid(), "!members", false) && channel.getMembers().size() == 2) {
                    List<Member> members = channel.getMembers();
                    // An empty member list skips the loop and leaves isDirectMessage false.
                    if (!(members instanceof Collection) || !members.isEmpty()) {
                        for (Member member : members) {
                            if (kotlin.jvm.internal.Intrinsics.areEqual(member.getUser().getId(), currentUser != null ? currentUser.getId() : null)) {
                                isDirectMessage = true;
                                break;
                            }
                        }
                    }
                }

                String subtitle;
                if (isDirectMessage) {
                    // Show the other member of the conversation.
                    Iterator<Member> iterator = channel.getMembers().iterator();
                    Member member;
                    do {
                        if (!iterator.hasNext()) {
                            throw new NoSuchElementException("Collection contains no element matching the predicate.");
                        }
                        member = iterator.next();
                    } while (kotlin.jvm.internal.Intrinsics.areEqual(member.getUser().getId(), currentUser != null ? currentUser.getId() : null));
                    // For a direct message, a helper method builds the subtitle from the other
                    // member's user and the view context.
                    subtitle = com.airbnb.lottie.d_2.q(member.getUser(), context);
                } else {
                    // For a group channel the subtitle is a plural resource chosen by member
                    // count, and the count is also passed as the format argument. For example, 5
                    // members selects the plural form for 5 and inserts 5.
                    subtitle = context.getResources().getQuantityString(R.plurals.stream_ui_message_list_header_member_count,
                            channel.getMemberCount(), Integer.valueOf(channel.getMemberCount()));
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(subtitle, "context.resources.getQua\u2026memberCount\n            )");
                    // A watcher count of zero keeps the plain member text. For example, 5 members
                    // and 2 watchers wraps the member text together with 2 into the online-count
                    // string.
                    if (channel.getWatcherCount() > 0) {
                        subtitle = context.getString(R.string.stream_ui_message_list_header_member_count_online, subtitle,
                                Integer.valueOf(channel.getWatcherCount()));
                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(subtitle, "{\n                contex\u2026          )\n            }");
                    }
                }

                // Both subtitle paths end here, so the header subtitle is set once per emitted
                // channel.
                headerView.setOnlineStateSubtitle(subtitle);
                break;
            }
            case 7: {
                ForgetPasswordOtpFragment fragment = (ForgetPasswordOtpFragment) this.target;
                Resource resource = (Resource) value;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
                // On success with response data, the token is stored on the view model before
                // loading is cleared and the countdown timer starts. A success with no data
                // changes nothing in the view model.
                if (resource.getStatus() == Status.SUCCESS) {
                    ForgetPasswordResponse response = (ForgetPasswordResponse) resource.getData();
                    if (response != null) {
                        ForgetPasswordOtpViewModel viewModel = fragment.getViewModel();
                        String token = response.getToken();
                        viewModel.getClass();
                        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(token, "<set-?>");
                        viewModel.token = token;
                        ForgetPasswordOtpViewModel timerViewModel = fragment.getViewModel();
                        timerViewModel.loading.setValue(Boolean.FALSE);
                        timerViewModel.countDownTimer.start();
                    }
                } else if (resource.getStatus() == Status.ERROR) {
                    ForgetPasswordOtpViewModel viewModel = fragment.getViewModel();
                    ResourceError error = resource.getError();
                    viewModel.getClass();
                    // Only body errors are parsed here; other error types leave the view model's
                    // error fields unchanged.
                    if (error instanceof ResourceError.IoBodyError) {
                        ApiError.Companion companion = ApiError.Companion;
                        String body = ((ResourceError.IoBodyError) error).getBody();
                        companion.getClass();
                        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(body, "error");
                        // The TypeToken keeps the generic type for Gson, so the nested error
                        // object is built as a ForgetPasswordError. A body that is not valid JSON
                        // makes Gson throw out of onChanged.
                        ForgetPasswordPayload.ForgetPasswordError formError = (ForgetPasswordPayload.ForgetPasswordError) ((ApiError) new Gson()
                                .fromJson(body, new com.google.gson.reflect.TypeToken<ApiError<ForgetPasswordPayload.ForgetPasswordError>>() {}.getType()))
                                .getError();
                        // Each field message is published only when present, so a server error
                        // that names only the phone leaves generalError as it was.
                        if (formError != null) {
                            String phoneMessage = formError.getPhone();
                            if (phoneMessage != null) {
                                viewModel.phoneError.setValue(new Event<>(new FormError.ServerValidationError(phoneMessage)));
                            }
                            String generalMessage = formError.getGeneral();
                            if (generalMessage != null) {
                                viewModel.generalError.setValue(generalMessage);
                            }
                        }
                    }
                }
                // The loading message and the resource are bound for every status, loading
                // included, so the layout decides what to show from the resource itself.
                fragment.getBinding().setLoadingMessage(fragment.getResources().getString(R.string.label_requesting_otp));
                fragment.getBinding().setResource(resource);
                break;
            }
            case 8: {
                LoginFragment fragment = (LoginFragment) this.target;
                Resource resource = (Resource) value;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
                if (resource.getStatus() == Status.SUCCESS) {
                    CheckPhoneResponse response = (CheckPhoneResponse) resource.getData();
                    // A success whose response is flagged as coach stops the flow and shows a
                    // dialog with the full phone number formatted into the message. A success with
                    // no response data counts as not coach and goes on to the PIN screen.
                    if (response != null && response.isCoach()) {
                        Resources resources = fragment.getResources();
                        Object[] formatArgs = new Object[1];
                        String fullNumber = fragment.getBinding().countryCodePicker.getFullNumber();
                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(fullNumber, "binding.countryCodePicker.fullNumber");
                        formatArgs[0] = fullNumber;
                        String message = resources.getString(R.string.error_phone_already_used, formatArgs);
                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(message, "resources.getString(R.st\u2026y_used, getPhoneNumber())");
                        com.google.android.material.dialog.MaterialAlertDialogBuilder dialogBuilder = new com.google.android.material.dialog.MaterialAlertDialogBuilder(fragment.requireContext(), 0);
                        dialogBuilder.setMessage(message);
                        dialogBuilder.setPositiveButton(R.string.button_text_ok, null).show();
                    } else {
                        // The full number from the country code picker is passed to the PIN
                        // destination under the "phone" key.
                        androidx.navigation.NavController navController = androidx.navigation.fragment.NavHostFragment.findNavController(fragment);
                        String fullNumber = fragment.getBinding().countryCodePicker.getFullNumber();
                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(fullNumber, "binding.countryCodePicker.fullNumber");
                        Bundle bundle = new Bundle();
                        bundle.putString("phone", fullNumber);
                        navController.navigate(R.id.action_loginFragment_to_loginPinFragment, bundle, null);
                    }
                } else if (resource.getStatus() == Status.ERROR) {
                    LoginViewModel viewModel = fragment.getViewModel();
                    ResourceError error = resource.getError();
                    viewModel.getClass();
                    if (error instanceof ResourceError.IoBodyError) {
                        ApiError.Companion companion = ApiError.Companion;
                        String body = ((ResourceError.IoBodyError) error).getBody();
                        companion.getClass();
                        // This branch parses the body through ApiError.Companion.parse and casts
                        // its error to LogInError, instead of building a Gson TypeToken inline.
                        LogInPayload.LogInError formError = (LogInPayload.LogInError) ApiError.Companion.parse(body).getError();
                        if (formError != null) {
                            String phoneMessage = formError.getPhone();
                            if (phoneMessage != null) {
                                viewModel.phoneError.setValue(new Event<>(new FormError.ServerValidationError(phoneMessage)));
                            }
                            String generalMessage = formError.getGeneral();
                            if (generalMessage != null) {
                                viewModel.errorMessage.setValue(generalMessage);
                            }
                        }
                    } else {
                        // Non-body errors publish their message, or an empty string when there is
                        // no error or no message, so this branch never sets errorMessage to null.
                        String message = error != null ? error.getMessage() : null;
                        viewModel.errorMessage.setValue(message != null ? message : "");
                    }
                }
                // The resource is bound for every status after the status-specific work above.
                fragment.getBinding().setResource(resource);
                break;
            }
            case 9: {
                LoginPinFragment fragment = (LoginPinFragment) this.target;
                Resource resource = (Resource) value;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
                if (resource.getStatus() == Status.SUCCESS) {
                    // The login event is logged only when user data came back, but every success
                    // navigates to the welcome screen.
                    if ((MiddlewareUser) resource.getData() != null) {
                        fragment.getAnalytics().logEvent((Bundle) new params.AuthInterceptor(4).bundle, "login");
                    }
                    androidx.navigation.NavController navController = androidx.navigation.fragment.NavHostFragment.findNavController(fragment);
                    Bundle bundle = new Bundle();
                    // hideAppBar is passed as true to the welcome destination.
                    bundle.putBoolean("hideAppBar", true);
                    navController.navigate(R.id.action_loginPinFragment_to_loginWelcomeFragment, bundle, null);
                } else if (resource.getStatus() == Status.ERROR) {
                    LoginPinViewModel viewModel = fragment.getViewModel();
                    ResourceError error = resource.getError();
                    viewModel.getClass();
                    // Body errors fill passwordError and errorMessage. Message errors and
                    // no-connection errors publish their message. Any other error type sets
                    // nothing.
                    if (error instanceof ResourceError.IoBodyError) {
                        ApiError.Companion companion = ApiError.Companion;
                        String body = ((ResourceError.IoBodyError) error).getBody();
                        companion.getClass();
                        LogInPayload.LogInError formError = (LogInPayload.LogInError) ApiError.Companion.parse(body).getError();
                        if (formError != null) {
                            String passwordMessage = formError.getPassword();
                            if (passwordMessage != null) {
                                viewModel.passwordError.setValue(new Event<>(new FormError.ServerValidationError(passwordMessage)));
                            }
                            String generalMessage = formError.getGeneral();
                            if (generalMessage != null) {
                                viewModel.errorMessage.setValue(generalMessage);
                            }
                        }
                    } else if (error instanceof ResourceError.IoMessageError
                            || error instanceof ResourceError.NoInternetConnectionError) {
                        viewModel.errorMessage.setValue(error.getMessage());
                    }
                }
                fragment.getBinding().setResource(resource);
                break;
            }
            case 10: {
                SignupAccountFragment fragment = (SignupAccountFragment) this.target;
                Resource resource = (Resource) value;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Only the data list is used: a null resource or null data leaves the dropdown
                // items unchanged, whatever the status.
                if (resource != null) {
                    List items = (List) resource.getData();
                    if (items != null) {
                        fragment.getBinding().dropdownLayout.setItems(items);
                    }
                }
                break;
            }
            case 11: {
                ObbeLiaFragment fragment = (ObbeLiaFragment) this.target;
                Resource resource = (Resource) value;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Pending bindings are executed right away so the view reflects this resource
                // before the success path navigates away.
                fragment.getBinding().setResource(resource);
                fragment.getBinding().executePendingBindings();
                if (resource.isSuccess()) {
                    FirebaseAnalytics analytics = fragment.getAnalytics();
                    // The event name is assembled by helper methods from the "DFL_day" prefix, the
                    // day from the navigation arguments and the "_quiz_completion" suffix.
                    String eventName = StringConcat.concat(android.support.v4.media.d_2.b("DFL_day"),
                            fragment.getNavArgs().dflDay, "_quiz_completion");
                    analytics.logEvent((Bundle) new params.AuthInterceptor(4).bundle, eventName);
                    // The completion screen is opened with an empty argument bundle, and only
                    // after the event is logged.
                    androidx.navigation.fragment.NavHostFragment.findNavController(fragment).navigate(R.id.action_obbeLiaFragment_to_obbeLiaCompleteFragment, new Bundle(), null);
                }
                break;
            }
            case 12: {
                ObbeLiaCompleteFragment fragment = (ObbeLiaCompleteFragment) this.target;
                Resource resource = (Resource) value;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
                // A null resource is skipped entirely. The score is bound only when point data is
                // present, and pending bindings are flushed right after.
                if (resource != null) {
                    fragment.getBinding().setResource(resource);
                    PointResponse response = (PointResponse) resource.getData();
                    if (response != null) {
                        fragment.getBinding().setScore(response.getPoint());
                        fragment.getBinding().executePendingBindings();
                    }
                }
                break;
            }
            case 13: {
                BradaNiaFragment fragment = (BradaNiaFragment) this.target;
                Resource resource = (Resource) value;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.getBinding().setResource(resource);
                fragment.getBinding().executePendingBindings();
                if (resource.isSuccess()) {
                    DflItem dflItem = fragment.getNavGraphViewModel().dflItem;
                    // notCompleted is true when the nav graph holds no item or its status is
                    // anything but Completed. For example, a null item gives true and a Completed
                    // item gives false.
                    boolean notCompleted = (dflItem != null ? dflItem.getStatus() : null) != DflItemStatus.Completed;
                    androidx.navigation.NavController navController = androidx.navigation.fragment.NavHostFragment.findNavController(fragment);
                    BradaNiaScreenType screenType = fragment.getArgs().screenType;
                    androidx.navigation.NavDirections directions;
                    // PreTest passes only the flag. PostTest also needs preTestDflItem from the
                    // args, and a null there throws before navigation. Any other screen type
                    // throws NoWhenBranchMatchedException.
                    switch (screenType) {
                        case PreTest:
                            directions = new ActionToDflPreTestCompleteFragment(notCompleted);
                            break;
                        case PostTest: {
                            DflItem preTestDflItem = fragment.getArgs().preTestDflItem;
                            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(preTestDflItem, "preTestDflItem");
                            directions = new ActionToDflPostTestCompleteFragment(preTestDflItem, notCompleted);
                            break;
                        }
                        default:
                            throw new kotlin.NoWhenBranchMatchedException();
                    }
                    navController.navigate(directions);
                }
                break;
            }
            case 14: {
                ExpenseTrackerPlannerFragment fragment = (ExpenseTrackerPlannerFragment) this.target;
                Boolean visible = (Boolean) value;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
                View plannerTitle = fragment.getBinding().title;
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(plannerTitle, "binding.plannerTitle");
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(visible, "it");
                // true shows the title. false hides it with GONE, so it takes no layout space. A
                // null value has already thrown at the check above.
                plannerTitle.setVisibility(!visible.booleanValue() ? View.GONE : View.VISIBLE);
                break;
            }
            case 15: {
                CategoryListFragment fragment = (CategoryListFragment) this.target;
                Resource resource = (Resource) value;
                CategoryListFragment.Companion companion = CategoryListFragment.Companion;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Categories are submitted only on success with data, while the resource is bound
                // for every status.
                if (resource.getStatus() == Status.SUCCESS && resource.getData() != null) {
                    fragment.getAdapter()
                            .submitCategories((List) resource.getData());
                }
                fragment.getBinding().setResource(resource);
                break;
            }
            case 16: {
                BelraTraEntryCategoryFragment fragment = (BelraTraEntryCategoryFragment) this.target;
                Resource resource = (Resource) value;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Data of any status refreshes the list, and the previous selection is then
                // re-applied so it survives the reload.
                if (resource.getData() != null) {
                    fragment.getAdapter().submitCategories((List) resource.getData());
                    Iterable selected = (List<UiTransactionCategory>) fragment.getEntryViewModel().selectedCategories
                            .getValue();
                    if (selected != null) {
                        TransactionCategoryAdapter adapter = fragment.getAdapter();
                        // The id list is presized to the size of selected when it is a Collection,
                        // else to 10. For example, two selected categories with ids 4 and 9 yield
                        // the list 4, 9.
                        ArrayList<Long> ids = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(selected, 10));
                        for (UiTransactionCategory category : (Iterable<UiTransactionCategory>) selected) {
                            ids.add(Long.valueOf(category.getId()));
                        }
                        // Restore the previously selected categories.
                        SelectionHelper tracker = adapter.selectionTracker;
                        if (tracker != null) {
                            // Clearing first makes the final selection match exactly the ids held
                            // by the view model, dropping any stale ones. If the tracker is null,
                            // neither the clear nor the selects run.
                            tracker.clearSelection();
                        }
                        for (Number id : ids) {
                            long longValue = id.longValue();
                            // The tracker is read again for each id, so each select is guarded
                            // against a null tracker.
                            SelectionHelper currentTracker = adapter.selectionTracker;
                            if (currentTracker != null) {
                                currentTracker.setSelected(true, longValue);
                            }
                        }
                    }
                }
                fragment.getBinding().setResource(resource);
                break;
            }
            case 17: {
                BelraTraEntrySummaryConfirmFragment fragment = (BelraTraEntrySummaryConfirmFragment) this.target;
                Resource resource = (Resource) value;
                kotlin.reflect.KProperty<Object>[] properties = BelraTraEntrySummaryConfirmFragment.PROPERTIES;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
                if (resource.isSuccess()) {
                    // Popping to the entry graph with inclusive false keeps that graph's own entry
                    // and removes every screen above it.
                    androidx.navigation.fragment.NavHostFragment.findNavController(fragment).popBackStack(R.id.planner_entry_nav_graph, false);
                } else if (resource.isError()) {
                    ResourceError error = resource.getError();
                    if (error != null) {
                        String message = error.getUserMessage();
                        // An empty user message is not shown; any other message is shown as an
                        // error message through Checks.showMessage.
                        if (message.length() != 0) {
                            Checks.showMessage(fragment, new UiMessage.ErrorMessage(message));
                        }
                    }
                }
                // The resource is bound after the status handling, for every status.
                fragment.getBinding().setResource(resource);
                break;
            }
            case 18: {
                BelraTraHomeViewModel viewModel = (BelraTraHomeViewModel) this.target;
                YearMonth month = (YearMonth) value;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(viewModel, "this$0");
                // Each emitted month triggers refresh on the home view model.
                viewModel.refresh();
                break;
            }
            case 19: {
                OngoingSyvoRixFragment fragment = (OngoingSyvoRixFragment) this.target;
                Resource resource = (Resource) value;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.getBinding().setUser((MiddlewareUser) resource.getData());
                break;
            }
            case 20: {
                GoalEntryViewModel viewModel = (GoalEntryViewModel) this.target;
                String input = (String) value;
                Re21Icon icon = GoalEntryViewModel.DEFAULT_ICON;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(viewModel, "this$0");
                // canSave is recomputed from the current name and icon values each time this
                // source emits. It is true only when Checks.hasText accepts the name and an icon
                // is set.
                viewModel.canSave.setValue(Checks.hasText(viewModel.getNameInput().getValue()) && viewModel.getIconInput().getValue() != null);
                break;
            }
            case 21: {
                GoalListFragment fragment = (GoalListFragment) this.target;
                Resource resource = (Resource) value;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Only a success carrying a non-null Boolean updates the binding's loading flag;
                // other statuses leave it as is.
                if (resource.isSuccess()) {
                    Boolean hasGoals = (Boolean) resource.getData();
                    if (hasGoals != null) {
                        boolean booleanValue = hasGoals;
                        fragment.getBinding().setLoading(booleanValue);
                    }
                }
                break;
            }
            case 22: {
                SavingEntryFragment fragment = (SavingEntryFragment) this.target;
                Resource resource = (Resource) value;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
                if (resource.getStatus() == Status.SUCCESS) {
                    // A success without a saving object stays on the screen; with one, the screen
                    // is popped.
                    if ((Saving) resource.getData() != null) {
                        androidx.navigation.fragment.NavHostFragment.findNavController(fragment).popBackStack();
                    }
                } else if (resource.getStatus() == Status.ERROR) {
                    SavingEntryViewModel viewModel = fragment.getViewModel();
                    ResourceError error = resource.getError();
                    viewModel.getClass();
                    if (error instanceof ResourceError.IoBodyError) {
                        ApiError.Companion companion = ApiError.Companion;
                        String body = ((ResourceError.IoBodyError) error).getBody();
                        companion.getClass();
                        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(body, "error");
                        // The general, amount and date messages each go to their own LiveData on
                        // the view model, and each only when the server sent it.
                        CreateSavingPayload.CreateSavingError formError = (CreateSavingPayload.CreateSavingError) ((ApiError) new Gson()
                                .fromJson(body, new com.google.gson.reflect.TypeToken<ApiError<CreateSavingPayload.CreateSavingError>>() {}.getType())).getError();
                        if (formError != null) {
                            String generalMessage = formError.getGeneral();
                            if (generalMessage != null) {
                                viewModel.getErrorMessage().setValue(generalMessage);
                            }
                            String amountMessage = formError.getAmount();
                            if (amountMessage != null) {
                                viewModel.getNavigation().setValue(new Event<>(new FormError.ServerValidationError(amountMessage)));
                            }
                            String dateMessage = formError.getDate();
                            if (dateMessage != null) {
                                viewModel.getDialog().setValue(new Event<>(new FormError.ServerValidationError(dateMessage)));
                            }
                        }
                    } else {
                        // Non-body errors fall back to an empty string when there is no message.
                        String message = error != null ? error.getMessage() : null;
                        viewModel.getErrorMessage().setValue(message != null ? message : "");
                    }
                }
                fragment.getBinding().setResource(resource);
                break;
            }
            case 23: {
                CysaTorListFragment fragment = (CysaTorListFragment) this.target;
                Resource resource = (Resource) value;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
                // The data list is submitted as is, null included, before the resource is bound.
                fragment.getAdapter().submitList((List) resource.getData());
                fragment.getBinding().setResource(resource);
                break;
            }
            case 24: {
                NotificationListFragment fragment = (NotificationListFragment) this.target;
                Resource resource = (Resource) value;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
                // The null check guards only the list submission; setResource still runs when the
                // resource is null.
                if (resource != null) {
                    fragment.getAdapter().submitList((List) resource.getData());
                }
                fragment.getBinding().setResource(resource);
                break;
            }
            case 25: {
                OnboardingViewModel viewModel = (OnboardingViewModel) this.target;
                Resource resource = (Resource) value;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(viewModel, "this$0");
                // An onboarding event is published only for a non-null, successful resource with
                // data; loading and error emissions are ignored.
                if (resource != null && resource.isSuccess() && resource.getData() != null) {
                    viewModel.onboardingEvent.setValue(new Event<>(resource.getData()));
                }
                break;
            }
            case 26: {
                SecurityQuestionFragment fragment = (SecurityQuestionFragment) this.target;
                Resource resource = (Resource) value;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
                List questions = (List) resource.getData();
                if (questions != null) {
                    SecurityQuestionAdapter adapter = fragment.getQuestion1Adapter();
                    // The adapter's contents are replaced rather than appended, then a refresh is
                    // notified. Null data keeps the old questions.
                    adapter.clear();
                    adapter.addAll(questions);
                    adapter.notifyDataSetChanged();
                }
                fragment.getBinding().setResource(resource);
                break;
            }
            case 27: {
                SettingFragment fragment = (SettingFragment) this.target;
                Boolean newValue = (Boolean) value;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Nothing happens until the fragment reports it is ready, so values emitted while
                // the screen is still being set up do not send a request.
                if (fragment.isReady()) {
                    Object currentValue = null;
                    Resource resource = (Resource) fragment.getUserViewModel().userResource.getValue();
                    if (resource != null) {
                        MiddlewareUser user = (MiddlewareUser) resource.getData();
                        if (user != null) {
                            currentValue = user.isAllowPeopleToContact();
                        }
                    }
                    // Only send an update when the value actually changed.
                    if (currentValue == null || !kotlin.jvm.internal.Intrinsics.areEqual(currentValue, newValue)) {
                        SettingViewModel settingViewModel = (SettingViewModel) fragment.settingViewModel.getValue();
                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(newValue, "newValue");
                        boolean booleanValue = newValue;
                        UserRepository repository = settingViewModel.userRepository;
                        UpdateUserAllowPeopleToContactPayload payload = new UpdateUserAllowPeopleToContactPayload(booleanValue);
                        repository.getClass();
                        MiddlewareUser user = repository.userHelper.getLoggedInUser();
                        LiveData data;
                        // Without a logged-in user an empty NullableLiveData is used, so no update
                        // request is built.
                        if (user == null) {
                            data = new NullableLiveData<>();
                        } else {
                            ExecutorProvider executors = repository.appExecutors;
                            data = new UpdateAllowPeopleResource(repository, user, payload, executors).asLiveData();
                        }
                        // The request is observed with the view lifecycle owner, so observation
                        // ends when the fragment's view is destroyed.
                        data.observe(fragment.getViewLifecycleOwner(), new SettingObserver());
                    }
                }
                break;
            }
            case 28: {
                ChangePinFragment fragment = (ChangePinFragment) this.target;
                Resource resource = (Resource) value;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
                if (resource.getStatus() == Status.SUCCESS) {
                    // The success dialog cannot be cancelled with back or an outside tap. Only its
                    // OK button, whose listener is built with kind 2 and the fragment, closes it.
                    com.google.android.material.dialog.MaterialAlertDialogBuilder dialogBuilder = new com.google.android.material.dialog.MaterialAlertDialogBuilder(fragment.requireContext(), 0);
                    dialogBuilder.setMessage(R.string.dialog_message_change_pin_success);
                    dialogBuilder.setCancelable(false);
                    dialogBuilder.setPositiveButton(R.string.button_text_ok, new DialogActionListener(2, fragment)).show();
                } else if (resource.getStatus() == Status.ERROR) {
                    ChangePinViewModel viewModel = fragment.getViewModel();
                    ResourceError error = resource.getError();
                    viewModel.getClass();
                    // Server messages map to the current, new and confirmation PIN fields plus the
                    // general message. Other error types set nothing.
                    if (error instanceof ResourceError.IoBodyError) {
                        ApiError.Companion companion = ApiError.Companion;
                        String body = ((ResourceError.IoBodyError) error).getBody();
                        companion.getClass();
                        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(body, "error");
                        ChangePasswordPayload.ChangePasswordError formError = (ChangePasswordPayload.ChangePasswordError) ((ApiError) new Gson()
                                .fromJson(body, new com.google.gson.reflect.TypeToken<ApiError<ChangePasswordPayload.ChangePasswordError>>() {}.getType()))
                                .getError();
                        if (formError != null) {
                            String currentPasswordMessage = formError.getCurrentPassword();
                            if (currentPasswordMessage != null) {
                                viewModel.currentPinError.setValue(new Event<>(new FormError.ServerValidationError(currentPasswordMessage)));
                            }
                            String passwordMessage = formError.getPassword();
                            if (passwordMessage != null) {
                                viewModel.newPinError.setValue(new Event<>(new FormError.ServerValidationError(passwordMessage)));
                            }
                            String confirmationMessage = formError.getPasswordConfirmation();
                            if (confirmationMessage != null) {
                                viewModel.confirmPinError.setValue(new Event<>(new FormError.ServerValidationError(confirmationMessage)));
                            }
                            String generalMessage = formError.getGeneral();
                            if (generalMessage != null) {
                                viewModel.errorMessage.setValue(generalMessage);
                            }
                        }
                    }
                }
                // The resource is bound for every status, after any dialog or error events.
                fragment.getBinding().setResource(resource);
                break;
            }
            default: {
                // Reached for every kind not matched by a case above.
                EditAccountFragment fragment = (EditAccountFragment) this.target;
                Resource resource = (Resource) value;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
                // A null resource is ignored completely, binding included. A loading resource only
                // updates the binding.
                if (resource != null) {
                    if (resource.getStatus() == Status.SUCCESS) {
                        // Success pops back without reading the returned data.
                        androidx.navigation.fragment.NavHostFragment.findNavController(fragment).popBackStack();
                    } else if (resource.getStatus() == Status.ERROR) {
                        EditAccountViewModel viewModel = fragment.getViewModel();
                        ResourceError error = resource.getError();
                        viewModel.getClass();
                        if (error instanceof ResourceError.IoBodyError) {
                            ApiError.Companion companion = ApiError.Companion;
                            String body = ((ResourceError.IoBodyError) error).getBody();
                            companion.getClass();
                            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(body, "error");
                            UpdateUserProfilePayload.UpdateUserProfileError formError = (UpdateUserProfilePayload.UpdateUserProfileError) ((ApiError) new Gson()
                                    .fromJson(body, new com.google.gson.reflect.TypeToken<ApiError<UpdateUserProfilePayload.UpdateUserProfileError>>() {}.getType()))
                                    .getError();
                            if (formError != null) {
                                String generalMessage = formError.getGeneral();
                                if (generalMessage != null) {
                                    viewModel.saveEvents.setValue(generalMessage);
                                }
                                String nameMessage = formError.getName();
                                if (nameMessage != null) {
                                    viewModel.getNameErrors().setValue(new Event<>(new FormError.ServerValidationError(nameMessage)));
                                }
                                String genderMessage = formError.getGender();
                                if (genderMessage != null) {
                                    viewModel.getGenderErrors().setValue(new Event<>(new FormError.ServerValidationError(genderMessage)));
                                }
                                String dobMessage = formError.getDob();
                                if (dobMessage != null) {
                                    viewModel.getDateOfBirthErrors().setValue(new Event<>(new FormError.ServerValidationError(dobMessage)));
                                }
                            }
                        } else {
                            // Non-body errors publish their message, or an empty string when there
                            // is none, on saveEvents.
                            String message = error != null ? error.getMessage() : null;
                            viewModel.saveEvents.setValue(message != null ? message : "");
                        }
                    }
                    fragment.getBinding().setResource(resource);
                }
                break;
            }
        }
    }

    /**
     * Selects which branch of onChanged runs; it is fixed for the life of this observer.
     */
    public final int kind;
    /**
     * The object the chosen branch acts on, stored untyped and cast inside that branch, so its
     * runtime type must match kind.
     */
    public final Object target;

    /**
     * No check happens here; a wrong kind and target pairing only surfaces when the first value is
     * delivered.
     */
    public ObserverDispatcher2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }
}
