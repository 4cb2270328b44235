/*
 * A BaseResponse with a constant for the status text that marks a successful request.
 */
package com.velrivik.shopper.model.substitutables.receivableObjects;

import com.velrivik.shopper.webcalls.BaseResponse;

public class DelegationStatusChecker extends BaseResponse {
    public static final String SUCCESSFUL_REQUEST = "success";
}
