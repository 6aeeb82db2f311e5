package settings

import androidx.lifecycle.Observer

/**
 * Observes the allow-contact update so that its request runs while the settings show; the user it
 * saves reaches the screen through the stored user, so each result needs nothing more here.
 */
class SettingObserver : Observer<Any?> {
    override fun onChanged(value: Any?) = Unit
}
