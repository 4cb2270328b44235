/*
 * Two outcomes the edit-profile view model posts: verification email sent, or profile saved.
 */
package com.ixtatro.shoppercore.ui.profile.editprofile

sealed class EditProfileState{
   data class VerificationEmailSent(var canNavigateToEmailOTP:Boolean): EditProfileState()
   data class ProfileUpdated(var isEmailVerified:Boolean): EditProfileState()
}
