/*
 * Body for addToken, and the nullable token is sent under gcm_reg_token.
 */
package com.ixtatro.cs.webcalls.models

import com.google.gson.annotations.SerializedName

class SendBirdTokenRequest(@SerializedName("gcm_reg_token") private val token: String?)
