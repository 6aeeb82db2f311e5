package io.re21.ui.authentication.signup.tos

import androidx.lifecycle.ViewModel
import io.re21.vo.Re21LanguageHelper

/**
 * View model of the terms-of-service page of sign-up; it holds the language helper the page is
 * shown in.
 */
class SignupTosViewModel(@JvmField val languageHelper: Re21LanguageHelper) : ViewModel()
