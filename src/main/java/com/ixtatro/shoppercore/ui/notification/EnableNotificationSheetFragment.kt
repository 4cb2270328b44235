/*
 * Shows a bottom sheet that asks the user to turn on notifications. onCreateView inflates the
 * binding and onViewCreated then attaches the button listeners, so the binding exists before any
 * listener uses it. Both buttons close the sheet. The enable button first asks PermissionUtils for
 * the notification permission, passing the host activity. getTheme supplies a rounded-corner style
 * for the dialog.
 */
package com.ixtatro.shoppercore.ui.notification

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.ixtatro.shoppercore.R
import com.ixtatro.shoppercore.databinding.FragmentEnableNotificationSheetBinding
import com.ixtatro.shoppercore.utils.PermissionUtils
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class EnableNotificationSheetFragment : BottomSheetDialogFragment() {
    private val TAG = EnableNotificationSheetFragment::class.java.simpleName
    /**
     * Assigned in onCreateView, so it must not be touched before that runs, as in initListeners,
     * which is only called from onViewCreated.
     */
    private lateinit var binding: FragmentEnableNotificationSheetBinding
    private var bottomSheetBehavior: BottomSheetBehavior<*>? = null
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentEnableNotificationSheetBinding.inflate(inflater)
        binding.tvEnableNotification.isEnabled = true
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initListeners()
    }

    private fun initListeners() {
        binding.tvEnableNotification.setOnClickListener {
            // The request code is passed through to PermissionUtils along with the host activity.
            PermissionUtils.askForPermission(
                PermissionUtils.NOTIFICATION_REQUEST,
                requireActivity()
            )
            // The sheet closes as soon as the request is issued and does not wait for the user's
            // answer.
            dismiss()
        }
        // "Remind later" only closes the sheet and records nothing.
        binding.tvRemindLater.setOnClickListener {
            dismiss()
        }
    }

    override fun getTheme(): Int {
        return R.style.rounded_corner_theme
    }
}
