/*
 * Request body with one string, which Gson writes under the "otp" key.
 */
package com.ixtatro.shoppercore.smiles.models

import com.google.gson.annotations.SerializedName

class SmilesLoginOTPRequest(@SerializedName("otp") val otp: String)
