/*
 * Material toolbar subclassed without changes; it has only the context-and-attributes constructor.
 */
package io.re21.ui.widgets

import android.content.Context
import android.util.AttributeSet
import com.google.android.material.appbar.MaterialToolbar

class Re21Toolbar(context: Context, attrs: AttributeSet?) : MaterialToolbar(context, attrs)
