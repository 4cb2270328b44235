/*
 * Response type whose only addition is the status text meaning a request succeeded.
 */
package com.ixtatro.shoppercore.model.substitutables.receivableObjects;

import com.ixtatro.shoppercore.webcalls.BaseResponse;

public class DelegationStatusChecker extends BaseResponse {

    public static final String SUCCESSFUL_REQUEST = "success";

}
