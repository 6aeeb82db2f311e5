package io.re21.ui.dfl.content

import app.dfl.DflItemIdsResource
import app.dfl.DflRepository

/** The ids of the contents of one card item, in order; fetched when none are stored. */
fun DflRepository.getDflItems(heroCardItemId: Long) =
    DflItemIdsResource(heroCardItemId, appExecutors, this).asLiveData()
