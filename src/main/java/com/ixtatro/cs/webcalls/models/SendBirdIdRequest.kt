/*
 * Request body for createCustomer that holds a single id value.
 */
package com.ixtatro.cs.webcalls.models

class SendBirdIdRequest(private val sendbirdId: String)
