/*
 * Drives the account-creation form: it inflates the binding, binds the view model, prefills the
 * phone number and passwords from navigation arguments, and feeds dropdown options and per-field
 * error streams into the layouts. The view model is found lazily: the fragment is its own store
 * owner, and its store, creation extras and factory are all resolved from one shared lazy owner
 * when viewModel is first read. Terms-of-service links are rewired to run an in-app action instead
 * of opening a URL. Registration results arrive through onRegisterResult, which navigates on
 * success or spreads server field errors onto the view model's error streams.
 */
package io.re21.ui.authentication.signup.account

import android.net.Uri
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.text.style.URLSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.text.HtmlCompat
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.core.os.bundleOf
import androidx.navigation.NavArgsLazy
import androidx.navigation.fragment.findNavController
import app.net.Event
import app.validation.FormError
import com.google.gson.Gson
import com.google.gson.JsonParser
import io.re21.common.data.api.middleware.payloads.authenticaiton.RegisterPayload
import io.re21.vo.Resource
import io.re21.vo.ResourceError
import io.re21.vo.Status

import com.google.android.material.snackbar.Snackbar

import app.observer.EventObserver

import io.re21.R
import app.databinding.SignupAccountBinding as SignupAccountFragmentBinding
import io.re21.ui.widgets.imageinput.ImagePickerLifecycleObserver
import io.re21.util.AutoClearedValue
import io.re21.vo.Image

import kotlin.LazyThreadSafetyMode

import kotlinx.coroutines.launch

import signupaccount.NavigateToTosAction
import signupaccount.SignupAccountFragmentArgs
import signupaccount.SignupAccountFragmentBase
import signupaccount.SignupActionHandler
import signupaccount.TosCheckedChangeListener
import signupaccount.LocationRationaleCollector
import signupaccount.observeViewModelCoroutine

import app.datepicker.CallbackClickableSpan

class SignupAccountFragment : SignupAccountFragmentBase() {

    var snackbar: Snackbar? = null

    /**
     * Assigned in onCreateView, which runs before any code in onViewCreated reads it.
     */
    var binding by AutoClearedValue<SignupAccountFragmentBinding>(this)

    /**
     * The same Lazy owner is handed to the store, extras and factory providers, so all three
     * resolve one owner. NONE skips synchronization and expects access from a single thread.
     */
    val viewModel: SignupAccountViewModel by lazy(
        LazyThreadSafetyMode.NONE,
        StoreOwnerProvider(OwnerProvider(this))
    ).let { owner ->
        createViewModelLazy(
            SignupAccountViewModel::class,
            ViewModelStoreProvider(owner),
            CreationExtrasProvider(owner),
            ViewModelFactoryProvider(this, owner)
        )
    }

    /**
     * Reading navArgs throws IllegalStateException through ArgumentsProvider when the fragment has
     * no arguments bundle.
     */
    private val navArgs by NavArgsLazy(SignupAccountFragmentArgs::class, ArgumentsProvider(this))

    /**
     * Lazy because requireActivity() needs an attached activity. It also lets imageResultListener,
     * declared below, be initialized before this first read, since an eager initializer here would
     * run while that property is still null.
     */
    val imagePickerObserver by lazy {
        ImagePickerLifecycleObserver(
            "signup-profile-image",
            this, requireActivity().activityResultRegistry,
            imageResultListener
        )
    }

    private val imageResultListener = object : ImagePickerLifecycleObserver.ImageResultListener {
        override fun onImagePicked(uri: Uri) {
            val image = Image.fromUri(uri)
            // Writes only when the picked image differs from the current one by equals, so
            // observers are not re-notified for the same image.
            if (viewModel.imageInput.value == null || viewModel.imageInput.value != image) {
                viewModel.imageInput.value = image
            }
        }

        // Errors and cancellations leave the current image as it is.
        override fun onError(e: String) {
        }

        override fun onCancel() {
        }
    }

    override fun isAuthRequired() = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = SignupAccountFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Dismisses any visible snackbar so it does not stay on screen after the fragment pauses.
     */
    override fun onPause() {
        snackbar?.dismiss()
        super.onPause()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        super.onViewCreated(view, savedInstanceState)

        binding.apply {
            setViewModel(this@SignupAccountFragment.viewModel)
            // Without a lifecycle owner, the layout's data-bound LiveData expressions would not
            // update.
            lifecycleOwner = viewLifecycleOwner
        }

        // prefill the form with the values from the navigation arguments
        val args = navArgs
        val phoneNumber = args.phoneNumber

        viewModel.apply {
            // The "+" is added only when missing: an argument of "12345" is stored as "+12345",
            // and "+12345" is stored unchanged.
            if (phoneNumberInput.value == null || phoneNumberInput.value != phoneNumber) {
                phoneNumberInput.value = if (!phoneNumber.startsWith("+")) "+$phoneNumber" else phoneNumber
            }
            password = args.password
            confirmPassword = args.confirmPassword
        }

        // Registered on the activity's lifecycle, not on the view's, so the picker's result
        // registration follows the activity.
        requireActivity().lifecycle.addObserver(imagePickerObserver)

        // A null resource or null data clears the dropdown to an empty list.
        viewModel.genders.observe(viewLifecycleOwner) { resource ->
            binding.dropdownLayout.setItems(resource?.data.orEmpty())
        }

        binding.termsCheckBox.setOnCheckedChangeListener(
            TosCheckedChangeListener(this@SignupAccountFragment)
        )

        val tosTextView: TextView = binding.termsText
        val html = resources.getString(R.string.label_signup_tos_accepted)
        val linkAction = NavigateToTosAction(this@SignupAccountFragment)
        val text = HtmlCompat.fromHtml(html, HtmlCompat.FROM_HTML_MODE_LEGACY)
        val builder = SpannableStringBuilder(text)
        // Collects every URLSpan over the whole converted HTML text.
        val urls = builder.getSpans(0, text.length, URLSpan::class.java)
        // replace the plain URL spans so that the links run the in-app action
        for (span in urls) {
            val spanStart = builder.getSpanStart(span)
            val spanEnd = builder.getSpanEnd(span)
            val spanFlags = builder.getSpanFlags(span)
            // The new span takes the old span's range and flags, so the same text stays tappable
            // but runs NavigateToTosAction. The old span is removed after the new one is attached.
            builder.setSpan(CallbackClickableSpan(linkAction), spanStart, spanEnd, spanFlags)
            builder.removeSpan(span)
        }
        tosTextView.text = builder
        // LinkMovementMethod is what lets clickable spans in a TextView receive taps.
        tosTextView.movementMethod = LinkMovementMethod.getInstance()

        viewModel.accountEventsView.observe(
            viewLifecycleOwner,
            EventObserver(SignupActionHandler(this@SignupAccountFragment))
        )

        // Each error stream drives its own layout. Phone errors go to the non-editable phone
        // field.
        observeFormErrors(viewModel.nameErrorsView, binding.userNameLayout)
        observeFormErrors(viewModel.genderErrorsView, binding.dropdownLayout)
        observeFormErrors(viewModel.dateErrorsView, binding.dateLayout)
        observeFormErrors(viewModel.phoneErrorsView, binding.uneditableLayout)
        observeFormErrors(viewModel.stateErrorsView, binding.secondDropdownLayout)
        observeFormErrors(viewModel.townshipErrorsView, binding.thirdDropdownLayout)

        viewModel.stateOptions.observe(viewLifecycleOwner) { resource ->
            binding.secondDropdownLayout.setItems(resource?.data.orEmpty())
        }
        viewModel.townshipOptions.observe(viewLifecycleOwner) { resource ->
            binding.thirdDropdownLayout.setItems(resource?.data.orEmpty())
        }

        // Runs in the view's lifecycle scope, so the collection is cancelled when the view is
        // destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            observeViewModelCoroutine(Lifecycle.State.STARTED, this@SignupAccountFragment)
        }
    }

    suspend fun locationRationaleCollector() = LocationRationaleCollector(this).invokeSuspend()

    /**
     * The new account goes on to the welcome page; a refused one shows the server's reason on the
     * name field or as a message.
     */
    fun onRegisterResult(resource: Resource<*>?) {
        // A null result changes nothing, not even the binding.
        if (resource == null) return
        if (resource.status == Status.SUCCESS) {
            findNavController().navigate(R.id.action_signupAccountFragment_to_signupWelcomeFragment, bundleOf("hideAppBar" to true))
        } else if (resource.status == Status.ERROR) {
            val error = resource.error
            // Only an IoBodyError is parsed. Its body's "error" object is read as RegisterError,
            // and any failure (invalid JSON, a non-object body) yields null. For example, a body
            // with "error" holding name "taken" shows "taken" on the name field.
            val fields = (error as? ResourceError.IoBodyError)?.let {
                runCatching {
                    Gson().fromJson(JsonParser.parseString(it.body).asJsonObject.get("error"), RegisterPayload.RegisterError::class.java)
                }.getOrNull()
            }
            fields?.name?.let { viewModel.nameErrors.value = Event(FormError.ServerValidationError(it)) }
            fields?.phone?.let { viewModel.phoneErrors.value = Event(FormError.ServerValidationError(it)) }
            fields?.gender?.let { viewModel.genderErrors.value = Event(FormError.ServerValidationError(it)) }
            // The message is the server's general text, otherwise the error's user message,
            // otherwise an empty string. It is emitted on every error.
            viewModel.toastEvents.value = fields?.general ?: error?.userMessage.orEmpty()
        }
        // Every non-null status reaches the binding, including loading.
        binding.setResource(resource)
    }
}
