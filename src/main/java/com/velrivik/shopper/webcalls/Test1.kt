package com.velrivik.shopper.webcalls

class Test1 {

    val instance: Test1 = Test1()
}
