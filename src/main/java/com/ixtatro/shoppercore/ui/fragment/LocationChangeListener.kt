/*
 * Reacts to the user's choice in the far-location dialog for one location: changing passes code 2
 * to the fragment's callback, and both choices log that location.
 */
package com.ixtatro.shoppercore.ui.fragment

import android.location.Location
import com.ixtatro.shoppercore.eventLogging.EventLoggerFactory
import com.ixtatro.shoppercore.interfaces.FarLocationDialogListener

internal class LocationChangeListener(
    private val fragment: HomePageFragment,
    private val location: Location
) : FarLocationDialogListener {
    override fun onChangeLocation() {
        fragment.mCallback.onHandle(2)
        EventLoggerFactory.changeLocationFar(location)
    }

    override fun onDoNotChange() {
        EventLoggerFactory.dontChangeLocationFar(location)
    }
}
