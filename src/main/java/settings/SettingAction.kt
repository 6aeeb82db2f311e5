package settings

/** Taps on the rows of the settings screen. */
sealed class SettingAction {
    object OpenProfile : SettingAction()
    object UpdateEmail : SettingAction()
    object UpdatePassword : SettingAction()
    object OpenLanguage : SettingAction()
    object SignOut : SettingAction()
}
