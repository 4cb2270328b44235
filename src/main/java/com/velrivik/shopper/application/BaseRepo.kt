/*
 * Base class that gives each repository the shared REST client, built from the application
 * instance.
 */
package com.velrivik.shopper.application

import com.velrivik.shopper.webcalls.RestClientManager

open class BaseRepo(){
    protected val client = RestClientManager.getInstance(MyApplication.getInstance())
}
