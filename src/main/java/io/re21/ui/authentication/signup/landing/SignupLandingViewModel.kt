/*
 * Holds no state; the landing fragment gets it only through viewModels().
 */
package io.re21.ui.authentication.signup.landing

import androidx.lifecycle.ViewModel

class SignupLandingViewModel() : ViewModel(){

}
