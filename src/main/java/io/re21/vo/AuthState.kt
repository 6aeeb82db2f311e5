package io.re21.vo

/** Whether a user is signed in; kept in the preferences by its name. */
enum class AuthState {
    LOGGED_IN,
    LOGGED_OUT;

    val isLoggedIn: Boolean get() = this == LOGGED_IN
}
