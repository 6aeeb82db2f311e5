/*
 * Holds one quiz page's state as four nullable LiveData pairs: the quiz, its page number, a
 * checked flag and the selected option. Each read-only property returns its mutable backing field,
 * so updates go through the Data fields.
 */
package io.re21.ui.dfl.quiz.page

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import io.re21.vo.dfl.ObbeLia
import io.re21.vo.dfl.ObbeLiaOption

class ObbeLiaPageViewModel : ViewModel() {

    val quizData = MutableLiveData<ObbeLia?>()

    val quizLive: LiveData<ObbeLia?> get() = quizData

    val pageNumberData = MutableLiveData<Int?>()

    val pageNumberLive: LiveData<Int?> get() = pageNumberData

    val checkedData = MutableLiveData<Boolean?>()

    val checkedLive: LiveData<Boolean?> get() = checkedData

    val selectedOptionData = MutableLiveData<ObbeLiaOption?>()
    
    val selectedOptionLive: LiveData<ObbeLiaOption?> get() = selectedOptionData

}
