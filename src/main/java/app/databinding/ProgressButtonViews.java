/*
 * Plain holder for four views of a progress-button layout: a constraint-layout root, a primary and
 * a secondary button, and a progress indicator. The constructor sets each one once and exposes it
 * as a final field, with no null checks.
 */
package app.databinding;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.progressindicator.CircularProgressIndicator;

import io.re21.ui.widgets.Re21Button;

public final class ProgressButtonViews {
  public final ConstraintLayout root;

  public final Re21Button primaryButton;

  public final CircularProgressIndicator progressIndicator;

  public final Re21Button secondaryButton;

  public ProgressButtonViews(final ConstraintLayout root, final Re21Button primaryButton,
                      final CircularProgressIndicator progressIndicator, final Re21Button secondaryButton) {
    this.root = root;
    this.primaryButton = primaryButton;
    this.progressIndicator = progressIndicator;
    this.secondaryButton = secondaryButton;
  }
}
