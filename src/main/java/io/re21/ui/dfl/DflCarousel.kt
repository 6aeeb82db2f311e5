/*
 * Builds one Epoxy carousel model with a card model per Dfl, in list order, and adds it to the
 * controller; it must be called while that controller builds its models.
 */
package io.re21.ui.dfl

import app.di.DflCarouselItemCardModel
import com.airbnb.epoxy.Carousel
import com.airbnb.epoxy.CarouselModel_
import com.airbnb.epoxy.EpoxyController
import io.re21.vo.dfl.Dfl

/**
 * Adds the carousel of DFL items, which the literacy page and the home show; a tap on a card goes to
 * [itemClickListener].
 */
fun EpoxyController.dflCarousel(dfls: List<Dfl>, itemClickListener: DflEpoxyController.DflItemClickListener) =
    CarouselModel_().apply {
        // The id is fixed, so adding two such carousels in one build would clash.
        id("dfl_items_carousel")
        // 16dp of padding around the carousel and 8dp between cards.
        padding(Carousel.Padding.dp(16, 8))
        // Showing 1.1 views per screen leaves part of the next card visible at the edge.
        numViewsToShowOnScreen(1.1f)
        models(dfls.map { dfl ->
            DflCarouselItemCardModel().apply {
                // Item ids come from dfl.id, so duplicate ids in the list would give models
                // with clashing ids.
                id("dfl_item_${dfl.id}")
                item = dfl
                onItemClickListener = itemClickListener
            }
        })
    }.addTo(this)
