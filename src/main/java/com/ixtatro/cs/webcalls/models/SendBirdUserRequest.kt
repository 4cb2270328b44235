/*
 * Body for createUser; nickname has no SerializedName, so its key is the field name.
 */
package com.ixtatro.cs.webcalls.models

import com.google.gson.annotations.SerializedName

class SendBirdUserRequest(@SerializedName("user_id") private val userId:String,
                          private val nickname:String, @SerializedName("profile_url") private val profileUrl:String)
