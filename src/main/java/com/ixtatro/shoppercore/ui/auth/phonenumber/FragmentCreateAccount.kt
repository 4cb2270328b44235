/*
 * Collects a phone number for a chosen country and checks it with libphonenumber. It then asks the
 * server to send an OTP and opens OtpActivity. An OtpConfirmed event on the Otto bus, which the
 * fragment registers for in onViewCreated and unregisters in onDestroyView, starts the login
 * steps: credentials go into AppPreferences, a locally saved address is uploaded if one exists,
 * and the default address is fetched and saved. openViewAfterLogin then picks the next screen from
 * the "from" argument. The user deletion flow takes a separate coroutine path through
 * ShopperRepository and passes the deletion reason on to OtpActivity.
 */
package com.ixtatro.shoppercore.ui.auth.phonenumber

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import com.ixtatro.shoppercore.ApiResponse
import com.ixtatro.shoppercore.HomePageActivity
import com.ixtatro.shoppercore.OtpActivity
import com.ixtatro.shoppercore.R
import com.ixtatro.shoppercore.bus.BusProvider
import com.ixtatro.shoppercore.bus.event.OtpConfirmed
import com.ixtatro.shoppercore.data.remote.shopper.ShopperRepository
import com.ixtatro.shoppercore.database.BasketManager
import com.ixtatro.shoppercore.database.tmpDB.SessionManager
import com.ixtatro.shoppercore.databinding.EgLayoutSignUpPhoneBinding
import com.ixtatro.shoppercore.dialogs.CustomDialog
import com.ixtatro.shoppercore.eventLogging.EventLoggerFactory
import com.ixtatro.shoppercore.eventLogging.EventTracker
import com.ixtatro.shoppercore.eventLogging.RevampEventFactory
import com.ixtatro.shoppercore.model.Country
import com.ixtatro.shoppercore.model.errors.ElErrorModel
import com.ixtatro.shoppercore.model.products.ProductModel
import com.ixtatro.shoppercore.model.userInfo.LoginModel
import com.ixtatro.shoppercore.model.userLocations.AddressResponse
import com.ixtatro.shoppercore.model.userLocations.UserAddress
import com.ixtatro.shoppercore.model.userLocations.UserAddressResponse
import com.ixtatro.shoppercore.ui.common.BaseFragment
import com.ixtatro.shoppercore.ui.fragment.ChooseLocationFragment
import com.ixtatro.shoppercore.ui.fragment.FragmentCountrySelection
import com.ixtatro.shoppercore.ui.userdeletion.reasonlist.FEEDBACK_KEY
import com.ixtatro.shoppercore.ui.userdeletion.reasonlist.FROM_USER_DELETION_FLOW
import com.ixtatro.shoppercore.utils.AppPreferences
import com.ixtatro.shoppercore.utils.AppUtils
import com.ixtatro.shoppercore.utils.DatabaseManager
import com.ixtatro.shoppercore.utils.LogUtil
import com.ixtatro.shoppercore.utils.UiUtils
import com.ixtatro.shoppercore.webcalls.MyCallback
import com.ixtatro.shoppercore.webcalls.RestClientManager
import com.ixtatro.shoppercore.webcalls.registration.VerifyPhoneRequest
import com.ixtatro.shoppercore.webcalls.registration.VerifyPhoneResponse
import com.google.i18n.phonenumbers.NumberParseException
import com.google.i18n.phonenumbers.PhoneNumberUtil
import kotlinx.coroutines.launch

class FragmentCreateAccount : BaseFragment() {
	private lateinit var binding: EgLayoutSignUpPhoneBinding

	companion object {
		/**
		 * Values for the "from" argument, which onViewCreated reads and which decides the target
		 * screen in openViewAfterLogin.
		 */
		const val FROM_REGISTRATION_ACTIVITY = 1
		const val FROM_MORE_FRAGMENT = 2
		const val FROM_BASKET = 3
		const val FROM_WELCOME = 4

		const val REQUEST_CODE_OTP = 101

		/**
		 * Stores the origin under the "from" key. A fragment built without arguments falls back to
		 * FROM_WELCOME in onViewCreated. Arguments that exist but lack the key give getInt's
		 * default of 0 instead.
		 */
		fun getInstance(from: Int): FragmentCreateAccount {
			val mFragment = FragmentCreateAccount()
			val args = Bundle()
			args.putInt("from", from)
			mFragment.arguments = args

			return mFragment
		}
	}

	override fun getFragmentLayout(): Int {
		return R.layout.eg_layout_sign_up_phone
	}

	lateinit var restClientManager: RestClientManager
	private var mCountry: Country? = null

	/**
	 * Starts at FROM_WELCOME (4) and is overwritten from the arguments in onViewCreated.
	 */
	var from: Int = 4
	/**
	 * Set only when from equals FROM_USER_DELETION_FLOW. It is read only in
	 * verifyPhoneNumberForUserDelete, which runs on that same condition.
	 */
	lateinit var userDeletionReason: String
	private val phoneUtil: PhoneNumberUtil = PhoneNumberUtil.getInstance()
	/**
	 * Lazy, so requireContext is called on first use, when the fragment is attached, and not at
	 * construction.
	 */
	private val shopperRepository: ShopperRepository by lazy {
		ShopperRepository((RestClientManager.getInstance(requireContext()) as RestClientManager).apiEndpoints)
	}

	override fun onCreateView(
		inflater: LayoutInflater,
		container: ViewGroup?,
		savedInstanceState: Bundle?
	): View {
		// binding must be assigned here because onViewCreated and every later method read it
		// through lateinit.
		binding = EgLayoutSignUpPhoneBinding.inflate(layoutInflater)
		EventTracker.getInstance().onboardingStarted()

		return binding.root
	}

	override fun onDestroyView() {
		super.onDestroyView()
		// Pairs with the register call in onViewCreated, so otpConfirmed cannot run and touch
		// binding after the view is gone.
		BusProvider.getInstance().eventBus.unregister(this)
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		EventTracker.getInstance().sendScreen("Phone Number Verification Screen")

		restClientManager = RestClientManager.getInstance(requireContext()) as RestClientManager
		BusProvider.getInstance().eventBus.register(this)


		from = arguments?.getInt("from") ?: FROM_WELCOME
		if (from == FROM_USER_DELETION_FLOW) {
			// Calling toString on a nullable String turns a missing FEEDBACK_KEY into the text
			// "null", so the field is always set in this branch.
			userDeletionReason = arguments?.getString(FEEDBACK_KEY).toString()

			setUserDeletionFlowData()
		} else {
			requireActivity().window.statusBarColor = Color.WHITE
		}

		// In a new instance mCountry is null, so the UAE default is applied. When the view of the
		// same instance is rebuilt, the country chosen earlier is kept.
		showCountryInfo(mCountry)
		binding.btnNext.setOnClickListener {
			// Hides the error from an earlier attempt before checking again. setNumberError or the
			// server callback shows it again if needed.
			binding.tvPhoneNumberError.visibility = View.GONE
			RevampEventFactory.getInstance().createAccountNextClicked()
			if (isPhoneNumberValid()) {
				if (from == FROM_USER_DELETION_FLOW) {
					verifyPhoneNumberForUserDelete(getFullPhoneNumber())
				} else
					verifyPhoneNumber(getFullPhoneNumber())
			} else {
				setNumberError(getString(R.string.eg_valid_phone))
			}
		}
		binding.etPhoneNumber.addTextChangedListener(object : TextWatcher {
			override fun afterTextChanged(s: Editable?) {
			}

			override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
			}

			// The Next button follows validity on every keystroke, and the click handler checks
			// validity once more before any request.
			override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
				s?.let {
					binding.btnNext.isEnabled = isPhoneNumberValid()
				}
			}

		})

		binding.countrySelectLayout.setOnClickListener {
			replaceFragment(FragmentCountrySelection.newInstance(object : FragmentCountrySelection.CountrySelectionListener {
				override fun onCountrySelect(country: Country) {
					// Leaves the country selection screen first, then applies the country.
					// showCountryInfo checks the text already typed against the new region.
					requireActivity().onBackPressed()
					showCountryInfo(country)
				}
			}))
		}
	}


	/**
	 * Called only after isPhoneNumberValid returned true, so parse does not throw here.
	 * showCountryInfo has already set mCountry.
	 */
	private fun getFullPhoneNumber(): String {
		return if (binding.etPhoneNumber.text.isNotBlank()) {
			// The input is parsed for the selected region and formatted as E.164. For example,
			// "0501234567" with "+971" becomes "+971501234567". Blank input gets the dial
			// code alone.
			phoneUtil.format(
				phoneUtil.parse(binding.etPhoneNumber.text.toString(), mCountry!!.code),
				PhoneNumberUtil.PhoneNumberFormat.E164
			)
		} else
			mCountry!!.dialCode + binding.etPhoneNumber.text
	}

	/**
	 * Empty text is rejected without parsing. isValidNumberForRegion also rejects numbers that are
	 * valid but belong to another region: with "AE" selected, a typed "+44…" number returns false.
	 * Parse failures count as invalid.
	 */
	private fun isPhoneNumberValid(): Boolean {
		val phone = binding.etPhoneNumber.text.toString()
		if (phone.length == 0) {
			return false
		}
		try {
			val pn = phoneUtil.parse(phone, mCountry?.code)
			return phoneUtil.isValidNumberForRegion(pn, mCountry?.code)
		} catch (e: NumberParseException) {
			System.err.println("NumberParseException was thrown: $e $phone")
			return false
		}
	}

	/**
	 * Three routes. If the launching intent carries "input_int", that value becomes the activity
	 * result and the activity closes. From the basket, the location picker opens only when isLogin
	 * is set and delivery is on; otherwise the activity closes. Any other origin bulk-updates the
	 * local basket, then opens home.
	 */
	private fun openViewAfterLogin() {
		serviceHelper.dismiss()
		if (activity == null) {
			return
		}
		if (requireActivity().intent.hasExtra("input_int")) {
			requireActivity().setResult(requireActivity().intent.extras!!.getInt("input_int"))
			requireActivity().finish()
		} else if (from == FROM_BASKET) {
			// isLogin is set only in populateAddress, when the server returned more than one
			// address.
			if (isLogin)
				if (AppPreferences.isDelivery()) {
				   replaceFragment(ChooseLocationFragment.getInstanceFromLogin())
				} else requireActivity().finish()
			else
				requireActivity().finish()
		} else {
			val mBasketProducts = DatabaseManager.getMyBasketProducts()
			BasketManager.bulkUpdate(mBasketProducts as ArrayList<ProductModel>) {
				if (from == FROM_BASKET) {
					SessionManager.getInstance().setShowBasket(true)
					if (AppPreferences.isDelivery()) {
						replaceFragment(ChooseLocationFragment.getInstanceFromLogin())
					} else
						requireActivity().finish()
				} else {
					val intent: Intent = HomePageActivity.newInstance(requireActivity())
					// CLEAR_TASK with NEW_TASK makes HomePageActivity the root of a fresh task, so
					// Back cannot return to the sign-up screens.
					intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
					startActivity(intent)
					requireActivity().finish()
				}
			}
		}
	}

	/**
	 * Runs when OtpConfirmed is posted on the bus. It shows a blocking dialog and disables Next so
	 * a second verification cannot start, saves the shopper locally, then continues in
	 * populateLogin.
	 */
	@com.squareup.otto.Subscribe
	fun otpConfirmed(otpConfirmed: OtpConfirmed) {
		serviceHelper.showDialogForcely(context)
		binding.btnNext.isEnabled = false
		DatabaseManager.saveUserInfo(context, otpConfirmed.loginModel.data.shopper)
		EventLoggerFactory.updateProfile(otpConfirmed.loginModel.data.shopper, false)
		populateLogin(otpConfirmed.loginModel)
	}

	/**
	 * Stores the session in AppPreferences before any address request is made. The FCM token is
	 * re-sent only when one is already stored.
	 */
	private fun populateLogin(loginModel: LoginModel) {
		AppPreferences.putAuthToken(loginModel.data.shopper.authentication_token)
		AppPreferences.putUserName(loginModel.data.shopper.name)
		AppPreferences.putUserId(loginModel.data.shopper.id.toString() + "")
		AppPreferences.putUserEmail(loginModel.data.shopper.email)
		AppPreferences.putPhone(loginModel.data.shopper.phone_number)
		AppPreferences.putLogin(true)
		if (!TextUtils.isEmpty(AppPreferences.getGCMRegisterID())) {
			AppUtils.updateFCMToken(
				AppPreferences.getGCMRegisterID(),
				true
			) // on login, when fcm token already generated
		}
		if (from == FROM_BASKET) { // if basket has offline products, bulk update them
			val mBasketProducts: List<ProductModel>? =
				DatabaseManager.getMyBasketProducts()
			if (mBasketProducts != null && !mBasketProducts.isEmpty()) {
				BasketManager.bulkUpdate(
					mBasketProducts as java.util.ArrayList<ProductModel?>?
				) {
				}
			}
		}

		EventTracker.getInstance().identifyUser()
		// Sends exactly one of the registered or signed-in events, chosen by the server's new-user
		// flag.
		val isNewUser: Boolean = loginModel.data.shopper.Is_new()
		if (isNewUser) {
			EventTracker.getInstance().userRegistered()
		} else {
			EventTracker.getInstance().userSignedIn()
		}

		// Both branches end in getDefaultAddressAPI. With local addresses, the upload callback
		// chains to it through responseNewAddress. Without them, or when detached, it is called
		// directly.
		val mUserLocations: List<UserAddress?> = DatabaseManager.getAllLocations()
		if (activity != null && !mUserLocations.isEmpty()) {
			addOfflineAddressAPI()
		} else {
			getDefaultAddressAPI()
		}
	}

	private fun addOfflineAddressAPI() {
		val mOfflineLocations: List<UserAddress> = DatabaseManager.getAllLocations()
		// Uploads only the first stored location. The caller has checked that the list is not
		// empty.
		createNewAddressAPI(mOfflineLocations[0])
	}

	private fun createNewAddressAPI(address: UserAddress) {
		serviceHelper.showDialog(context)
		restClientManager.createNewAddress(address, createAddressCallback)
	}

	private fun responseNewAddress() {
		serviceHelper.dismiss()
		getDefaultAddressAPI()
	}

	private fun getDefaultAddressAPI() {
		serviceHelper.showDialog(context)
		restClientManager.getDefaultAddress(defaultAddressCallback)
	}


	/**
	 * Does nothing unless status is "success". A list size is never negative, so the check reduces
	 * to a null check, and the error dialog appears only when userAddresses is null.
	 */
	fun populateAddress(addressResponse: AddressResponse) {
		if (addressResponse.status == "success") {
			if (addressResponse.data.userAddresses != null && addressResponse.data.userAddresses.size >= 0) {
				if (addressResponse.data.userAddresses.size > 1) {
					// Only more than one address sets isLogin, which the basket route in
					// openViewAfterLogin reads.
					isLogin = true
				}
				DatabaseManager.saveAndClearUserAddress(addressResponse)
				AppPreferences.setFragmentCall("first")
				openViewAfterLogin()
			} else {
				val dialog = CustomDialog(requireActivity())
				dialog.singleBtn(
					getString(R.string.eg_dialog_title_error),
					getString(R.string.eg_message_wrong_userName),
					getString(R.string.eg_btn_ok)
				)
				dialog.show()
			}
		}
	}

	var isLogin = false
	private val createAddressCallback: MyCallback<UserAddressResponse> =
		object : MyCallback<UserAddressResponse>() {
			override fun onSuccess(response: UserAddressResponse) {
				responseNewAddress()
			}

			// A failed upload ends the flow here: no default address is fetched and no navigation
			// happens.
			override fun onFail(error: ElErrorModel) {
				serviceHelper.dismiss()
				Toast.makeText(context, error.formattedErrorMsg, Toast.LENGTH_SHORT).show()
			}
		}
	private val defaultAddressCallback: MyCallback<AddressResponse> =
		object : MyCallback<AddressResponse>() {
			override fun onSuccess(response: AddressResponse) {
				serviceHelper.dismiss()
				populateAddress(response)
			}

			// Unlike an upload failure, this failure still navigates after the toast, because the
			// login is already stored.
			override fun onFail(error: ElErrorModel) {
				serviceHelper.dismiss()
				if (activity == null) {
					return
				}
				Toast.makeText(requireContext(), error.formattedErrorMsg, Toast.LENGTH_SHORT).show()
				openViewAfterLogin()
			}
		}

	/**
	 * A null country falls back to the UAE. The label joins the flag emoji built from the region
	 * code with the dial code; "AE" shows the flag, two spaces, then "+971". Next is then enabled
	 * only if the current text is valid for that region.
	 */
	fun showCountryInfo(c: Country?) {
		mCountry = c ?: Country().apply {
			name = "United Arab Emirates"
			dialCode = "+971"
			code = "AE"
		}
		binding.tvDialingCode.text =
			with(UiUtils) { mCountry!!.code.toFlagEmoji() } + "  " + mCountry!!.dialCode
		binding.btnNext.isEnabled = isPhoneNumberValid()
	}

	private fun setNumberError(error: String) {
		binding.tvPhoneNumberError.visibility = View.VISIBLE
		binding.tvPhoneNumberError.text = error
	}

	/**
	 * Relabels the screen for confirming a number before deletion and hides the three logo images.
	 */
	private fun setUserDeletionFlowData() {
		binding.btnNext.text = getString(R.string.eg_btn_continue)
		binding.tvCreateAccount.text = getString(R.string.eg_lbl_confirm_mobile_num)
		binding.tvEnterPhoneNumber.text = getString(R.string.eg_lbl_please_enter_mobile)
		binding.layoutIxtatroBySmiles.ivLogoIxtatro.visibility = View.GONE
		binding.layoutIxtatroBySmiles.ivLogoSmiles.visibility = View.GONE
		binding.layoutIxtatroBySmiles.ivLogoBy.visibility = View.GONE
	}

	/**
	 * Checks the server reply in this order: missing data shows a generic toast, otpSent opens
	 * OtpActivity for a result with the number, isBlocked shows the limit error inline, and
	 * anything else shows the generic toast.
	 */
	private fun verifyPhoneNumber(phoneNumber: String?) {
		serviceHelper.showDialog(activity)
		val verifyPhoneRequest = VerifyPhoneRequest(phoneNumber!!)
		restClientManager.verifyPhoneNumber(
			verifyPhoneRequest,
			object : MyCallback<VerifyPhoneResponse>() {
				override fun onFail(error: ElErrorModel) {
					LogUtil.info("Registration Fragment", error.formattedErrorMsg)
					setNumberError(error.description)
					// The server's description appears under the field, and the progress dialog
					// closes.
					serviceHelper.dismissInstantly()
				}

				override fun onSuccess(response: VerifyPhoneResponse) {
					serviceHelper.dismissInstantly()
					EventTracker.getInstance().phoneNumberEntered()
					// The dialog is closed and the event sent before this check, so both happen
					// even if the fragment is detached.
					if (activity == null) {
						return
					}
					if (response.data == null) {
						Toast.makeText(
							requireContext(),
							getString(R.string.eg_error_something_went_wrong),
							Toast.LENGTH_SHORT
						).show()
					} else if (response.data!!.otpSent) {
						val intent = Intent(activity, OtpActivity::class.java)
						intent.putExtra("number", phoneNumber)
						activity!!.startActivityForResult(intent, FROM_BASKET)
					} else if (response.data!!.isBlocked) {
						setNumberError(getString(R.string.eg_error_msg_invalid_otp_code_limit_reached))
					} else {
						Toast.makeText(
							requireContext(),
							getString(R.string.eg_error_something_went_wrong),
							Toast.LENGTH_SHORT
						).show()
					}
				}
			})
	}

	/**
	 * Runs in the fragment's lifecycleScope, so it is cancelled when the fragment is destroyed.
	 * The lambda passed to the repository starts this whole method again. Success opens
	 * OtpActivity with the number, the deletion flag and the reason, without waiting for a result.
	 * Error shows an OK dialog with the server description.
	 */
	fun verifyPhoneNumberForUserDelete(fullPhoneNumber: String?) {
		serviceHelper.showDialog(requireActivity())
		lifecycleScope.launch {
			val response = shopperRepository.phoneNumberVerification(fullPhoneNumber!!) {
				verifyPhoneNumberForUserDelete(fullPhoneNumber)
			}
			if (response is ApiResponse.Success) {
				serviceHelper.dismissInstantly()
				val intent = Intent(activity, OtpActivity::class.java)
				intent.putExtra("number", fullPhoneNumber)
				intent.putExtra("from", FROM_USER_DELETION_FLOW)
				intent.putExtra(FEEDBACK_KEY, userDeletionReason)
				requireActivity().startActivity(intent)
			} else if (response is ApiResponse.Error) {
				serviceHelper.dismissInstantly()
				AppUtils.showOkDialog(
					requireActivity(),
					R.string.eg_error_dialog_title,
					response.error.description
				)
			} else if (response is ApiResponse.DoNothing) {
			}
		}
	}
}
