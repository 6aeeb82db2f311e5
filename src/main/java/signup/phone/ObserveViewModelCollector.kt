/*
 * Watches the fragment view model's page range and shows it as a pager label and a progress bar.
 * Emissions whose range is unchanged are skipped.
 */
package signup.phone

import io.re21.R
import io.re21.ui.authentication.signup.phone.SignupPhoneFragment
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

class ObserveViewModelCollector(private val fragment: SignupPhoneFragment) {
    suspend operator fun invoke() {
        fragment.viewModel.uiState
            .map { it.pageRange }
            .distinctUntilChanged()
            .collect { (currentPageNumber, totalPage) ->
                fragment.binding.messageText.text =
                    fragment.getString(R.string.label_pager_number, currentPageNumber, totalPage)
                // max is set before progress because a progress bar clamps progress to the current
                // max.
                fragment.binding.progressIndicator.max = totalPage
                fragment.binding.progressIndicator.progress = currentPageNumber
            }
    }
}
