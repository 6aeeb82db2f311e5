/*
 * Exposes the code and state values of an authorization response.
 */
package auth.oidc;

public interface AuthResponseFields {
    String getCode();

    String getState();
}
