/*
 * Wraps an optional MemberInfo under the "data" key, for use with Gson, kotlinx serialization and
 * Java serialization.
 */
package com.ixtatro.shoppercore.smiles.models

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

@Serializable
class MemberInfoData(@SerializedName("data") @Contextual var userDetails: MemberInfo?) : java.io.Serializable
