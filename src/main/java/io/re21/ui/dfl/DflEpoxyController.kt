/*
 * Builds an Epoxy list from two cached inputs, a user and a resource of DFL items. Each setter
 * stores its value and requests a rebuild. buildModels then reads both fields to emit a user card,
 * a dashed separator and a carousel whose item taps reach the DflItemClickListener.
 */
package io.re21.ui.dfl

import app.datepicker.DividerModel
import app.datepicker.DividerStyle
import app.di.DflCarouselItemCardModel
import app.di.DflUserCardModel

import com.airbnb.epoxy.Carousel
import com.airbnb.epoxy.CarouselModel_
import com.airbnb.epoxy.EpoxyController

import io.re21.ui.widgets.Re21DashDivider
import io.re21.vo.MiddlewareUser
import io.re21.vo.Resource
import io.re21.vo.dfl.Dfl

import styleable.StyleableAttributes

/**
 * Controller for the DFL epoxy page: user card, separator and carousel of DFL items.
 */
class DflEpoxyController(
        private val itemClickListener: DflItemClickListener
) : EpoxyController() {

    interface DflItemClickListener {
        fun onDflClick(dfl: Dfl)
    }

    private var _user: MiddlewareUser? = null
    private var _dflItemsResource: Resource<List<Dfl>>? = null

    /**
     * Models are added in display order. The card and separator appear only when the user is
     * non-null, and the carousel only when the resource is a success with non-null data, so a
     * loading or failed resource shows no items.
     */
    override fun buildModels() {
        _user?.let {
            buildUserCard(it)
            buildSeparator()
        }
        _dflItemsResource?.let { resource ->
            if (resource.isSuccess) {
                buildDflCarouselItems(resource)
            }
        }
    }

    private fun buildSeparator() = add(DividerModel().apply {
        id("separator")
        style(DividerStyle.Builder().add(Re21DashDivider.dividerStyle).also { configureSeparatorStyle(it) }.build())
    })

    // puts the value 16 for the styleable attributes at these indices
    private fun configureSeparatorStyle(builder: DividerStyle.Builder) = with(builder) {
        val attrs = StyleableAttributes.viewAttrs
        attributeBuilder.put(attrs[14], 16)
        attributeBuilder.put(attrs[16], 16)
        attributeBuilder.put(attrs[26], 16)
        attributeBuilder.put(attrs[27], 16)
    }

    private fun buildUserCard(user: MiddlewareUser) = add(DflUserCardModel().apply {
        id("user_card")
        this.user = user
    })

    private fun buildDflCarouselItems(resource: Resource<List<Dfl>>) = resource.data?.let { dfls ->
        dflCarousel(dfls, itemClickListener)
    }

    /**
     * Calling both setters back to back requests two builds. Each build reads both fields, so the
     * order of the two calls does not change the result.
     */
    fun setUser(user: MiddlewareUser?) {
        _user = user
        requestModelBuild()
    }

    fun setDflItemsResource(resource: Resource<List<Dfl>>?) {
        _dflItemsResource = resource
        requestModelBuild()
    }
}
