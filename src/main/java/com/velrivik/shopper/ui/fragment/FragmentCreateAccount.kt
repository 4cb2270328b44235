/*
 * Runs the phone-number step of sign-up: the user picks a country from a bottom sheet and types a
 * number, which is checked locally and then against the server, and only an unused number opens
 * OtpActivity. When the event bus delivers OtpConfirmed, the fragment moves on to
 * RegistrationFragmentNew with the full number. The bus registration lasts from onViewCreated to
 * onDestroyView. mCountry, set by showCountryInfo, must exist before validation or before the full
 * number is built. The "from" argument decides whether the explore group is shown and is passed
 * on.
 */
package com.velrivik.shopper.ui.fragment

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.Group

import com.velrivik.shopper.OtpActivity
import com.velrivik.shopper.R
import com.velrivik.shopper.bus.BusProvider
import com.velrivik.shopper.bus.event.OtpConfirmed
import com.velrivik.shopper.model.Country
import com.velrivik.shopper.model.errors.ElErrorModel
import com.ixtatro.shoppercore.ui.activity.LoginActivity
import com.velrivik.shopper.ui.common.BaseFragment
import com.velrivik.shopper.ui.custom.CountrySelectionView
import com.ixtatro.shoppercore.utils.AppUtils
import com.velrivik.shopper.utils.ImageLoader
import com.velrivik.shopper.utils.LogUtil
import com.velrivik.shopper.utils.Validation
import com.velrivik.shopper.webcalls.ExistingUserVerificationResponse
import com.velrivik.shopper.webcalls.MyCallback
import com.velrivik.shopper.webcalls.RestClientManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.squareup.otto.Subscribe

class FragmentCreateAccount : BaseFragment() {

    private var sheetBehavior: BottomSheetBehavior<*>? = null
    private var mCountry: Country? = null
    var from = 4

    /**
     * Checks for an empty field first, then runs the dial-code-aware check. Each failure writes
     * its own message into tvPhoneNumberError and returns false, so reading this property changes
     * the screen.
     */
    private val isPhoneValidated: Boolean
        get() {
            val phoneNumberStr = requireView().findViewById<EditText>(R.id.etPhoneNumber).text
            if (phoneNumberStr.isEmpty()) {
                requireView().findViewById<TextView>(R.id.tvPhoneNumberError).visibility = View.VISIBLE
                requireView().findViewById<TextView>(R.id.tvPhoneNumberError).text = getString(R.string.phone_required)
                return false
            }
            val validation = Validation(activity)
            // mCountry is set here because showCountryInfo(null) runs in onViewCreated before any
            // click can arrive.
            if (!validation.phnNumber(mCountry!!.dialCode, requireView().findViewById<EditText>(R.id.etPhoneNumber))) {
                requireView().findViewById<TextView>(R.id.tvPhoneNumberError).visibility = View.VISIBLE
                requireView().findViewById<TextView>(R.id.tvPhoneNumberError).text = getString(R.string.valid_phone)
                return false
            }
            return true
        }

    override fun getFragmentLayout(): Int {
        return R.layout.layout_sign_up_phone
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        BusProvider.getInstance().eventBus.register(this)
        // getInt returns 0 when the bundle lacks the key, so the fallback of 4 applies only when
        // there are no arguments at all.
        from = arguments?.getInt("from") ?: 4
        requireView().findViewById<Button>(R.id.btnNext).setOnClickListener {
            // Hides any earlier error before revalidating, so a passing number leaves no stale
            // message.
            requireView().findViewById<TextView>(R.id.tvPhoneNumberError).visibility = View.GONE
            if (isPhoneValidated) {
                val fullPhone = fullPhoneNumber
                checkPhoneNoExistence(fullPhone)
            }
        }

        requireView().findViewById<TextView>(R.id.chooseLocationButton).setOnClickListener {
            if (activity is LoginActivity) {
                (activity as LoginActivity?)!!.iReplaceFragment(ChooseLocationFragment.getInstanceFromLogin())
            }
        }


        // Only from == 4 shows the explore group.
        view.findViewById<Group>(R.id.exploreGroup).visibility = if (from == 4) View.VISIBLE else View.GONE

        sheetBehavior = BottomSheetBehavior.from(requireView().findViewById(R.id.bottom_sheet))
        sheetBehavior!!.setBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {}

            override fun onSlide(bottomSheet: View, slideOffset: Float) {}
        })
        // Toggles the country picker sheet between expanded and hidden
        val listener = View.OnClickListener {
            if (sheetBehavior!!.state != BottomSheetBehavior.STATE_EXPANDED) {
                sheetBehavior!!.state = BottomSheetBehavior.STATE_EXPANDED
            } else {
                sheetBehavior!!.state = BottomSheetBehavior.STATE_HIDDEN
            }
        }
        requireView().findViewById<ImageView>(R.id.ivIcon).setOnClickListener(listener)
        requireView().findViewById<TextView>(R.id.tvDialingCode).setOnClickListener(listener)

        // Sets the default country so mCountry is filled before the user can press Next.
        showCountryInfo(null)

        requireView().findViewById<CountrySelectionView>(R.id.countrySelectionView).setOnSelectionListener(object : CountrySelectionView.CountrySelectionListener {
            override fun onCountrySelection(country: Country) {
                sheetBehavior!!.state = BottomSheetBehavior.STATE_HIDDEN
                showCountryInfo(country)
            }
        })
    }

    /**
     * Shows a progress dialog and asks the server whether the number is registered. An existing
     * number shows an error, and an unused one starts OtpActivity from the host activity with
     * request code 3.
     */
    private fun checkPhoneNoExistence(phoneNumber: String) {
        serviceHelper.showDialog(activity)
        RestClientManager.getInstance(context!!).isUserExistByNumber(phoneNumber, object : MyCallback<ExistingUserVerificationResponse>() {
            override fun onSuccess(response: ExistingUserVerificationResponse) {
                // A reply that arrives after the fragment lost its activity returns here without
                // dismissing the dialog or touching views.
                if (activity == null) return
                serviceHelper.dismissInstantly()
                if (response.isNumberExisted()) {
                    requireView().findViewById<TextView>(R.id.tvPhoneNumberError).visibility = View.VISIBLE
                    requireView().findViewById<TextView>(R.id.tvPhoneNumberError).text = getString(R.string.message_number_exist)

                } else {
                    val intent = Intent(activity, OtpActivity::class.java)
                    intent.putExtra("number", phoneNumber)
                    activity!!.startActivityForResult(intent, 3)
                }
            }

            override fun onFail(error: ElErrorModel) {
                LogUtil.info("Registration Fragment", error.formattedErrorMsg)
                serviceHelper.dismiss()
                // Uses the nullable view, so a failure that arrives after the view is gone only
                // logs and dismisses.
                val errorView = view?.findViewById<TextView>(R.id.tvPhoneNumberError) ?: return
                errorView.visibility = View.VISIBLE
                errorView.text = error.formattedErrorMsg
            }
        })
    }

    @Subscribe
    fun otpConfirmed(otpConfirmed: OtpConfirmed) {
        // The number is rebuilt from the current field text and mCountry when the event arrives.
        // arguments!! expects the fragment to have been made with arguments, as getInstance does.
        replaceFragment(RegistrationFragmentNew.getInstance(fullPhoneNumber, arguments!!.getInt("from")))
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Pairs with the register in onViewCreated, so otpConfirmed, which reads views, is not
        // delivered after the view is destroyed.
        BusProvider.getInstance().eventBus.unregister(this)
    }

    override fun onResume() {
        super.onResume()
    }

    /**
     * A null country falls back to United Arab Emirates (+971, code AE). The chosen country is
     * stored in mCountry, and its dial code and flag are shown.
     */
    fun showCountryInfo(country: Country?) {
        var country = country
        if (country == null) {
            country = Country()
            country.name = "United Arab Emirates"
            country.dialCode = "+971"
            country.code = "AE"
        }
        mCountry = country
        requireView().findViewById<TextView>(R.id.tvDialingCode).text = country.dialCode
        ImageLoader.getInstance().load(AppUtils.getCountryFlag(country.code), requireView().findViewById(R.id.ivIcon))
    }

    // Dial code plus the entered number, without a leading zero
    private val fullPhoneNumber: String
        get() = if (requireView().findViewById<EditText>(R.id.etPhoneNumber).text.startsWith("0")) {
            // Drops one leading zero, so dial code +971 with input 0501234567 gives +971501234567.
            mCountry!!.dialCode + requireView().findViewById<EditText>(R.id.etPhoneNumber).text.toString().substring(1)
        } else {
            mCountry!!.dialCode + requireView().findViewById<EditText>(R.id.etPhoneNumber).text
        }

    companion object {
        /**
         * Keeps from in the arguments bundle, where onViewCreated and otpConfirmed read it back.
         */
        fun getInstance(from: Int): FragmentCreateAccount {
            val fragment = FragmentCreateAccount()
            val args = Bundle()
            args.putInt("from", from)
            fragment.arguments = args
            return fragment
        }
    }
}
