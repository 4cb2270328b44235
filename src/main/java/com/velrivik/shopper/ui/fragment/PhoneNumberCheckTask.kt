/*
 * TimerTask that, when the fragment is attached, makes its update control unclickable on the UI
 * thread and checks whether the text of the view with id etPhoneNumber belongs to an existing
 * user.
 */
package com.velrivik.shopper.ui.fragment

import com.velrivik.shopper.R
import com.google.android.material.textfield.TextInputEditText

import java.util.TimerTask

internal class PhoneNumberCheckTask : TimerTask
{
    private val fragment: EditProfileFragment
    constructor(fragment: EditProfileFragment) : super() {
        this.fragment = fragment
    }

    override fun run() {
        if (fragment.activity != null) {
            fragment.activity!!.runOnUiThread {
                fragment.setUpdateEnable(false)
                val etPhoneNumber = fragment.view
                    ?.findViewById<TextInputEditText>(R.id.etPhoneNumber)!!.text

                fragment.checkPhoneNoExistence(etPhoneNumber.toString())
            }
        }
    }

}
