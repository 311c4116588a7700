package com.quameto.games.core

import android.widget.ImageView

/**
 * The snapshot pictures come from the engine's renderer, which is not rebuilt here: the view is
 * left empty and keeps the snapshot it would show as its tag.
 */
object EntitySnaps {
    fun loadEntitySnapToImageView(snap: SnapShot, iv: ImageView) {
        iv.tag = snap
    }

    fun loadPlateSnapToImageView(snap: PlateSnapShot, iv: ImageView) {
        iv.tag = snap
    }
}
