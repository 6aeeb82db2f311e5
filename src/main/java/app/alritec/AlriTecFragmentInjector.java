/*
 * The injection entry point that the fragment base casts its generated component to. It takes no
 * arguments.
 */
package app.alritec;

public interface AlriTecFragmentInjector {
	void inject();
}
