package params

import android.os.Bundle

/**
 * Builds the parameter bundle of one analytics event (kind: how many parameters it is sized for);
 * param adds one text parameter.
 */
class AuthInterceptor(val kind: Int) {
    @JvmField
    val bundle: Any = Bundle(kind)

    fun param(key: String, value: String) = (bundle as Bundle).putString(key, value)
}
