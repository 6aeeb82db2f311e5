package io.re21.ui.widgets

import android.content.Context
import android.util.AttributeSet
import com.google.android.material.appbar.AppBarLayout

open class Re21AppBarLayout(context: Context, attrs: AttributeSet?) : AppBarLayout(context, attrs)
