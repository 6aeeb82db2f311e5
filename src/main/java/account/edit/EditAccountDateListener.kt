/*
 * Fragment-result callback that, for the date key only, reads the serialized LocalDate from the
 * bundle and shows it in the birth-date input.
 */
package account.edit

import android.os.Bundle
import io.re21.ui.user.account.edit.EditAccountFragment
import java.time.LocalDate

class EditAccountDateListener(val fragment: EditAccountFragment) :
    (String, Bundle) -> Unit {
    override fun invoke(key: String, bundle: Bundle) {
        if (key == "keys.DATE") {
            val date = bundle.getSerializable("args.DATE") as LocalDate
            fragment.binding.birthDateInput.date = date
        }
    }
}
