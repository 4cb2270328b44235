/*
 * Registers a new shopper from an email, a password and the phone number passed in as an argument.
 * The email is checked when the field loses focus: first its format, then with the server to see
 * if it is already taken. The Next button runs the local checks and then sends createUser. On
 * success the session is stored in AppPreferences, and the "from" argument picks one of two paths.
 * One restarts HomePageActivity; the other sends local addresses, fetches the default address,
 * saves it and updates the basket before closing. Each request shows the serviceHelper dialog
 * before it is sent, and its callbacks dismiss it.
 */
package com.velrivik.shopper.ui.fragment

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.widget.AppCompatImageView

import com.velrivik.shopper.HomePageActivity
import com.velrivik.shopper.R
import com.velrivik.shopper.application.MyApplication
import com.velrivik.shopper.bus.BusProvider
import com.velrivik.shopper.bus.event.Header
import com.velrivik.shopper.database.BasketManager
import com.velrivik.shopper.database.tmpDB.SessionManager
import com.velrivik.shopper.dialogs.CustomDialog
import com.velrivik.shopper.eventLogging.EventLoggerFactory
import com.velrivik.shopper.model.errors.ElErrorModel
import com.velrivik.shopper.model.userInfo.LoginModel
import com.ixtatro.shoppercore.model.userLocations.AddressResponse
import com.velrivik.shopper.model.userLocations.UserAddress
import com.velrivik.shopper.model.userLocations.UserAddressResponse
import com.velrivik.shopper.ui.common.BaseFragment
import com.velrivik.shopper.utils.AppPreferences
import com.velrivik.shopper.utils.DatabaseManager
import com.velrivik.shopper.utils.LogUtil
import com.velrivik.shopper.utils.PushwooshManager
import com.velrivik.shopper.utils.Validation
import com.velrivik.shopper.webcalls.GeneralResponse
import com.velrivik.shopper.webcalls.MyCallback
import com.velrivik.shopper.webcalls.RestClientManager


class RegistrationFragmentNew : BaseFragment() {
    companion object {
        /**
         * Stores "phoneNumber" and "from" in the arguments; the phoneNumber getter and every
         * requireArguments() read depend on them, so instances should be made through this
         * factory.
         */
        fun getInstance(phoneNumber: String, from: Int): RegistrationFragmentNew {
            val rfn = RegistrationFragmentNew()
            val bundle = Bundle()
            bundle.putString("phoneNumber", phoneNumber)
            bundle.putInt("from", from)
            rfn.arguments = bundle
            return rfn
        }
    }

    override fun getFragmentLayout(): Int {
        return R.layout.layout_sign_up_view
    }

    override fun onResume() {
        super.onResume()
        // Posted on every resume, not just once, so the header again shows the back button and
        // sign-up title whenever this fragment returns to the foreground.
        BusProvider.getInstance().eventBus.post(
            Header.Builder()
                .visibility(true)
                .back(true)
                .title(true, getString(R.string.sign_up_tv))
                .build()
        )
    }

    /**
     * A null or empty message clears the error and restores the normal background; any other text
     * turns the field red and shows that text, so callers pass null first to reset before a new
     * check.
     */
    private fun showEmailError(error: String?) {
        if (TextUtils.isEmpty(error)) {
            editUser.setBackgroundResource(R.drawable.background_order_note)
            tvEmailError.visibility = View.GONE
        } else {
            editUser.setBackgroundResource(R.drawable.background_wrong_input)
            tvEmailError.visibility = View.VISIBLE
            tvEmailError.text = error
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        BusProvider.getInstance().eventBus.register(this)

        // Both error displays are cleared first so only problems from this attempt are shown; the
        // request is sent only when checkValidations returns true.
        btnNext.setOnClickListener {
            showEmailError(null)
            tvPasswordError.visibility = View.GONE

            if (checkValidations()) {
                createUserAPI()
            }
        }

        // Every focus change clears the email error, so a stale message disappears as soon as the
        // user returns to the field.
        editUser.onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
            showEmailError(null)
            if (hasFocus) {
                editUser.background = this.requireActivity().resources.getDrawable(R.drawable.background_selected_field)
            } else {
                editUser.background = this.requireActivity().resources.getDrawable(R.drawable.background_order_note)
                if (validation.isValidEmail(editUser)) checkEmailExistence(editUser.text.toString().trim { it <= ' ' })
                else showEmailError(getString(R.string.error_msg_enter_valid_email))
            }
        }

        val visibleToggle = view.findViewById<AppCompatImageView>(R.id.visibleToggle)
        visibleToggle.setOnClickListener {
            // Compares against the shared PasswordTransformationMethod instance: when it is set,
            // the password is shown and the icon becomes an open eye, otherwise the mask is
            // restored.
            if(etPasswordSignUp.transformationMethod == PasswordTransformationMethod.getInstance()) {
                visibleToggle.setImageResource(R.drawable.ic_eye_open)
                etPasswordSignUp.transformationMethod = HideReturnsTransformationMethod.getInstance()
            } else {
                visibleToggle.setImageResource(R.drawable.ic_eye_crossed)
                etPasswordSignUp.transformationMethod = PasswordTransformationMethod.getInstance()
            }
            // Puts the cursor back at the end of the text after the transformation method is
            // swapped.
            etPasswordSignUp.setSelection(etPasswordSignUp.text.length)
        }
    }

    private fun checkEmailExistence(email: String) {
        showEmailError(null)
        // A successful response is read as "this email is already registered" and shows the
        // user-exists error; a failure is only logged, so the field stays without an error. The
        // activity check skips UI work once the fragment is detached.
        RestClientManager.getInstance(requireContext()).isUserExist(email, object : MyCallback<GeneralResponse>() {
            override fun onSuccess(generalResponse: GeneralResponse) {
                if (activity != null) {
                    showEmailError(getString(R.string.message_user_exist))
                }
            }

            override fun onFail(error: ElErrorModel) {
                LogUtil.info("Registration Fragment",error.formattedErrorMsg)
            }
        })
    }

    /**
     * Sends the raw field texts plus the argument phone number; the dialog shown here is dismissed
     * in registerCallback on both outcomes.
     */
    private fun createUserAPI() {
        showEmailError(null)
        serviceHelper.showDialog(context)
        RestClientManager.getInstance(requireContext()).createUser(
            editUser.text.toString(),
            etPasswordSignUp.text.toString(),
            phoneNumber,
            registerCallback
        )
    }

    /**
     * Created once with the fragment, so every registration attempt shares this callback. On
     * success the session is stored through responseCreateUser before the profile update is
     * logged.
     */
    private val registerCallback = object : MyCallback<LoginModel>() {
        override fun onSuccess(loginModel: LoginModel) {
            serviceHelper.dismiss()
            responseCreateUser(loginModel)
            EventLoggerFactory.updateProfile(loginModel.data.shopper, true)
        }

        override fun onFail(error: ElErrorModel) {
            serviceHelper.dismiss()
            // With no view the fragment cannot show errors, so the callback stops after dismissing
            // the dialog.
            if (view == null) return
            val errorMsg = error.raw
            // Only a raw error containing "Shopper does exist" maps to the user-exists message;
            // any other failure shows a generic error built with codes "REG" and "102".
            if (errorMsg.contains("Shopper does exist")) {
                showEmailError(getString(R.string.message_user_exist))
            } else {
                showEmailError(ElErrorModel("REG", "102", R.string.error_something_went_wrong).formattedErrorMsg)
            }
            view!!.findViewById<Button>(R.id.btnNext).isEnabled=true
        }
    }

    private fun responseCreateUser(loginModel: LoginModel) {
        EventLoggerFactory.register(editUser.text.toString())
        // The numeric id is stored as text by concatenating it with an empty string.
        AppPreferences.putAuthToken(loginModel.data.shopper.authentication_token)
        PushwooshManager.registerPushwoosh(activity, false)
        AppPreferences.putUserName(loginModel.data.shopper.name)
        AppPreferences.putUserEmail(loginModel.data.shopper.email)
        AppPreferences.putUserId("" + loginModel.data.shopper.id)
        AppPreferences.putPhone(loginModel.data.shopper.phone_number)
        AppPreferences.putLogin(true)
        // A "from" value of 2 or 4 ends sign-up by restarting HomePageActivity. Any other value
        // keeps this activity and sends the unsynced addresses instead, or, with none to send,
        // fetches the default address directly (both go on through populateAddress).
        if (requireArguments().getInt("from") == 2 || requireArguments().getInt("from") == 4) {
            MyApplication.getInstance().sendTracking("user_signup")
            AppPreferences.putPolicyAccept(false)
            SessionManager.getInstance().homeView = null
            // With "from" 4, address sending and the sign-up flag are skipped. With 2, each
            // unsynced address starts its own request; an empty address table sets the fragment
            // call to "first" instead.
            var alwaysFromLoginWithFbGmail = false
            if (requireArguments().getInt("from") == 4) {
                alwaysFromLoginWithFbGmail = true
            }
            if (!alwaysFromLoginWithFbGmail) {
                var allLocations = DatabaseManager.getAllLocations()
                if (allLocations.size > 0) {
                    for (userAddress in allLocations) {
                        if (!userAddress.isSyncWithServer) {
                            createNewAddressAPI(userAddress)
                        }
                    }
                } else {
                    AppPreferences.setFragmentCall("first")
                }
                SessionManager.getInstance().setSignUp(true)
            }
            val intent = HomePageActivity.newInstance(requireActivity())
            // NEW_TASK together with CLEAR_TASK removes the current task's activities, so
            // HomePageActivity becomes the only one left.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            requireActivity().startActivity(intent)
            requireActivity().finish()
        } else {
            AppPreferences.putPolicyAccept(true)
            val allLocations = DatabaseManager.getAllLocations()
            if (allLocations.size > 0) {
                for (userAddress in allLocations) {
                    if (!userAddress.isSyncWithServer) {
                        sendToServer(userAddress)
                    }
                }
            }
            // all() is true on an empty list, so with no stored addresses the default address is
            // fetched at once. When addresses were sent, each successful send calls
            // getDefaultAddressAPI through responseNewAddress, so it can run once per address.
            if (allLocations.all { it.isSyncWithServer }) {
                getDefaultAddressAPI()
            }
            MyApplication.getInstance().sendTracking("user_signup_after_find_store")
        }
    }

    private fun sendToServer(userAddress: UserAddress) {
        createNewAddressAPI(userAddress)
    }

    /**
     * Sends every stored address regardless of its sync flag, each as a separate request.
     */
    private fun addOfflineAddressAPI() {
        val allLocations = DatabaseManager.getAllLocations()
        for (userAddress in allLocations) {
            createNewAddressAPI(userAddress)
        }
    }

    /**
     * Each call shows the dialog and gets its own callback. Success continues to the
     * default-address fetch; failure only shows a toast, and only while a context is still
     * attached.
     */
    private fun createNewAddressAPI(userAddress: UserAddress) {
        val myCallback: MyCallback<UserAddressResponse> =
            object : MyCallback<UserAddressResponse>() {
                override fun onSuccess(response: UserAddressResponse) {
                    serviceHelper.dismiss()
                    responseNewAddress()
                }

                override fun onFail(error: ElErrorModel) {
                    serviceHelper.dismiss()
                    context?.let { Toast.makeText(it, error.formattedErrorMsg, Toast.LENGTH_SHORT).show() }
                }
            }
        serviceHelper.showDialog(context)
        RestClientManager.getInstance(requireContext()).createNewAddress(userAddress, myCallback)
    }

    /**
     * Dismisses the dialog again before starting the default-address request, which shows its own.
     */
    private fun responseNewAddress() {
        serviceHelper.dismiss()
        getDefaultAddressAPI()
    }

    /**
     * The request is sent only when a context is available. On failure an error dialog is built on
     * the activity, which therefore must still be attached.
     */
    private fun getDefaultAddressAPI() {
        serviceHelper.showDialog(context)
        val myCallback: MyCallback<AddressResponse> = object : MyCallback<AddressResponse>() {
            override fun onSuccess(addressResponse: AddressResponse) {
                serviceHelper.dismiss()
                populateAddress(addressResponse)
            }

            override fun onFail(error: ElErrorModel) {
                serviceHelper.dismiss()
                val dialog = CustomDialog(activity!!)
                dialog.singleBtn(
                    getString(R.string.dialog_title_error),
                    getString(R.string.message_wrong_userName),
                    getString(R.string.btn_ok)
                )
                dialog.show()
            }
        }
        context?.let { RestClientManager.getInstance(it).getDefaultAddress(myCallback) }
    }

    /**
     * A non-null, non-empty address list is saved and the basket products are bulk-updated. Only
     * when that update calls back is the host closed or replaced. A null or empty list clears
     * stored addresses and starts HomePageActivity in a cleared task without finishing here.
     */
    private fun populateAddress(addressResponse: AddressResponse) {
        if (addressResponse.data.userAddresses != null && addressResponse.data.userAddresses.size > 0) {
            DatabaseManager.saveAndClearUserAddress(addressResponse)

            // Update basket products
            BasketManager.bulkUpdate(DatabaseManager.getMyBasketProducts() as ArrayList<com.velrivik.shopper.model.products.ProductModel>) {

                // The last basket update time is reset to -1 before leaving this screen.
                SessionManager.getInstance().setLastBasketUpdateTime(-1)
                if (activity != null) {
                    // If the host was started with an "input_int" extra, that int becomes the
                    // activity result and the host finishes. Otherwise "from" 2 or 4 restarts
                    // home, and any other value flags the basket to be shown and finishes.
                    if (requireActivity().intent.hasExtra("input_int")) {
                        requireActivity().setResult(requireActivity().intent.extras!!.getInt("input_int"))
                        requireActivity().finish()
                    } else {
                        if (requireArguments().getInt("from") == 2 || requireArguments().getInt("from") == 4) {
                            val intent = HomePageActivity.newInstance(requireActivity())
                            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                            requireActivity().startActivity(intent)
                            requireActivity().finish()
                        } else {
                            SessionManager.getInstance().setShowBasket(true)
                            requireActivity().finish()
                        }
                    }
                }
            }

        } else {
            DatabaseManager.clearAddresses()
            val intent = HomePageActivity.newInstance(requireActivity())
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            startActivity(intent)
        }
    }

    /**
     * Throws if the arguments or the "phoneNumber" key are missing.
     */
    private val phoneNumber: String
        get() = arguments?.getString("phoneNumber")!!

    /**
     * Checks run in order, and only the first failing one shows its error. For example, an empty
     * email with an empty password reports just the email. True is returned only when all four
     * checks pass.
     */
    private fun checkValidations(): Boolean {
        if (editUser.text.isEmpty()) {
            showEmailError(getString(R.string.error_msg_enter_email))
        } else if (!validation.isValidEmail(editUser)) {
            showEmailError(getString(R.string.error_msg_enter_valid_email))
        } else if (etPasswordSignUp.text.isEmpty()) {
            view!!.findViewById<EditText>(R.id.etPasswordSignUp)
                .setBackgroundResource(R.drawable.background_wrong_input)
            view!!.findViewById<TextView>(R.id.tvPasswordError).visibility = View.VISIBLE
            view!!.findViewById<TextView>(R.id.tvPasswordError)
                .setText(getString(R.string.error_msg_enter_password))
        } else if (!validation.isPassword(view!!.findViewById(R.id.etPasswordSignUp))) {
            view!!.findViewById<EditText>(R.id.etPasswordSignUp)
                .setBackgroundResource(R.drawable.background_wrong_input)
            view!!.findViewById<TextView>(R.id.tvPasswordError).visibility = View.VISIBLE
            view!!.findViewById<TextView>(R.id.tvPasswordError)
                .setText(getString(R.string.message_password_length))
        } else {
            return true
        }
        return false
    }

}

// Views of layout_sign_up_view, looked up by id (these were Kotlin synthetic properties).
private val androidx.fragment.app.Fragment.btnNext: android.widget.Button get() = view!!.findViewById(com.velrivik.shopper.R.id.btnNext)
/**
 * Each access runs a fresh findViewById on view!!, so using any of these before onViewCreated or
 * after the view is destroyed throws a NullPointerException.
 */
private val androidx.fragment.app.Fragment.editUser: android.widget.EditText get() = view!!.findViewById(com.velrivik.shopper.R.id.editUser)
private val androidx.fragment.app.Fragment.etPasswordSignUp: android.widget.EditText get() = view!!.findViewById(com.velrivik.shopper.R.id.etPasswordSignUp)
private val androidx.fragment.app.Fragment.tvEmailError: android.widget.TextView get() = view!!.findViewById(com.velrivik.shopper.R.id.tvEmailError)
private val androidx.fragment.app.Fragment.tvPasswordError: android.widget.TextView get() = view!!.findViewById(com.velrivik.shopper.R.id.tvPasswordError)
