/*
 * Runs the sign-up screen. It validates the email and password locally and checks whether the
 * email is already registered when the email field loses focus. On Next it creates the user with
 * the phone number and OTP taken from the fragment arguments. registerCallback stores the returned
 * session in AppPreferences, then responseCreateUser may upload unsynced offline addresses,
 * tracked by pendingAddressUploads. Once those uploads settle, the default address is fetched and
 * populateAddress decides which screen the flow ends on.
 */
package com.ixtatro.shoppercore.ui.fragment

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.View
import android.widget.Toast
import androidx.appcompat.widget.AppCompatImageView
import com.ixtatro.shoppercore.HomePageActivity
import com.ixtatro.shoppercore.R
import com.ixtatro.shoppercore.application.ShopperCoreData
import com.ixtatro.shoppercore.bus.BusProvider
import com.ixtatro.shoppercore.bus.event.Header
import com.ixtatro.shoppercore.database.BasketManager
import com.ixtatro.shoppercore.database.tmpDB.SessionManager
import com.ixtatro.shoppercore.databinding.EgLayoutSignUpViewBinding
import com.ixtatro.shoppercore.dialogs.CustomDialog
import com.ixtatro.shoppercore.eventLogging.EventLoggerFactory
import com.ixtatro.shoppercore.eventLogging.MixPanelEvents
import com.ixtatro.shoppercore.eventLogging.RevampEventFactory
import com.ixtatro.shoppercore.model.errors.ElErrorModel
import com.ixtatro.shoppercore.model.userInfo.LoginModel
import com.ixtatro.shoppercore.model.userLocations.AddressResponse
import com.ixtatro.shoppercore.model.userLocations.UserAddress
import com.ixtatro.shoppercore.model.userLocations.UserAddressResponse
import com.ixtatro.shoppercore.setEventOnTextComplete
import com.ixtatro.shoppercore.ui.common.BindingFragment
import com.ixtatro.shoppercore.utils.AppPreferences
import com.ixtatro.shoppercore.utils.DatabaseManager
import com.ixtatro.shoppercore.utils.LogUtil
import com.ixtatro.shoppercore.webcalls.GeneralResponse
import com.ixtatro.shoppercore.webcalls.MyCallback
import com.ixtatro.shoppercore.webcalls.RestClientManager

class RegistrationFragmentNew : BindingFragment<EgLayoutSignUpViewBinding>() {

    /**
     * Number of create-address calls still outstanding. It is set in responseCreateUser before any
     * call is sent, and each upload callback lowers it by one.
     */
    private var pendingAddressUploads = 0
    /**
     * Becomes true once any upload in the current batch succeeds. responseCreateUser resets it to
     * false before sending a batch.
     */
    private var addressUploaded = false

    /**
     * A success response means the account exists, so the exists message is shown. A failure is
     * only logged, which leaves the field without an error. The error is cleared before the
     * request so a stale message does not linger while waiting.
     */
    private fun checkEmailExistence(email: String) {
        showEmailError(null)
        RestClientManager.getInstance(requireContext()).isUserExist(email, object : MyCallback<GeneralResponse>() {
            override fun onSuccess(generalResponse: GeneralResponse) {
                activity?.let {
                    showEmailError(getString(R.string.eg_message_user_exist))
                }
            }

            override fun onFail(error: ElErrorModel) {
                LogUtil.info("Registration Fragment", error.formattedErrorMsg)
            }
        })
    }

    private fun addOfflineAddressAPI() {
        val offlineAddresses = DatabaseManager.getAllLocations()
        for (offlineAddress in offlineAddresses) {
            createNewAddressAPI(offlineAddress)
        }
    }

    /**
     * Checks run in order and stop at the first failure, so only one message is shown. For
     * example, with both fields empty, only the email error appears and the password error stays
     * hidden.
     */
    private fun checkValidations(): Boolean {
        val binding = binding
        when {
            binding.editUser.text.isEmpty() -> {
                showEmailError(getString(R.string.eg_error_msg_enter_email))
                return false
            }
            !validation.isValidEmail(binding.editUser) -> {
                showEmailError(getString(R.string.eg_error_msg_enter_valid_email))
                return false
            }
            binding.etPasswordSignUp.text.isEmpty() -> {
                binding.etPasswordSignUp
                        .setBackgroundResource(R.drawable.eg_background_wrong_input)
                binding.tvPasswordError.visibility = View.VISIBLE
                binding.tvPasswordError.text = getString(R.string.eg_error_msg_enter_password)
                return false
            }
            !validation.isPassword(binding.etPasswordSignUp) -> {
                binding.etPasswordSignUp.setBackgroundResource(R.drawable.eg_background_wrong_input)
                binding.tvPasswordError.visibility = View.VISIBLE
                binding.tvPasswordError.text = getString(R.string.eg_message_password_length)
                return false
            }
        }
        return true
    }

    /**
     * Each call shows the progress dialog, and each callback dismisses it. With two unsynced
     * addresses the counter starts at 2. The first success lowers it to 1, and the second lowers
     * it to 0, so responseNewAddress runs once.
     */
    private fun createNewAddressAPI(userAddress: UserAddress) {
        val callback: MyCallback<UserAddressResponse> = object : MyCallback<UserAddressResponse>() {
            override fun onSuccess(response: UserAddressResponse) {
                serviceHelper.dismiss()
                addressUploaded = true
                if (--pendingAddressUploads <= 0) {
                    responseNewAddress()
                }
            }

            override fun onFail(error: ElErrorModel) {
                serviceHelper.dismiss()
                Toast.makeText(context, error.formattedErrorMsg, Toast.LENGTH_SHORT).show()
                // The failure path continues the flow only if this was the last outstanding call
                // and an earlier one succeeded. For example, success then failure goes 2→1 with
                // addressUploaded set, then 1→0, so responseNewAddress runs.
                if (--pendingAddressUploads == 0 && addressUploaded) {
                    responseNewAddress()
                }
            }
        }

        serviceHelper.showDialog(context)
        RestClientManager.getInstance(requireContext()).createNewAddress(userAddress, callback)
    }

    /**
     * Create User
     */
    private fun createUserAPI() {
        showEmailError(null)
        // Show progress Dialog
        serviceHelper.showDialog(context)
        // Sends the typed email and password with the phone number and OTP from the arguments. The
        // reply goes to registerCallback.
        RestClientManager.getInstance(requireContext()).createUser(binding.editUser.text.toString(), binding.etPasswordSignUp.text.toString(), getPhoneNumber(), getOTP(), registerCallback)
    }

    private fun getDefaultAddressAPI() {
        serviceHelper.showDialog(context)
        // On success the address list is handed to populateAddress. On failure an error dialog is
        // shown, unless the fragment is already detached.
        val callback: MyCallback<AddressResponse> = object : MyCallback<AddressResponse>() {
            override fun onSuccess(addressResponse: AddressResponse) {
                serviceHelper.dismiss()
                populateAddress(addressResponse)
            }

            override fun onFail(error: ElErrorModel) {
                serviceHelper.dismiss()
                // Nothing is shown if the fragment is detached when the failure arrives.
                val activity = activity ?: return
                val customDialog = CustomDialog(activity)
                customDialog.singleBtn(getString(R.string.eg_dialog_title_error),
                        getString(R.string.eg_message_wrong_userName),
                        getString(R.string.eg_btn_ok))
                customDialog.show()
            }
        }
        // If the fragment has no context, the request is not sent.
        context?.let {
            RestClientManager.getInstance(it).getDefaultAddress(callback)
        }
    }

    /**
     * @return:OTP
     */
    private fun getOTP(): String {
        // getInstance always stores this key. The !! throws NullPointerException if the arguments
        // or the key are absent, for example when the fragment is built another way.
        return arguments?.getString("OTP")!!
    }

    /**
     * @return:phone number
     */
    private fun getPhoneNumber(): String {
        return arguments?.getString("phoneNumber")!!
    }

    /**
     *
     * @param addressResponse
     */
    private fun populateAddress(addressResponse: AddressResponse) {
        // A non-empty address list is saved and the basket is bulk-updated before the flow exits.
        // A null or empty list clears the stored addresses and goes straight to HomePageActivity.
        if (addressResponse.data.userAddresses != null && addressResponse.data.userAddresses.size > 0) {
            DatabaseManager.saveAndClearUserAddress(addressResponse)
            // finish the flow once the basket has been updated
            BasketManager.bulkUpdate(DatabaseManager.getMyBasketProducts() as ArrayList) {
                SessionManager.getInstance().lastBasketUpdateTime = -1
                // The bulk-update callback may arrive after the fragment is detached, and in that
                // case nothing further happens.
                if (activity != null) {
                    // If the launching intent carries "input_int", that int is returned as the
                    // activity's result code. Otherwise "from" decides the exit. Values other than
                    // 2 and 4 set the show-basket flag and finish back to the caller. Values 2 and
                    // 4 restart on HomePageActivity.
                    if (requireActivity().intent.hasExtra("input_int")) {
                        requireActivity().setResult(requireActivity().intent.extras!!.getInt("input_int"))
                        requireActivity().finish()
                    } else if (requireArguments().getInt("from") != 2 && requireArguments().getInt("from") != 4) {
                        SessionManager.getInstance().setShowBasket(true)
                        requireActivity().finish()
                    } else {
                        val intent: Intent = HomePageActivity.newInstance(requireActivity())
                        // NEW_TASK with CLEAR_TASK removes the existing back stack, so Back cannot
                        // return to the sign-up screens.
                        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                        requireActivity().startActivity(intent)
                        requireActivity().finish()
                    }
                }
            }
        } else {
            DatabaseManager.clearAddresses()
            val intent: Intent = HomePageActivity.newInstance(requireActivity())
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            startActivity(intent)
        }
    }

    /**
     *
     * @param loginModel login response
     */
    private fun responseCreateUser(loginModel: LoginModel) {
        //Log Event user register
        EventLoggerFactory.register(binding.editUser.text.toString())
        // Session fields from the response are saved before any address call below is made.
        AppPreferences.putAuthToken(loginModel.data.shopper.authentication_token)
        AppPreferences.putUserName(loginModel.data.shopper.name)
        AppPreferences.putUserEmail(loginModel.data.shopper.email)
        AppPreferences.putUserId(loginModel.data.shopper.id.toString() + "")
        AppPreferences.putPhone(loginModel.data.shopper.phone_number)
        AppPreferences.putLogin(true)
        MixPanelEvents.getInstance().setIdentity()
        // Only for "from" values 2 and 4 is signup tracked, the policy flag reset and the cached
        // home view cleared. Of those, only 2 goes on to upload offline addresses.
        if (requireArguments().getInt("from") == 2 || requireArguments().getInt("from") == 4) {
            ShopperCoreData.getInstance().sendTracking("user_signup")
            AppPreferences.putPolicyAccept(false)
            SessionManager.getInstance().homeView = null
            if (requireArguments().getInt("from") != 4) {
                //check if to sync with server or not
                val offlineAddresses = DatabaseManager.getAllLocations()
                // Each unsynced address gets its own create call. Once all calls have finished,
                // the default address is fetched and populateAddress runs once.
                pendingAddressUploads = offlineAddresses.count { !it.isSyncWithServer }
                addressUploaded = false
                if (offlineAddresses.size > 0) {
                    for (offlineAddress in offlineAddresses) {
                        if (!offlineAddress.isSyncWithServer) {
                            sendToServer(offlineAddress)
                        }
                    }
                }
            }
        }
        // When nothing is pending, the default address is fetched directly. That covers a "from"
        // other than 2, or no unsynced locations. Otherwise the upload callbacks trigger the fetch
        // through responseNewAddress.
        if (pendingAddressUploads == 0) {
            getDefaultAddressAPI()
        }
    }

    /**
     * after creation of address
     */
    private fun responseNewAddress() {
        //logic of default address
        serviceHelper.dismiss()
        // Called only from the upload callbacks once the pending count has reached zero.
        getDefaultAddressAPI()
    }

    /**
     * send offline address to server
     *
     * @param userAddress: offline address
     */
    private fun sendToServer(userAddress: UserAddress) {
        createNewAddressAPI(userAddress)
    }

    /**
     * show error
     *
     * @param error:error message
     */
    private fun showEmailError(error: String?) {
        val binding = binding
        // TextUtils.isEmpty treats null and "" alike, so both reset the field to its normal
        // background and hide the message.
        if (TextUtils.isEmpty(error)) {
            binding.editUser.setBackgroundResource(R.drawable.eg_background_order_note)
            binding.tvEmailError.visibility = View.GONE
        } else {
            binding.editUser.setBackgroundResource(R.drawable.eg_background_wrong_input)
            binding.tvEmailError.visibility = View.VISIBLE
            binding.tvEmailError.text = error
        }
    }

    override fun onResume() {
        super.onResume()
        // Posted on every resume so the shared header shows the back button and the sign-up title
        // whenever this screen returns to the front.
        BusProvider.getInstance().eventBus.post(
                Header.Builder()
                        .visibility(true)
                        .back(true)
                        .title(true, getString(R.string.eg_sign_up_tv))
                        .build()
        )
    }

    /**
     *
     * @param view:base view
     * @param savedInstanceState
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Registers this fragment with the shared event bus when the view is created.
        BusProvider.getInstance().eventBus.register(this)
        with(binding) {
            // on next button clicked
            btnNext.setOnClickListener {
                RevampEventFactory.getInstance().signUpNextClick()
                // Earlier messages are cleared first so that only errors from this attempt remain
                // visible.
                showEmailError(null)
                tvPasswordError.visibility = View.GONE
                if (checkValidations()) {
                    createUserAPI()
                }
            }
            // user focus actions
            editUser.setOnFocusChangeListener { _, focus ->
                showEmailError(null)
                // Losing focus checks the format and, if it is valid, asks the server whether the
                // email exists. Gaining focus only switches to the selected background.
                if (!focus) {
                    editUser.background = requireActivity().resources.getDrawable(R.drawable.eg_background_order_note)
                    if (validation.isValidEmail(editUser)) {
                        RevampEventFactory.getInstance().logCustomEvents("SignUp_EmailEntered")
                        // Trimming every character up to ' ' strips leading and trailing spaces
                        // and control characters before the lookup.
                        val email = editUser.text.toString().trim { it <= ' ' }
                        checkEmailExistence(email)
                    } else {
                        showEmailError(getString(R.string.eg_error_msg_enter_valid_email))
                    }
                } else {
                    editUser.background = requireActivity().resources.getDrawable(R.drawable.eg_background_selected_field)
                }
            }
            etPasswordSignUp.setEventOnTextComplete("SignUp_PasswordEntered")
            // password visibility
            val visibleToggle: AppCompatImageView = view.findViewById(R.id.visibleToggle)
            visibleToggle.setOnClickListener {
                // Compares against the shared PasswordTransformationMethod singleton. A masked
                // field becomes visible with the open-eye icon, and any other state becomes masked
                // again.
                if (etPasswordSignUp.transformationMethod == PasswordTransformationMethod.getInstance()) {
                    visibleToggle.setImageResource(R.drawable.eg_ic_eye_open)
                    etPasswordSignUp.transformationMethod = HideReturnsTransformationMethod.getInstance()
                } else {
                    visibleToggle.setImageResource(R.drawable.eg_ic_eye_crossed)
                    etPasswordSignUp.transformationMethod = PasswordTransformationMethod.getInstance()
                }
                // Moves the cursor to the end of the text after the transformation is swapped.
                etPasswordSignUp.setSelection(etPasswordSignUp.text.length)
            }
        }
    }

    /**
     * @return:xml layout
     */
    override fun getFragmentLayout(): Int {
        return R.layout.eg_layout_sign_up_view
    }

    companion object {
        /**
         * Stores the phone number, OTP and "from" code in the arguments. getOTP, getPhoneNumber
         * and the "from" branches read these values back.
         */
        fun getInstance(phoneNumber: String, otp: String, from: Int): RegistrationFragmentNew {
            val registrationFragment = RegistrationFragmentNew()
            val bundle = Bundle()
            bundle.putString("phoneNumber", phoneNumber)
            bundle.putString("OTP", otp)
            bundle.putInt("from", from)
            registrationFragment.arguments = bundle
            return registrationFragment
        }
    }

    //load user callback
    private val registerCallback: MyCallback<LoginModel> = object : MyCallback<LoginModel>() {
        override fun onSuccess(loginModel: LoginModel) {
            //dismiss loader
            serviceHelper.dismiss()
            responseCreateUser(loginModel)
            EventLoggerFactory.updateProfile(loginModel.data.shopper, true)
        }

        override fun onFail(error: ElErrorModel) {
            //dismiss loader
            serviceHelper.dismiss()
            val rawMessage = error.raw;
            // A raw error containing "Shopper does exist" is shown as the user-exists message
            // under the email field. Any other failure shows the generic message built from an
            // ElErrorModel with codes "REG" and "102".
            if(rawMessage.contains("Shopper does exist")){
                showEmailError(getString(R.string.eg_message_user_exist))
            }else{
                showEmailError(ElErrorModel("REG","102",R.string.eg_error_something_went_wrong).formattedErrorMsg)
            }

            // Re-enables Next after any failure so the user can submit again.
            binding.btnNext.isEnabled = true
        }
    }

}
