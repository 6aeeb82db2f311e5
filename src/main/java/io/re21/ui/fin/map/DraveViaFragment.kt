/*
 * Shows one place on a map. onCreateView inflates the data-bound layout and copies the navigation
 * arguments' name and address into the view model before binding it. onViewCreated then finds the
 * child SupportMapFragment and passes it the MapReadyCallback built from this fragment.
 */
package io.re21.ui.fin.map

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import app.di.ExecutorProvider as ExecutorHolder
import app.dravevia.DraveViaFragmentArgs
import app.dravevia.DraveViaFragmentBase
import app.dravevia.MapReadyCallback
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.SupportMapFragment
import io.re21.R
import app.databinding.DraveViaBinding
import javax.inject.Inject

class DraveViaFragment : DraveViaFragmentBase() {

    @Inject
    lateinit var appExecutors: ExecutorHolder

    private val viewModel: DraveViaViewModel by viewModels()
    val args: DraveViaFragmentArgs by navArgs()

    /**
     * This is lateinit and never assigned in this class, so reading it before anything sets it
     * throws UninitializedPropertyAccessException.
     */
    lateinit var mMap: GoogleMap

    private val mapCallback = MapReadyCallback(this)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = DataBindingUtil.inflate<DraveViaBinding>(inflater, R.layout.fin_map_fragment, container, false).apply {
            // The arguments overwrite the view model's fields on every view creation, including
            // values a retained view model kept.
            viewModel = this@DraveViaFragment.viewModel.apply {
                name = args.name
                address = args.address
            }
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Because of the nullable cast, a missing map fragment skips the map request instead of
        // crashing.
        val fragment = childFragmentManager.findFragmentById(R.id.map) as SupportMapFragment?
        fragment?.getMapAsync(mapCallback)
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
