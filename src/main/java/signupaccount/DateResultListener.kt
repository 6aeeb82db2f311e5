/*
 * A fragment-result callback that copies the LocalDate under "args.DATE" into the signup date
 * input; it ignores all keys except "keys.DATE".
 */
package signupaccount

import android.os.Bundle
import io.re21.ui.authentication.signup.account.SignupAccountFragment
import java.time.LocalDate

class DateResultListener(private val fragment: SignupAccountFragment) : (String, Bundle) -> Unit {
    override fun invoke(key: String, bundle: Bundle) {
        if (key == "keys.DATE") {
            val date = bundle.getSerializable("args.DATE") as LocalDate
            fragment.binding.dateInput.date = date
        }
    }
}
