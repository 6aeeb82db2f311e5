/*
 * Holds a language in mLanguage, leaves setLanguage to subclasses, and observes no fields.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import io.re21.vo.Re21Language;

public abstract class LanguageBinding extends ViewDataBinding {
    public static final int DEFAULT_ID = 0;

    public Re21Language mLanguage;

    public abstract void setLanguage(Re21Language re21Language);

    public LanguageBinding(View view, Object obj) {
        super(obj, view, 0);
    }
}
