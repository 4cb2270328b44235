package com.velrivik.shopper.bus.event

/**
 * Event that triggers a fetch request for Story.ly stories
 */
class LoadStorylyStories {
}
