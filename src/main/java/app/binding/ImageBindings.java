package app.binding;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;

import io.re21.ui.widgets.Re21ImageView;
import io.re21.vo.Image;

import kotlin.jvm.internal.Intrinsics;

public final class ImageBindings {
	/**
	 * Loads an image into the view with Glide, using the given placeholder and error drawables.
	 */
	public static void loadImage(Re21ImageView re21ImageView, Image image, Drawable placeholderDrawable, Drawable errorDrawable) {
		Intrinsics.checkNotNullParameter(re21ImageView, "<this>");
		RequestManager requestManager = Glide.with(re21ImageView);
		Object source;
		// The uri is preferred over the url; with neither, an empty string is loaded so the error
		// drawable shows.
		if (image == null || (source = image.getUri()) == null) {
			source = image != null ? image.getUrl() : null;
			if (source == null) {
				source = "";
			}
		}
		requestManager.getClass();
		new RequestBuilder<Drawable>(requestManager.u, requestManager, Drawable.class, requestManager.v).load(source).n(placeholderDrawable).e(errorDrawable).into(re21ImageView);
	}

	public static void loadImageWithSpinner(Re21ImageView re21ImageView, String str, Drawable placeholderDrawable, Drawable errorDrawable, Boolean bool) {
		Intrinsics.checkNotNullParameter(re21ImageView, "<this>");
		// Only an explicit TRUE turns on the spinner; null is treated as false.
		if (Intrinsics.areEqual(bool, Boolean.TRUE)) {
			// A spinning progress drawable replaces the placeholder
			i2.c_2 progressDrawable = new i2.c_2(re21ImageView.getContext());
			i2.c_2.a_2 strokeRing = progressDrawable.u;
			strokeRing.h = 4.0f;
			strokeRing.b.setStrokeWidth(4.0f);
			progressDrawable.invalidateSelf();
			i2.c_2.a_2 radiusRing = progressDrawable.u;
			radiusRing.q = 24.0f;
			progressDrawable.invalidateSelf();
			// The drawable must be started here, or it shows as a still ring while the image
			// loads.
			progressDrawable.start();
			placeholderDrawable = progressDrawable;
		}
		RequestManager requestManager = Glide.with(re21ImageView);
		Image.Companion.getClass();
		// The raw string is turned into a full image url before loading.
		String imageUrl = ((Image.Companion) null).buildImageUrl(str);
		requestManager.getClass();
		new RequestBuilder<Drawable>(requestManager.u, requestManager, Drawable.class, requestManager.v).load(imageUrl).n(placeholderDrawable).e(errorDrawable).into(re21ImageView);
	}

	/**
	 * The fallback drawable is shown when the url is null, separate from the error drawable for
	 * failed loads.
	 */
	public static void loadImageUrl(Re21ImageView re21ImageView, String str, Drawable placeholderDrawable, Drawable errorDrawable, Drawable fallbackDrawable) {
		Intrinsics.checkNotNullParameter(re21ImageView, "<this>");
		RequestManager requestManager = Glide.with(re21ImageView);
		requestManager.getClass();
		new RequestBuilder<Drawable>(requestManager.u, requestManager, Drawable.class, requestManager.v).load(str).n(placeholderDrawable).e(errorDrawable).g(fallbackDrawable).into(re21ImageView);
	}

	public static void setImageDrawableRes(Re21ImageView re21ImageView, Integer num) {
		Intrinsics.checkNotNullParameter(re21ImageView, "<this>");
		// Zero and negative ids are ignored, so the current image stays.
		if (num != null && num.intValue() > 0) {
			q0.g_2.a(re21ImageView, c0.a_2.c(re21ImageView.getContext(), num));
		}
	}
}
