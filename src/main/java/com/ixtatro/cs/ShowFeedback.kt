/*
 * Carries one non-null SendBirdData object for a feedback event.
 */
package com.ixtatro.cs

class ShowFeedback(val sendBirdDataObject: SendBirdData)
