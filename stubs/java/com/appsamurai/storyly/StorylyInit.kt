// Stand-in for the Storyly stories SDK (com.appsamurai.storyly, not served by Maven Central here): only the members this project calls.
package com.appsamurai.storyly

import com.appsamurai.storyly.config.StorylyConfig

/** What a [StorylyView] loads: the story instance token and the configuration (labels) to load with. */
class StorylyInit @JvmOverloads constructor(
    val storylyId: String?,
    val config: StorylyConfig = StorylyConfig.Builder().build()
) {
    constructor(storylyId: String?, segmentation: StorylySegmentation) :
            this(storylyId, StorylyConfig.Builder().setLabels(segmentation.segments).build())
}
