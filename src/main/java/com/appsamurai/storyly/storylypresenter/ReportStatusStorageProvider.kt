/*
 * Each call creates a new PrefsStorage for the held context, always under the same fixed storage
 * name.
 */
package com.appsamurai.storyly.storylypresenter

import android.content.Context
import com.appsamurai.storyly.data.managers.storage.PrefsStorage

internal class ReportStatusStorageProvider(
    private val context: Context
) : () -> PrefsStorage {
    override fun invoke(): PrefsStorage {
        return PrefsStorage(
            context = context,
            name = "stryly-moments-report-status"
        )
    }
}
