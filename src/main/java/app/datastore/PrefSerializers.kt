/*
 * DataStore serializers for four proto preference messages; each parses with the message's own
 * parser, writes with its own writer, and turns a parse failure into CorruptionException, which
 * lets DataStore's corruption handler, if one is set, replace the data.
 */
package app.datastore

import androidx.datastore.core.CorruptionException
import androidx.datastore.core.Serializer
import com.google.protobuf.InvalidProtocolBufferException
import io.re21.prefs.TokenPreferences
import io.re21.prefs.UserPreferences
import io.re21.prefs.onboarding.OnboardingSurveyPreferences
import io.re21.prefs.onboarding.OnboardingSurveyUserAnswerPreferences
import java.io.InputStream
import java.io.OutputStream

// The proto DataStores' serializers: a file that can't be parsed is reported as corrupt, an absent
// one reads as the message's default instance.

object UserPreferencesSerializer : Serializer<UserPreferences> {
    /**
     * Returned when the file doesn't exist yet, with every field at its proto default.
     */
    override val defaultValue: UserPreferences = UserPreferences.getDefaultInstance()

    override suspend fun readFrom(input: InputStream): UserPreferences =
        try {
            // parseFrom reads the stream to its end; an empty file parses as the default instance.
            UserPreferences.parseFrom(input)
        } catch (exception: InvalidProtocolBufferException) {
            // Other IOExceptions are not caught and reach the DataStore reader unchanged.
            throw CorruptionException("Cannot read proto.", exception)
        }

    /**
     * Writes the serialized bytes only; DataStore handles the temporary file and closes the
     * stream.
     */
    override suspend fun writeTo(t: UserPreferences, output: OutputStream) = t.writeTo(output)
}

object TokenPreferencesSerializer : Serializer<TokenPreferences> {
    /**
     * Same handling as UserPreferencesSerializer, for the token message.
     */
    override val defaultValue: TokenPreferences = TokenPreferences.getDefaultInstance()

    override suspend fun readFrom(input: InputStream): TokenPreferences =
        try {
            TokenPreferences.parseFrom(input)
        } catch (exception: InvalidProtocolBufferException) {
            throw CorruptionException("Cannot read proto.", exception)
        }

    override suspend fun writeTo(t: TokenPreferences, output: OutputStream) = t.writeTo(output)
}

object OnboardingSurveyPreferencesSerializer : Serializer<OnboardingSurveyPreferences> {
    /**
     * Same handling, for the onboarding survey message.
     */
    override val defaultValue: OnboardingSurveyPreferences = OnboardingSurveyPreferences.getDefaultInstance()

    override suspend fun readFrom(input: InputStream): OnboardingSurveyPreferences =
        try {
            OnboardingSurveyPreferences.parseFrom(input)
        } catch (exception: InvalidProtocolBufferException) {
            throw CorruptionException("Cannot read proto.", exception)
        }

    override suspend fun writeTo(t: OnboardingSurveyPreferences, output: OutputStream) = t.writeTo(output)
}

object OnboardingSurveyUserAnswerPreferencesSerializer : Serializer<OnboardingSurveyUserAnswerPreferences> {
    /**
     * Same handling, for the survey answers message.
     */
    override val defaultValue: OnboardingSurveyUserAnswerPreferences =
        OnboardingSurveyUserAnswerPreferences.getDefaultInstance()

    override suspend fun readFrom(input: InputStream): OnboardingSurveyUserAnswerPreferences =
        try {
            OnboardingSurveyUserAnswerPreferences.parseFrom(input)
        } catch (exception: InvalidProtocolBufferException) {
            throw CorruptionException("Cannot read proto.", exception)
        }

    override suspend fun writeTo(t: OnboardingSurveyUserAnswerPreferences, output: OutputStream) = t.writeTo(output)
}
