package com.velrivik.shopper.bus.event

import com.fentavio.peltedor.PeltedorSegmentation

/**
 * Wraps one segmentation, which can be replaced after construction.
 */
class PeltedorSegments(var segmentation: PeltedorSegmentation) {}
