/*
 * Callback interface whose single method receives one string value.
 */
package app.callbacks;

public interface StringCallback {
    void accept(String otp);
}
