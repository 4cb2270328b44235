/*
 * Backs an edit-profile screen by seeding name, email, phone and a B2B verification status from
 * AppPreferences at construction. It sends profile updates and verification-email requests through
 * ShopperRepository on viewModelScope. Results come back as Event-wrapped EditProfileState values,
 * plus loading and error UIState. A successful update writes the server's shopper fields back to
 * AppPreferences and calls AppUtils.initSendBird. emailVerificationStatus derives a display status
 * from the cached status, and only while the B2B feature flag is on.
 */
package com.ixtatro.shoppercore.ui.profile.editprofile

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.ixtatro.shoppercore.ApiResponse
import com.ixtatro.shoppercore.data.remote.shopper.ShopperRepository
import com.ixtatro.shoppercore.database.tmpDB.SessionManager
import com.ixtatro.shoppercore.model.userInfo.EmailVerificationStatus
import com.ixtatro.shoppercore.model.userInfo.LoginModel
import com.ixtatro.shoppercore.ui.common.BaseViewModel
import com.ixtatro.shoppercore.ui.common.Event
import com.ixtatro.shoppercore.ui.common.UIState
import com.ixtatro.shoppercore.utils.AppPreferences
import com.ixtatro.shoppercore.utils.AppUtils
import com.ixtatro.shoppercore.webcalls.RestClientManager

import kotlinx.coroutines.launch

class EditProfileVM:BaseViewModel() {

    /**
     * Lazy, so the client and repository are built on first use rather than when the view model is
     * created.
     */
    private val restClientManager by lazy {RestClientManager.getContext() }
    private val shopperRepository by lazy {
        ShopperRepository(restClientManager.apiEndpoints)
    }


    /**
     * Outcomes are posted here with postValue, and observers see them only through the read-only
     * editProfileState.
     */
    private val _editProfileState = MutableLiveData<Event<EditProfileState>>()
    val editProfileState: LiveData<Event<EditProfileState>> = _editProfileState


    /**
     * Read once at construction; updateProfile replaces these only after a successful response.
     */
    var userName: String =AppPreferences.getUserName()
        private set

    var userEmail: String =AppPreferences.getUserEmail()
        private set

    var userPhone: String =AppPreferences.getPhone()
        private set

    /**
     * Stored preference converted with toInt, compared against EmailVerificationStatus values
     * below and forced to Verified by userIsVerified.
     */
    var b2bVerificationStatus=AppPreferences.getB2bVerificationStatus().toInt()
        private set

    /**
     * Stores the new fields first, then calls AppUtils.initSendBird, so that call runs after name
     * and email are saved.
     */
    private fun updateProfileInPreference(email: String, name: String, phone: String,
                                          b2bVerificationStatus:Int) {
        AppPreferences.putUserName(name)
        AppPreferences.putUserEmail(email)
        AppPreferences.putPhone(phone)
        AppPreferences.putB2bVerificationStatus(b2bVerificationStatus)
        AppUtils.initSendBird()
    }

    /**
     * Recomputed on every read from the flag and the cached status. With the flag off, or a status
     * matching none of Pending, Verified or Expired, it returns NA. Pending also needs a non-empty
     * userEmail, so Pending with an empty email yields NA.
     */
    val emailVerificationStatus: EmailVerificationStatus
        get() {
            if (SessionManager.getInstance().featureFlagsData.b2bFeatureEnabled == true) {
                if (b2bVerificationStatus == EmailVerificationStatus.Pending.value &&
                    userEmail.isNotEmpty()
                ) {
                    return EmailVerificationStatus.Pending
                }
            }

            if (SessionManager.getInstance().featureFlagsData.b2bFeatureEnabled == true) {
                if (b2bVerificationStatus == EmailVerificationStatus.Verified.value) {
                    return EmailVerificationStatus.Verified
                }
            }

            if (SessionManager.getInstance().featureFlagsData.b2bFeatureEnabled == true){
                if (b2bVerificationStatus == EmailVerificationStatus.Expired.value)
                {
                    return EmailVerificationStatus.Expired
                }
            }

            return EmailVerificationStatus.NA
        }


    /**
     * Shows loading, then requests the email; each branch below either hides loading or emits an
     * error state.
     */
    fun sendVerificationEmail(email:String){
        emitUiState(UIState.ShowLoading)
        viewModelScope.launch {
            // The trailing lambda gives the repository a way to re-run this whole method, loading
            // state included, with the same email.
            when(val  response1=shopperRepository.sendVerificationEmail(email){
                sendVerificationEmail(email)
            }){
                is ApiResponse.Success -> {
                    emitUiState(UIState.HideLoading)
                    _editProfileState.postValue(Event(EditProfileState.VerificationEmailSent(true)))
                }
                is ApiResponse.Error -> {
                    // Code 4329 is treated like success: the observer may still navigate to the
                    // email OTP step.
                    if (response1.error.code == "4329") {
                        _editProfileState.postValue(
                            Event(
                                EditProfileState.VerificationEmailSent(
                                    true
                                )
                            )
                        )
                        this@EditProfileVM.emitUiState(UIState.HideLoading)
                    }else {
                        _editProfileState.postValue(
                            Event(
                                EditProfileState.VerificationEmailSent(
                                    false
                                )
                            )
                        )
                        // Uses the description if it is non-empty, otherwise the message, or an
                        // empty string when the message is null.
                        emitUiState(UIState.Error(if (response1.error.description.isNotEmpty()) response1.error.description else response1.error.message ?: ""))
                    }

                }
                // Only clears loading; no EditProfileState is posted, so the observer gets no
                // outcome.
                ApiResponse.DoNothing -> {
                    emitUiState(UIState.HideLoading)
                }
            }
        }
    }

    fun updateProfile(email:String,name:String,phone:String){
        emitUiState(UIState.ShowLoading)
        viewModelScope.launch {
            // As in sendVerificationEmail, the lambda re-invokes this method with the same
            // arguments.
            when(val response1=shopperRepository.updateProfile(email,name,phone){
                updateProfile(email,name,phone)
            }){
                is ApiResponse.Success -> {
                    emitUiState(UIState.HideLoading)
                    // The cast assumes a success response carries a LoginModel, whose shopper
                    // block supplies the verification status.
                    val shopper = (response1.response as LoginModel).data.shopper
                    // The properties take the submitted values while the preferences below take
                    // the server's values, so the two can differ if the server returns something
                    // else.
                    userName=name
                    userEmail=email
                    userPhone=phone
                    b2bVerificationStatus=shopper.b2bVerificationStatus.toInt()
                    updateProfileInPreference(shopper.email,shopper.name,shopper.phone_number,shopper.b2bVerificationStatus.toInt())
                    // Always posts true, whatever verification status the server returned.
                    _editProfileState.postValue(Event(EditProfileState.ProfileUpdated(true)))
                }
                is ApiResponse.Error -> {
                    emitUiState(UIState.Error(if (response1.error.description.isNotEmpty()) response1.error.description else response1.error.message ?: ""))
                }
                ApiResponse.DoNothing -> {
                    // nothing to do
                }
            }
        }
    }

    /**
     * Sets Verified both in memory and in preferences, so emailVerificationStatus returns Verified
     * at once while the B2B flag is on; name, email and phone are left unchanged.
     */
    fun userIsVerified(){
        b2bVerificationStatus= EmailVerificationStatus.Verified.value
        AppPreferences.putB2bVerificationStatus(EmailVerificationStatus.Verified.value)
    }
}
