package com.fentavio.peltedor

import com.fentavio.peltedor.config.PeltedorConfig

/** What a [PeltedorView] loads: the story instance token and the configuration (labels) to load with. */
class PeltedorInit @JvmOverloads constructor(
    val peltedorId: String?,
    val config: PeltedorConfig = PeltedorConfig.Builder().build()
) {
    constructor(peltedorId: String?, segmentation: PeltedorSegmentation) :
            this(peltedorId, PeltedorConfig.Builder().setLabels(segmentation.segments).build())
}
