/*
 * Displays one page of an image pager: it inflates a fixed layout, then loads the url of an Image
 * passed under "args.IMAGE" into the page's ImageView with Glide.
 */
package app.image

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.Fragment
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import io.re21.R
import io.re21.vo.Image

class ImagePageFragment : Fragment() {

  companion object {
    const val INITIAL_INDEX = 0
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    arguments?.let {
      if (it.containsKey("args.IMAGE")) {
        val imageView = view.findViewById<ImageView>(R.id.dfl_image_view)
        // Scales the image to fit inside the view and caches both the original and the transformed
        // images on disk.
        Glide.with(requireContext())
            .load((it.getParcelable<Image>("args.IMAGE"))?.url)
            .fitCenter()
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .into(imageView)
      }
    }
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    // attachToRoot is false because the fragment manager attaches the returned view itself.
    return inflater.inflate(R.layout.dfl_image_pager_page_fragment, container, false)
  }
}
