/*
 * Each Test1 lazily builds another, separate Test1 on its first instance read.
 */
package com.velrivik.shopper.webcalls

class Test1 {

    val instance: Test1 by lazy { Test1() }
}
