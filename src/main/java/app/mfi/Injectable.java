/*
 * A component that performs injection when called, taking no arguments.
 */
package app.mfi;

public interface Injectable {
	void inject();
}
