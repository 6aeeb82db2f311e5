/*
 * Binding adapters that load images into a Re21ImageView through Glide, and that tint the image
 * from a colour resource. Each loader picks a source, sets the placeholder and error drawables and
 * hands the request to Glide.
 */
package app.binding;

import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;
import androidx.core.widget.ImageViewCompat;
import androidx.swiperefreshlayout.widget.CircularProgressDrawable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

import io.re21.ui.widgets.Re21ImageView;
import io.re21.vo.Image;

import kotlin.jvm.internal.Intrinsics;

public final class ImageBindings {
	public static void loadImage(Re21ImageView re21ImageView, Image image, Drawable placeholderDrawable, Drawable errorDrawable) {
		Intrinsics.checkNotNullParameter(re21ImageView, "<this>");
		RequestManager requestManager = Glide.with(re21ImageView);
		Object source;
		// The source is chosen in order uri, then url, then an empty string; e.g. an image with no
		// uri but url "a.png" loads "a.png", and a null image loads the empty string.
		if (image == null || (source = image.getUri()) == null) {
			source = image != null ? image.getUrl() : null;
			if (source == null) {
				source = "";
			}
		}
		requestManager.asDrawable().load(source).placeholder(placeholderDrawable).error(errorDrawable).into(re21ImageView);
	}

	public static void loadImageWithSpinner(Re21ImageView re21ImageView, String str, Drawable placeholderDrawable, Drawable errorDrawable, Boolean bool) {
		Intrinsics.checkNotNullParameter(re21ImageView, "<this>");
		// Only an explicit TRUE swaps in the spinner; null or FALSE keeps the given placeholder.
		if (Intrinsics.areEqual(bool, Boolean.TRUE)) {
			// A spinning progress drawable replaces the placeholder
			CircularProgressDrawable progressDrawable = new CircularProgressDrawable(re21ImageView.getContext());
			progressDrawable.setStrokeWidth(4.0f);
			progressDrawable.setCenterRadius(24.0f);
			// Without start the drawable shows a still arc instead of spinning.
			progressDrawable.start();
			placeholderDrawable = progressDrawable;
		}
		RequestManager requestManager = Glide.with(re21ImageView);
		// The request loads the value Image.buildImageUrl returns for str, not str itself.
		String imageUrl = Image.buildImageUrl(str);
		requestManager.asDrawable().load(imageUrl).placeholder(placeholderDrawable).error(errorDrawable).into(re21ImageView);
	}

	public static void loadImageUrl(Re21ImageView re21ImageView, String str, Drawable placeholderDrawable, Drawable errorDrawable, Drawable fallbackDrawable) {
		Intrinsics.checkNotNullParameter(re21ImageView, "<this>");
		RequestManager requestManager = Glide.with(re21ImageView);
		// A null str shows fallbackDrawable, which Glide uses for null models in place of
		// errorDrawable.
		requestManager.asDrawable().load(str).placeholder(placeholderDrawable).error(errorDrawable).fallback(fallbackDrawable).into(re21ImageView);
	}

	public static void setImageTintRes(Re21ImageView re21ImageView, Integer num) {
		Intrinsics.checkNotNullParameter(re21ImageView, "<this>");
		// Zero and negative ids are ignored, so the current tint stays.
		if (num != null && num.intValue() > 0) {
			ImageViewCompat.setImageTintList(re21ImageView, ContextCompat.getColorStateList(re21ImageView.getContext(), num));
		}
	}

	/**
	 * Tints the image with the colour resource, as setImageTintRes does.
	 */
	public static void setIconColor(Re21ImageView re21ImageView, int color) {
		// The int is boxed and passed on, so the same check applies and zero or negative values
		// change nothing.
		setImageTintRes(re21ImageView, color);
	}
}
