/*
 * Routes LiveData updates to per-screen UI and view-model logic through one Observer type: each
 * instance pairs an integer case with a target object, and onChanged switches on that case to cast
 * the target and the emitted value to the types that branch expects. A branch typically reads a
 * Resource or a plain value, updates data binding, adapters or MutableLiveData on the target, and
 * sometimes navigates with a NavController. Several branches ignore the emitted value and
 * recompute from the target's own state instead. Constructing an instance with a case that does
 * not match its target's type makes the cast in that branch throw when the first value arrives.
 */
package app.ui.observers;

import android.os.Bundle;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Toast;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.navigation.NavController;
import androidx.navigation.NavDirections;
import androidx.navigation.fragment.NavHostFragment;

import util.Checks;

import app.dfl.content.ActionDflContentToDflContentComplete;
import app.dfl.content.ActionDflContentToDflTutorialComplete;
import app.dfl.quiz.ObbeLiaPagerAdapter;
import app.belratra.CategoryBudgetAdapter;
import app.language.setting.LanguageSettingAdapter;
import app.net.Event;
import app.net.SingleEventLiveData;
import app.observer.ObserverDispatcher2;
import app.profile.NetworkBoundResource;
import app.validation.FormError;
import securityquestion.ui.SecurityQuestionAdapter;
import signupotp.SignupOtpFragmentArgs;

import params.AuthInterceptor;

import channellist.ChannelListViewModel;

import selection.ItemSelector;

import logging.Logger;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;

import io.getstream.chat.android.client.models.Channel;
import io.getstream.chat.android.client.models.ConnectionState;
import io.getstream.chat.android.ui.channel.list.header.ChannelListHeaderView;
import io.getstream.chat.android.ui.message.list.header.MessageListHeaderView;
import io.re21.R;
import io.re21.common.data.api.middleware.models.ApiError;
import io.re21.common.data.api.middleware.payloads.authenticaiton.LogInPayload;
import io.re21.common.data.api.middleware.payloads.authenticaiton.VerifyPhonePayload;
import io.re21.common.data.api.middleware.responses.PointResponse;
import io.re21.common.data.api.middleware.responses.authentication.ForgetPasswordResponse;
import io.re21.ui.MainViewModel;
import io.re21.ui.authentication.forgetpassword.ForgetPasswordFragment;
import io.re21.ui.authentication.forgetpassword.ForgetPasswordViewModel;
import io.re21.ui.authentication.forgetpassword.otp.ForgetPasswordOtpViewModel;
import io.re21.ui.authentication.signup.otp.SignupOtpFragment;
import io.re21.ui.authentication.signup.otp.SignupOtpViewModel;
import io.re21.ui.authentication.signup.welcome.SignupWelcomeFragment;
import io.re21.ui.common.icon.Re21Icon;
import io.re21.ui.dfl.DflNavGraphViewModel;
import io.re21.ui.dfl.content.DflContentFragment;
import io.re21.ui.dfl.quiz.ObbeLiaFragment;
import io.re21.ui.dfl.quiz.ObbeLiaViewModel;
import io.re21.ui.dfl.test.BradaNiaFragment;
import io.re21.ui.dfl.test.pretest.complete.DflPreTestCompleteFragment;
import io.re21.ui.expensetrackerplanner.planner.home.BelraTraHomeFragment;
import io.re21.ui.expensetrackerplanner.planner.home.BelraTraHomeViewModel;
import io.re21.ui.goal.GoalStatus;
import io.re21.ui.goal.detail.ongoing.OngoingGoalDetailFragment;
import io.re21.ui.goal.detail.ongoing.achieve.OngoingSyvoRixFragment;
import io.re21.ui.goal.entry.GoalEntryViewModel;
import io.re21.ui.goal.entry.form.GoalEntryFormFragment;
import io.re21.ui.goal.entry.success.GoalEntrySuccessFragment;
import io.re21.ui.goal.list.GoalListFragment;
import io.re21.ui.securityquestion.SecurityQuestionFragment;
import io.re21.ui.setting.language.LanguageSettingFragment;
import io.re21.ui.setting.language.LanguageSettingViewModel;
import io.re21.ui.user.account.edit.EditAccountFragment;
import io.re21.ui.user.account.edit.EditAccountViewModel;
import io.re21.ui.widgets.Re21LoadingStateView;
import io.re21.ui.widgets.Re21TextView;
import io.re21.vo.AuthState;
import io.re21.vo.MiddlewareUser;
import io.re21.vo.Re21Language;
import io.re21.vo.RegionState;
import io.re21.vo.Resource;
import io.re21.vo.ResourceError;
import io.re21.vo.SecurityQuestion;
import io.re21.vo.Status;
import io.re21.vo.dfl.DflItem;
import io.re21.vo.dfl.DflItemStatus;
import io.re21.vo.expense.planner.ElneLioDetail;
import io.re21.vo.goal.SavingGoal;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Objects;

/**
 * An [Observer] class using `switch` to determine which branch code to handle when [onChanged] call.
 */
public final class DispatchingObserver implements Observer {
    /**
     * Selects the switch branch in onChanged; the EVENT constant marks the event-handler form, and
     * any value not listed in the switch falls to the default branch.
     */
    public final int caseId;

    /**
     * Object the selected branch casts to its own screen or view-model type; its runtime type must
     * match what the branch for caseId expects.
     */
    public final Object target;

    /**
     * Both arguments are stored unchanged and are fixed for the life of the observer, so one
     * instance always runs the same branch against the same target.
     */
    public DispatchingObserver(final int caseId, final Object target) {
        this.caseId = caseId;
        this.target = target;
    }

    /** Hands each one-shot event's content to the handler once, as EventObserver does. */
    public DispatchingObserver(final kotlin.jvm.functions.Function1 handler) {
        // Stores the wrapping EventObserver as the target, so the EVENT branch can forward each
        // value to it after casting the value to Event.
        this(EVENT, new app.observer.EventObserver(handler));
    }

    /** The case of an observer built from an event handler alone. */
    private static final int EVENT = -1;

    @Override
    public final void onChanged(final Object value) {
        // Each branch ends with return, so exactly one branch runs per update and no case falls
        // through into the next.
        switch (caseId) {
            // The value must be an Event here; the EventObserver target decides whether its
            // content has already been handled.
            case EVENT:
                ((app.observer.EventObserver) target).onChanged((Event) value);
                return;
            case 0:
                final ChannelListHeaderView this$0 = (ChannelListHeaderView) target;
                final ConnectionState connectionState = (ConnectionState) value;
                if (connectionState != null) {
                    // Branches on the enum ordinal: 0 shows only the online text, 1 shows the
                    // offline container with its progress bar and the disconnected label, 2 shows
                    // the container without the progress bar and with the offline label; a null
                    // state or any other ordinal leaves the header unchanged.
                    int i = connectionState.ordinal();
                    if (i == 0) {
                        /**
                         * 显示在线提示
                         */
                        View view = this$0.binding.offlineTitleContainer;
                        // Visibility 8 is View.GONE and 0 is View.VISIBLE, so the offline
                        // container and the online text are never shown together.
                        view.setVisibility(8);
                        View view2 = this$0.binding.onlineTextView;
                        view2.setVisibility(0);
                    } else if (i == 1) {
                        View view3 = this$0.binding.offlineTitleContainer;
                        view3.setVisibility(0);
                        View view4 = this$0.binding.offlineProgressBar;
                        view4.setVisibility(0);
                        View view5 = this$0.binding.onlineTextView;
                        view5.setVisibility(8);
                        this$0.binding.c.setText(this$0.getResources().getString(R.string.stream_ui_channel_list_header_disconnected));
                    } else if (i == 2) {
                        // Same layout as the previous branch except that the progress bar is
                        // hidden, which is the only visual difference between the two offline
                        // states apart from the label text.
                        View view6 = this$0.binding.offlineTitleContainer;
                        view6.setVisibility(0);
                        View view7 = this$0.binding.offlineProgressBar;
                        view7.setVisibility(8);
                        View view8 = this$0.binding.onlineTextView;
                        view8.setVisibility(8);
                        this$0.binding.c.setText(this$0.getResources().getString(R.string.stream_ui_channel_list_header_offline));
                    }
                }
                return;
            case 1:
                // Reacts to a new list of channel mutes by re-filtering the channels already held
                // in stateLiveData rather than loading them again.
                final ChannelListViewModel this$02 = (ChannelListViewModel) target;
                final List channelMutes = (List) value;
                final ChannelListViewModel.ChannelListState value2 = this$02.stateLiveData.getValue();
                // Filtering is only attempted when a state exists and holds at least one channel;
                // a null state, a null list and an empty list all take the else path.
                final boolean b = value2 != null && value2.channels != null && !value2.channels.isEmpty();
                if (b) {
                    final MutableLiveData stateLiveData2 = this$02.stateLiveData;
                    final List<Channel> channels = value2.channels;
                    // The loading flag is copied from the old state, so muting a channel does not
                    // change the loading indicator; for example, five channels with one muted
                    // publish four channels with the same loading value.
                    final ArrayList filteredChannels = ChannelListViewModel.filterChannels(channels, channelMutes);
                    final boolean loading = value2.loading;
                    stateLiveData2.setValue(new ChannelListViewModel.ChannelListState(filteredChannels, loading));
                } else {
                    // Without channels to filter, a fresh copy of the current state, or null when
                    // there is none, is published, which still notifies observers of
                    // stateLiveData.
                    final MutableLiveData stateLiveData = this$02.stateLiveData;
                    ChannelListViewModel.ChannelListState value4 = null;
                    if (value2 != null) {
                        final boolean loading2 = value2.loading;
                        final List<Channel> channels2 = value2.channels;
                        value4 = new ChannelListViewModel.ChannelListState(channels2, loading2);
                    }
                    stateLiveData.setValue(value4);
                }
                return;
            case 2:
                final MessageListHeaderView this$3 = (MessageListHeaderView) target;
                final ConnectionState connectionState2 = (ConnectionState) value;
                if (connectionState2 != null) {
                    // Ordinal 0 calls c, ordinal 1 calls d and ordinal 2 calls b on the header; a
                    // null state or any other ordinal does nothing.
                    int j = connectionState2.ordinal();
                    if (j != 0) {
                        if (j != 1) {
                            if (j == 2) {
                                this$3.b();
                            }
                        } else {
                            this$3.d();
                        }
                    } else {
                        this$3.c();
                    }
                }
                return;
            case 3:
                final NetworkBoundResource this$4 = (NetworkBoundResource) target;
                final AuthState state = (AuthState) value;
                // Each login-state change either refreshes the resource or runs its not-logged-in
                // path, so logging in again triggers a new fetch.
                if (state.isLoggedIn()) {
                    this$4.refresh();
                } else {
                    this$4.onNotLoggedIn();
                }
                return;
            case 4:
                final MainViewModel this$5 = (MainViewModel) target;
                final Resource resource = (Resource) value;
                // Only a successful resource with non-null data is forwarded; loading and error
                // states and empty data are dropped without touching getAppVersion.
                if (resource != null && resource.isSuccess() && resource.getData() != null) {
                    // Wrapping the data in an Event lets observers of getAppVersion handle each
                    // delivered version once.
                    this$5.getAppVersion().setValue(new Event(resource.getData()));
                }
                return;
            case 5:
                /**
                 * 检查忘记密码结果并导航到OTP验证页面
                 *
                 * 成功时携带OTP和Token信息，失败时显示错误提示
                 */
                final ForgetPasswordFragment this$6 = (ForgetPasswordFragment) target;
                final Resource result = (Resource) value;
                if (result.getStatus() == Status.SUCCESS) {
                    // A success without a response body does nothing here; only the binding update
                    // at the end of the branch still runs.
                    final ForgetPasswordResponse forgetPasswordResponse = (ForgetPasswordResponse) result.getData();
                    if (forgetPasswordResponse != null) {
                        final String otp = forgetPasswordResponse.getOtp();
                        final String token = forgetPasswordResponse.getToken();
                        final String fullNumber = this$6.getBinding().countryCodePicker.getFullNumber();
                        final NavController navigator = NavHostFragment.findNavController(this$6);
                        final Bundle bundle = new Bundle();
                        bundle.putString("otp", otp);
                        bundle.putString("token", token);
                        // The phone comes from the country code picker at the time of the
                        // response, not from the request, so editing the field while the request
                        // is in flight changes the number passed on.
                        bundle.putString("phone", fullNumber);
                        navigator.navigate(R.id.action_forgetPasswordFragment_to_forgetPasswordOtpFragment, bundle, null);
                    }
                } else if (result.getStatus() == Status.ERROR) {
                    final ForgetPasswordViewModel viewModel1 = this$6.getViewModel();
                    final ResourceError error = result.getError();
                    // Only body errors are parsed for field messages; other error kinds leave the
                    // form errors and errorMessage untouched and rely on the binding update below.
                    if (error instanceof ResourceError.IoBodyError) {
                        final LogInPayload.LogInError logInError = (LogInPayload.LogInError) ApiError.Companion
                                .parse(((ResourceError.IoBodyError) error).getBody())
                                .getError();
                        if (logInError != null) {
                            final String phone = logInError.getPhone();
                            if (phone != null) {
                                // A phone error and a general message can both be present and are
                                // then both published, the first as a form validation error and
                                // the second as errorMessage.
                                viewModel1.errorEvents.setValue(new Event(new FormError.ServerValidationError(phone)));
                            }
                            final String general = logInError.getGeneral();
                            if (general != null) {
                                viewModel1.errorMessage.setValue(general);
                            }
                        }
                    }
                }
                // Runs for every status, including loading, so the binding always reflects the
                // latest resource whether or not navigation happened.
                this$6.getBinding().setResource(result);
                return;
            /**
             * OTP输入满4位时触发页面导航
             */
            case 6:
                final ForgetPasswordOtpViewModel this$7 = (ForgetPasswordOtpViewModel) target;
                final String value5 = (String) value;
                // The length must be exactly 4; shorter input and null do nothing, and each change
                // that leaves the code at four characters publishes another navigation event.
                if (value5 != null && value5.length() == 4) {
                    this$7.navigationEvents.setValue(new Event(Unit.INSTANCE));
                }
                return;
            case 7:
                final SignupOtpFragment this$8 = (SignupOtpFragment) target;
                final Resource verifyResource = (Resource) value;
                if (verifyResource.getStatus() == Status.SUCCESS) {
                    // The analytics event is logged before navigating, so it is recorded even if
                    // the navigation call throws.
                    this$8.getFirebaseAnalytics().logEvent((Bundle) new AuthInterceptor(4).bundle, "otp_validity_success");
                    final NavController findNavController5 = NavHostFragment.findNavController(this$8);
                    final String phone2 = this$8.getArgsDelegate().phone;
                    final Bundle arguments5 = new Bundle();
                    arguments5.putString("phone", phone2);
                    arguments5.putString("username", "TODO://");
                    findNavController5.navigate(R.id.action_signupOtpFragment_to_alriTecFragment, arguments5, null);
                } else if (verifyResource.getStatus() == Status.ERROR) {
                    this$8.getFirebaseAnalytics().logEvent((Bundle) new AuthInterceptor(4).bundle, "otp_validity_fail");
                    final SignupOtpViewModel viewModel2 = this$8.getViewModel();
                    final ResourceError error2 = verifyResource.getError();
                    // Body errors are split into an OTP field error and a general message; any
                    // other error is turned into a single resend message.
                    if (error2 instanceof ResourceError.IoBodyError) {
                        final VerifyPhonePayload.VerifyPhoneError verifyError = (VerifyPhonePayload.VerifyPhoneError) ApiError.Companion
                                .parseVerifyPhoneError(((ResourceError.IoBodyError) error2).getBody())
                                .getError();
                        if (verifyError != null) {
                            final String otp2 = verifyError.getOtp();
                            if (otp2 != null) {
                                viewModel2.mutableStatus.setValue(new Event(new FormError.ServerValidationError(otp2)));
                            }
                            final String general2 = verifyError.getGeneral();
                            if (general2 != null) {
                                viewModel2.mutableResendMessage.setValue(general2);
                            }
                        }
                    } else {
                        // A null error or a null message is published as an empty string, so
                        // observers of mutableResendMessage receive a value in every error case.
                        final SingleEventLiveData mutableResendMessage = viewModel2.mutableResendMessage;
                        String value6;
                        if (error2 != null) {
                            value6 = error2.getMessage();
                        } else {
                            value6 = null;
                        }
                        if (value6 == null) {
                            value6 = "";
                        }
                        mutableResendMessage.setValue(value6);
                    }
                }
                // The loading text is set before the resource so the binding shows the verifying
                // label whenever the resource is loading.
                this$8.getBinding().setLoadingText(this$8.getResources().getString(R.string.label_verifying_otp));
                this$8.getBinding().setResource(verifyResource);
                return;
            case 8:
                /**
                 * 处理注册欢迎页面用户信息更新
                 *
                 * 接收用户信息资源并更新到数据绑定中
                 */
                final SignupWelcomeFragment this$9 = (SignupWelcomeFragment) target;
                final Resource resource8 = (Resource) value;
                // The data can be null for loading or error resources, in which case the binding
                // receives a null user.
                this$9.getBinding().setUser((MiddlewareUser) resource8.getData());
                return;
            case 9:
                final DflContentFragment this$10 = (DflContentFragment) target;
                final Resource resource9 = (Resource) value;
                if (resource9.isSuccess()) {
                    final DflItem currentItem = this$10.getNavGraphViewModel().dflItem;
                    // A null item gives null, which is not Completed, so canBack is true; it is
                    // false only when the item is already Completed.
                    final boolean canBack = (currentItem != null ? currentItem.getStatus() : null) != DflItemStatus.Completed;
                    final DflItem currentItem2 = this$10.getNavGraphViewModel().dflItem;
                    NavDirections navDirections;
                    // Only the Tutorial type uses the tutorial completion action; a null item or
                    // any other type uses the content completion action.
                    if ((currentItem2 != null ? currentItem2.getType() : null) == DflItem.DflItemType.Tutorial) {
                        navDirections = (NavDirections) new ActionDflContentToDflTutorialComplete(canBack);
                    } else {
                        navDirections = (NavDirections) new ActionDflContentToDflContentComplete(canBack);
                    }
                    NavHostFragment.findNavController(this$10).navigate(navDirections);
                }
                // Executing pending bindings right away applies the loading state immediately
                // instead of on the next frame, even when navigation has just started.
                this$10.getBinding().setLoadingResource(resource9);
                this$10.getBinding().executePendingBindings();
                return;
            case 10:
                final ObbeLiaFragment this$11 = (ObbeLiaFragment) target;
                final Resource quizzesResource = (Resource) value;
                if (quizzesResource.isSuccess()) {
                    final ObbeLiaPagerAdapter adapter = this$11.getPagerAdapter();
                    // The adapter keeps the list object from the resource, which may be null, and
                    // is redrawn in full with notifyDataSetChanged.
                    adapter.quizzes = (List) quizzesResource.getData();
                    adapter.notifyDataSetChanged();
                    final ObbeLiaViewModel viewModel3 = this$11.getViewModel();
                    List data2;
                    // Null data counts as zero quizzes for the page count, so the count is never
                    // read from a null list.
                    if ((data2 = (List) quizzesResource.getData()) == null) {
                        data2 = CollectionsKt.emptyList();
                    }
                    final int n = data2.size();
                    final Integer value14 = (Integer) viewModel3.pageCount.getValue();
                    // The page count and navigation state are updated only when the count differs;
                    // for example, a stored count of 3 and five quizzes set 5 and call
                    // updateNavigationState, while five quizzes against a stored 5 change nothing.
                    if (value14 == null || value14.intValue() != n) {
                        viewModel3.pageCountData.setValue(n);
                        viewModel3.updateNavigationState();
                    }
                    final Collection data3 = (Collection) quizzesResource.getData();
                    // A successful load with null or empty data shows a long toast on every such
                    // emission.
                    if (data3 == null || data3.isEmpty()) {
                        Toast.makeText(this$11.requireContext(), "No quiz! Required to create/upload quizzes in admin panel!", Toast.LENGTH_LONG).show();
                    }
                }
                // Binds every resource, including loading and error ones, after any adapter
                // changes.
                this$11.getBinding().setResource(quizzesResource);
                return;
            case 11:
                final BradaNiaFragment this$12 = (BradaNiaFragment) target;
                final Resource bradaNiaResource = (Resource) value;
                if (bradaNiaResource.isSuccess()) {
                    // The item is marked Completed only after a successful result, and the
                    // returned LiveData is observed with the view lifecycle, so it stops when the
                    // fragment's view is destroyed.
                    this$12.getNavGraphViewModel()
                            .updateItemStatus(DflItemStatus.Completed)
                            .observe(this$12.getViewLifecycleOwner(), new ObserverDispatcher2(13, this$12));
                }
                // Pending bindings are flushed at once so the new resource state is drawn before
                // the next frame.
                this$12.getBinding().setResource(bradaNiaResource);
                this$12.getBinding().executePendingBindings();
                return;
            /**
             * 处理DFL预测试完成页面资源更新
             *
             * 接收资源对象并更新到数据绑定中，包括积分点数更新
             */
            case 12:
                final DflPreTestCompleteFragment this$13 = (DflPreTestCompleteFragment) target;
                final Resource completeResource = (Resource) value;
                if (completeResource != null) {
                    this$13.getBinding().setResource(completeResource);
                    final PointResponse point = (PointResponse) completeResource.getData();
                    if (point != null) {
                        // The point is bound only when data is present; otherwise the previously
                        // bound point value stays.
                        this$13.getBinding().setPoint(point.getPoint());
                    }
                }
                return;
            case 13:
                final BelraTraHomeFragment this$14 = (BelraTraHomeFragment) target;
                final Resource resource12 = (Resource) value;
                // Every emission, including loading and error ones, is logged before the UI is
                // updated.
                Logger.INSTANCE.log("BelraTraHomeFragm", resource12);
                final CategoryBudgetAdapter adapter2 = this$14.getCategoryAdapter();
                final ElneLioDetail detail = (ElneLioDetail) resource12.getData();
                // Missing detail or missing items give an empty list, so the adapter is cleared
                // rather than keeping stale rows.
                List items = detail != null ? detail.getItems() : null;
                if (items == null) {
                    items = CollectionsKt.emptyList();
                }
                adapter2.submitList(items);
                // The view model receives the whole resource after the list is submitted, so both
                // update from the same emission.
                this$14.getViewModel().setResource(resource12);
                return;
            case 14:
                final BelraTraHomeViewModel this$15 = (BelraTraHomeViewModel) target;
                final List list5 = (List) value;
                // The emitted list is not used; any change only triggers a fresh load.
                this$15.load();
                return;
            /**
             * 处理目标详情页面资源更新
             *
             * 目标已达成时导航到达成页面，并将目标数据和资源更新到视图模型中
             */
            case 15:
                final OngoingGoalDetailFragment this$16 = (OngoingGoalDetailFragment) target;
                final Resource goalResource = (Resource) value;
                final SavingGoal savingGoal = (SavingGoal) goalResource.getData();
                // Navigation happens only for a non-null goal whose status is Achieved, and the
                // goal id is passed under the goal_id key.
                if (savingGoal != null && savingGoal.getGoalStatus() == GoalStatus.Achieved) {
                    final long goalId = savingGoal.getGoalId();
                    final NavController findNavController = NavHostFragment.findNavController(this$16);
                    final Bundle arguments2 = new Bundle();
                    arguments2.putLong("goal_id", goalId);
                    findNavController.navigate(R.id.action_ongoingGoalDetailFragment_to_ongoingSyvoRixFragment, arguments2, null);
                }
                // The goal and resource are bound even when navigation was triggered, so this
                // screen stays current if the user comes back to it.
                this$16.getBinding().setSavingGoal((SavingGoal) goalResource.getData());
                this$16.getBinding().setResource(goalResource);
                return;
            /**
             * 处理目标达成页面资源更新
             *
             * 将目标数据更新到视图模型中
             */
            case 16:
                final OngoingSyvoRixFragment this$17 = (OngoingSyvoRixFragment) target;
                final Resource resource17 = (Resource) value;
                // Binds whatever data the resource holds, which is null for loading or error
                // states.
                this$17.getBinding().setSavingGoal((SavingGoal) resource17.getData());
                return;
            case 17:
                final GoalEntryViewModel this$18 = (GoalEntryViewModel) target;
                final Re21Icon re21Icon2 = (Re21Icon) value;
                final MutableLiveData canSave = this$18.canSave;
                // The emitted icon is not read directly; saving is allowed only when the name is
                // not blank and the icon input holds a value, re-evaluated on every icon change.
                final boolean b2 = Checks.isNotBlank(this$18.getNameInput().getValue()) && this$18.getIconInputView().getValue() != null;
                canSave.setValue(b2);
                return;
            case 18:
                final GoalEntryFormFragment this$19 = (GoalEntryFormFragment) target;
                final BigDecimal bigDecimal = (BigDecimal) value;
                // Only when the amount field has focus is the cursor moved to the end of its text,
                // so typing continues after reformatted input; the emitted amount is otherwise
                // ignored.
                if (this$19.getBinding().amountInputEditText.isFocused()) {
                    this$19.getBinding().amountInputEditText.setSelection(this$19.getBinding().amountInputEditText.length());
                }
                return;
            case 19:
                final GoalEntrySuccessFragment this$20 = (GoalEntrySuccessFragment) target;
                final Resource resource18 = (Resource) value;
                // Binds the user from the resource, which is null for loading or error states.
                this$20.getBinding().setUser((MiddlewareUser) resource18.getData());
                return;
            /**
             * 根据所选目标状态更新空列表提示文字
             */
            case 20:
                final GoalListFragment this$21 = (GoalListFragment) target;
                final GoalStatus goalStatus = (GoalStatus) value;
                // The empty view may not exist for this state; without it, or without its message
                // view, the message is left unchanged.
                final View viewForState = this$21.getBinding().mLoadingStateView.getViewForState(Re21LoadingStateView.ViewState.EMPTY);
                if (viewForState != null) {
                    final Re21TextView re21TextView = (Re21TextView) viewForState.findViewById(R.id.loading_view_empty_message_text_view);
                    if (re21TextView != null) {
                        // The message is built by inserting the label of the selected status into
                        // the empty-list string, so it changes whenever the status filter changes.
                        re21TextView.setText(this$21.getResources().getString(R.string.error_goal_list_empty, this$21.getResources().getString(goalStatus.getLabel())));
                    }
                }
                return;
            case 21:
                final SecurityQuestionFragment this$22 = (SecurityQuestionFragment) target;
                final SecurityQuestion selectedQuestion = (SecurityQuestion) value;
                // 第二个下拉列表排除第一个已选择的问题
                final SecurityQuestionAdapter securityQuestionAdapter = this$22.getQuestion2Adapter();
                final Resource resource19 = (Resource) this$22.getViewModel().getQuestion2Options().getValue();
                List data4 = null;
                if (resource19 != null) {
                    data4 = (List) resource19.getData();
                }
                if (data4 == null) {
                    data4 = CollectionsKt.emptyList();
                }
                // Keeps every option except the one whose id matches the selected question; for
                // example, options with ids 1, 2 and 3 and a selection with id 2 leave 1 and 3,
                // and a null selection keeps all three.
                final ArrayList list6 = new ArrayList();
                for (final Object next : (Iterable) data4) {
                    if (!(selectedQuestion != null && ((SecurityQuestion) next).getId() == selectedQuestion.getId())) {
                        list6.add(next);
                    }
                }
                // The adapter is cleared and refilled in full on each selection, so it never holds
                // duplicates left over from an earlier selection.
                securityQuestionAdapter.clear();
                securityQuestionAdapter.addAll((Collection) list6);
                securityQuestionAdapter.notifyDataSetChanged();
                final AutoCompleteTextView questionInput = this$22.getBinding().questionDropdown;
                String question = null;
                if (selectedQuestion != null) {
                    question = selectedQuestion.getQuestion();
                }
                // Passing false to setText sets the dropdown's text without filtering its
                // suggestions.
                questionInput.setText((CharSequence) question, false);
                final View answerInputLayout = this$22.getBinding().answerLayout;
                // The answer field is hidden with GONE until a question is selected and shown with
                // VISIBLE afterwards.
                answerInputLayout.setVisibility(selectedQuestion == null ? 8 : 0);
                return;
            case 22:
                final LanguageSettingFragment this$23 = (LanguageSettingFragment) target;
                final List languages = (List) value;
                // The list is submitted first, then the saved language is selected in the
                // adapter's selection tracker.
                this$23.getAdapter().submitList(languages);
                final LanguageSettingAdapter value7 = this$23.getAdapter();
                final LanguageSettingViewModel languageViewModel = (LanguageSettingViewModel) this$23.viewModel.getValue();
                Re21Language selectedLanguage = null;
                for (final Re21Language language : Re21Language.values()) {
                    // Matches the saved language code against each Re21Language value, taking the
                    // first match in enum order.
                    if (Objects.equals(language.getLanguageCode(), languageViewModel.prefs.getSavedLanguageCode())) {
                        selectedLanguage = language;
                        break;
                    }
                }
                // When no value matches the saved code, Myanmar is selected.
                if (selectedLanguage == null) {
                    selectedLanguage = Re21Language.Myanmar;
                }
                final long longId = selectedLanguage.longId();
                final ItemSelector selector = value7.selectionTracker;
                if (selector != null) {
                    // Clearing before selecting leaves at most one language selected; with no
                    // selection tracker both steps are skipped.
                    selector.clear();
                }
                final ItemSelector selector2 = value7.selectionTracker;
                if (selector2 != null) {
                    selector2.setSelected(true, longId);
                }
                return;
            case 23:
                final EditAccountFragment this$24 = (EditAccountFragment) target;
                final Resource stateResource = (Resource) value;
                // Items are set only when a non-null list is present; a null resource or null data
                // leaves the current items in place.
                if ((stateResource != null ? (List) stateResource.getData() : null) != null) {
                    this$24.getBinding().countryLayout.setItems((List) stateResource.getData());
                    // Selection is applied after the items are set, so the selection is made
                    // against the new list.
                    this$24.setStateSelection();
                }
                return;
            default:
                // Every caseId not listed above ends here, and the target must be an
                // EditAccountViewModel.
                final EditAccountViewModel this$25 = (EditAccountViewModel) target;
                final RegionState regionState = (RegionState) value;
                // Any region change clears the township input, so a township chosen for the
                // previous region is not kept.
                this$25.townshipInput.setValue(null);
                return;
        }
    }
}
