/*
 * Event object that carries a StorylySegmentation in a reassignable property.
 */
package com.velrivik.shopper.bus.event

import com.appsamurai.storyly.StorylySegmentation

class StorylySegments(var segmentation: StorylySegmentation) {}
