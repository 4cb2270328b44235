/*
 * BaseResponse carrying the resend result as a non-null ResendOtpData.
 */
package com.ixtatro.shoppercore.smiles.models

import com.ixtatro.shoppercore.webcalls.BaseResponse

class SmileResendOtpResponse(var data: ResendOtpData) : BaseResponse()
