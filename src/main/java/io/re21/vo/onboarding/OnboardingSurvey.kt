/*
 * Holds an onboarding survey made of results, questions and a welcome screen, filled by Gson from
 * the JSON keys named in the b_2 alias of SerializedName and passed between Android components as
 * a Parcelable. Each class writes its fields in writeToParcel, and its CREATOR reads them back in
 * the same order. A nested object is written by its own writeToParcel and read by its own CREATOR,
 * so the whole survey forms one flat sequence in the parcel. Nullable lists, ints and objects are
 * preceded by an int presence flag: 0 for null and 1 otherwise. The Result enum maps each outcome
 * onto the preferences enum through toPref.
 */
package io.re21.vo.onboarding

import android.os.Parcel
import android.os.Parcelable
import io.re21.prefs.onboarding.PrefOnboardingSurvey
import com.google.gson.annotations.SerializedName as b_2

/**
 * All three parts are nullable, so a key missing from the JSON leaves its field null, and each
 * part gets its own presence flag in the parcel.
 */
data class OnboardingSurvey(
    @b_2("results") private val surveyResults: List<OnboardingSurveyResult>?,
    @b_2("questions") private val surveyQuestions: List<OnboardingSurveyQuestion>?,
    @b_2("welcome") private val welcome: Welcome?
) : Parcelable {

    data class OnboardingSurveyResult(
        @b_2("answers") private val answers: List<String>?,
        @b_2("button_text") private val buttonText: String?,
        @b_2("title") private val title: String?,
        @b_2("subtitle") private val subtitle: String?,
        @b_2("result") private val result: Result?
    ) : Parcelable {

        /**
         * The b_2 names bind the JSON strings "positive" and "negative" to these constants. The
         * parcel stores the constant name instead, such as "Positive", so renaming a constant
         * changes the parcel contents but not the JSON mapping.
         */
        enum class Result {
            @b_2("positive")
            Positive {
                override fun toPref() = PrefOnboardingSurvey.PrefOnboardingSurveyResult.PrefResult.POSITIVE
            },

            @b_2("negative")
            Negative {
                override fun toPref() = PrefOnboardingSurvey.PrefOnboardingSurveyResult.PrefResult.NEGATIVE
            };

            /**
             * Each constant supplies its own mapping, so any new constant must implement toPref as
             * well.
             */
            abstract fun toPref(): PrefOnboardingSurvey.PrefOnboardingSurveyResult.PrefResult

            companion object
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<OnboardingSurveyResult> {
                // Reads the answers, button text, title and subtitle in write order, then the
                // result flag. When the flag is nonzero, it reads the stored name and passes it to
                // valueOf, which throws if the name matches no constant.
                override fun createFromParcel(parcel: Parcel) = OnboardingSurveyResult(
                    parcel.createStringArrayList(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() != 0) Result.valueOf(parcel.readString()!!) else null
                )

                override fun newArray(size: Int) = arrayOfNulls<OnboardingSurveyResult>(size)
            }
        }

        override fun describeContents() = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeStringList(answers)
            parcel.writeString(buttonText)
            parcel.writeString(title)
            parcel.writeString(subtitle)
            // A null result is written as 0 alone. A present one is written as 1 and then the
            // constant name, such as 1 followed by "Negative".
            result.let {
                if (it == null) {
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    parcel.writeString(it.name)
                }
            }
        }
    }

    data class OnboardingSurveyQuestion(
        @b_2("answers") private val answers: List<OnboardingSurveyAnswer>?,
        @b_2("id") private val id: Int?,
        @b_2("question") private val question: String?
    ) : Parcelable {

        data class OnboardingSurveyAnswer(
            @b_2("id") private val id: String?,
            @b_2("answer") private val answer: String?
        ) : Parcelable {

            companion object {
                @JvmField
                val CREATOR = object : Parcelable.Creator<OnboardingSurveyAnswer> {
                    override fun createFromParcel(parcel: Parcel) = OnboardingSurveyAnswer(
                        parcel.readString(),
                        parcel.readString()
                    )

                    override fun newArray(size: Int) = arrayOfNulls<OnboardingSurveyAnswer>(size)
                }
            }

            override fun describeContents() = 0

            /**
             * Writes id and then answer, the order in which createFromParcel reads them back.
             */
            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeString(id)
                parcel.writeString(answer)
            }
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<OnboardingSurveyQuestion> {
                // Mirrors writeToParcel: the answers flag, count and entries come first, then the
                // id flag and value, then the question text. For example, null answers and id 5
                // are read as 0, then 1 and 5, then the string.
                override fun createFromParcel(parcel: Parcel) = OnboardingSurveyQuestion(
                    if (parcel.readInt() != 0) {
                        parcel.readInt().let { size ->
                            ArrayList<OnboardingSurveyAnswer>(size).apply {
                                // Each answer is read by its own CREATOR from this same parcel and
                                // uses up its two strings before the next answer is read.
                                repeat(size) { add(OnboardingSurveyAnswer.CREATOR.createFromParcel(parcel)) }
                            }
                        }
                    } else {
                        null
                    },
                    if (parcel.readInt() != 0) {
                        parcel.readInt()
                    } else {
                        null
                    },
                    parcel.readString()
                )

                override fun newArray(size: Int) = arrayOfNulls<OnboardingSurveyQuestion>(size)
            }
        }

        override fun describeContents() = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            answers.let {
                if (it == null) {
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    parcel.writeInt(it.size)
                    it.forEach { answer -> answer.writeToParcel(parcel, flags) }
                }
            }
            // Because id is an Int?, the flag is what tells null apart from any real value, 0
            // included.
            id.let {
                if (it == null) {
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    parcel.writeInt(it)
                }
            }
            parcel.writeString(question)
        }
    }

    data class Welcome(
        @b_2("button_text") private val buttonText: String?,
        @b_2("title") private val title: String?,
        @b_2("subtitle") private val subtitle: String?
    ) : Parcelable {

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<Welcome> {
                override fun createFromParcel(parcel: Parcel) = Welcome(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString()
                )

                override fun newArray(size: Int) = arrayOfNulls<Welcome>(size)
            }
        }

        override fun describeContents() = 0

        /**
         * Writes the three strings in the order Welcome's createFromParcel reads them.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(buttonText)
            parcel.writeString(title)
            parcel.writeString(subtitle)
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<OnboardingSurvey> {
            // Reads the results list, the questions list and the welcome in the order
            // writeToParcel emits them, each behind its flag. Reading them in any other order
            // would shift every later read.
            override fun createFromParcel(parcel: Parcel) = OnboardingSurvey(
                if (parcel.readInt() != 0) {
                    parcel.readInt().let { size ->
                        ArrayList<OnboardingSurveyResult>(size).apply {
                            // The loop runs exactly the stored count of times, so each result's
                            // fields are fully read before the next result starts.
                            repeat(size) { add(OnboardingSurveyResult.CREATOR.createFromParcel(parcel)) }
                        }
                    }
                } else {
                    null
                },
                if (parcel.readInt() != 0) {
                    parcel.readInt().let { size ->
                        ArrayList<OnboardingSurveyQuestion>(size).apply {
                            repeat(size) { add(OnboardingSurveyQuestion.CREATOR.createFromParcel(parcel)) }
                        }
                    }
                } else {
                    null
                },
                if (parcel.readInt() != 0) {
                    // Welcome has no length prefix, because its CREATOR reads exactly its three
                    // strings.
                    Welcome.CREATOR.createFromParcel(parcel)
                } else {
                    null
                }
            )

            override fun newArray(size: Int) = arrayOfNulls<OnboardingSurvey>(size)
        }
    }

    override fun describeContents() = 0

    // Each nullable value is preceded by a presence flag; lists are written as their size followed by the elements.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        surveyResults.let {
            if (it == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                // The count follows the flag. For example, two results are written as 1, then 2,
                // then each result's fields in turn.
                parcel.writeInt(it.size)
                // List elements have no flag of their own; only the whole list does.
                it.forEach { result -> result.writeToParcel(parcel, flags) }
            }
        }
        surveyQuestions.let {
            if (it == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(it.size)
                it.forEach { question -> question.writeToParcel(parcel, flags) }
            }
        }
        welcome.let {
            if (it == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                it.writeToParcel(parcel, flags)
            }
        }
    }
}
