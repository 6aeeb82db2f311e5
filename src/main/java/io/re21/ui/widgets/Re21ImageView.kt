package io.re21.ui.widgets

import android.content.Context
import android.util.AttributeSet
import com.google.android.material.imageview.ShapeableImageView
import io.re21.R

/**
 * An image view that can keep its size to an aspect ratio (width / height): the dominant
 * measurement is kept and the other one follows from the ratio.
 */
open class Re21ImageView(context: Context, attrs: AttributeSet?) : ShapeableImageView(context, attrs) {

    var aspectRatio = 1f
        set(value) {
            field = value
            requestLayout()
        }

    var aspectRatioEnabled = false
        set(value) {
            field = value
            requestLayout()
        }

    var dominantMeasurement = MEASUREMENT_WIDTH
        set(value) {
            field = value
            requestLayout()
        }

    init {
        val ta = context.obtainStyledAttributes(attrs, R.styleable.Re21ImageView, 0, 0)
        aspectRatio = ta.getFloat(R.styleable.Re21ImageView_aspectRatio, 1f)
        aspectRatioEnabled = ta.getBoolean(R.styleable.Re21ImageView_aspectRatioEnabled, false)
        dominantMeasurement = ta.getInt(R.styleable.Re21ImageView_dominantMeasurement, MEASUREMENT_WIDTH)
        ta.recycle()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        if (!aspectRatioEnabled || aspectRatio <= 0f) return
        if (dominantMeasurement == MEASUREMENT_HEIGHT) {
            val height = measuredHeight
            setMeasuredDimension((height * aspectRatio).toInt(), height)
        } else {
            val width = measuredWidth
            setMeasuredDimension(width, (width / aspectRatio).toInt())
        }
    }

    companion object {
        const val MEASUREMENT_WIDTH = 0
        const val MEASUREMENT_HEIGHT = 1
    }
}
