package params

import android.os.Bundle

/** Holds the parameter bundle of one analytics event (kind: how many parameters it is sized for). */
class BundleHolder(val kind: Int) {
    val bundle: Any = Bundle(kind)
}
