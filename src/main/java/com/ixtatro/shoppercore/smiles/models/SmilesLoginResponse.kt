/*
 * BaseResponse carrying the login result as a non-null SmilesLoginData.
 */
package com.ixtatro.shoppercore.smiles.models

import com.ixtatro.shoppercore.webcalls.BaseResponse

class SmilesLoginResponse(var data: SmilesLoginData) : BaseResponse()
