package com.ixtatro.shoppercore.topsort.response

/**
 * One asset of a TopSort winner: the url of its banner image.
 */
class WinnerAssetModel(
    val url: String
)
