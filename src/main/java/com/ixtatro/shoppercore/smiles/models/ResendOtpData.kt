/*
 * Holds the OTP value read from the "sent_otp" JSON key.
 */
package com.ixtatro.shoppercore.smiles.models

import com.google.gson.annotations.SerializedName

class ResendOtpData(@SerializedName("sent_otp") var otp: String)
