/*
 * Bottom sheet asking the user to turn on notifications. Tapping the enable card checks and, if
 * needed, requests the permission through PermissionUtils; tapping the remind text just closes the
 * sheet. The sheet registers on the shared event bus when its view is built and unregisters when
 * the view is destroyed. While registered, onPermissionUpdate receives the permission result as
 * JSON. The caller's callback is held only by the constructor.
 */
package com.ixtatro.shoppercore.dialogs

import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.PorterDuff
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import app.annotations.RuntimeAnnotation
import com.ixtatro.shoppercore.bus.BusProvider
import com.ixtatro.shoppercore.databinding.EgLayoutNotificationBottomSheetBinding
import com.ixtatro.shoppercore.utils.PermissionUtils
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import org.json.JSONObject

class TurnNotificationBottomSheet(val callback: (isAccepted:Boolean) -> Unit = {}) : BottomSheetDialogFragment() {
    var bottomSheet: View? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Re-created by the framework (no-arg constructor), the sheet has lost its callback, so
        // it closes.
        if (savedInstanceState != null) dismiss()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = EgLayoutNotificationBottomSheetBinding.inflate(inflater)
        // Balanced by the unregister in onDestroyView, so the sheet gets bus events only while its
        // view exists.
        BusProvider.getInstance().eventBus.register(this)

        binding.run {
            cardEnable.setOnClickListener {
                // Notification permission is requested at runtime only from API 33 on
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    // On lower API levels, or when the permission is already granted, tapping the
                    // card has no effect.
                    if (!PermissionUtils.isPermissionGranted(5, activity))
                        PermissionUtils.askForPermission(5, activity)
                }
            }
            txtRemind.setOnClickListener {
                dialog?.dismiss()
            }
        }
        return binding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The inflated view's parent is the sheet container supplied by BottomSheetDialogFragment;
        // clearing its tint and background lets the layout's own background show through.
        val parent = view.parent as View
        bottomSheet = parent
        bottomSheet?.backgroundTintMode = PorterDuff.Mode.CLEAR
        bottomSheet?.backgroundTintList = ColorStateList.valueOf(Color.TRANSPARENT)
        bottomSheet?.setBackgroundColor(Color.TRANSPARENT)
    }


    @RuntimeAnnotation
    fun onPermissionUpdate(permissionEvent: JSONObject) {
        dialog?.dismiss()
        // getBoolean throws JSONException when the key is absent or not a boolean. The callback is
        // only ever called with true; a rejection shows a toast instead.
        if (permissionEvent.getBoolean("isAccepted"))
            callback.invoke(true)
        else
            Toast.makeText(activity, "Permission Rejected", Toast.LENGTH_SHORT).show()
    }


    override fun onPause() {
        super.onPause()
    }

    override fun onDestroyView() {
        BusProvider.getInstance().eventBus.unregister(this)
        super.onDestroyView()
    }

    override fun onStart() {
        super.onStart()

    }
}
