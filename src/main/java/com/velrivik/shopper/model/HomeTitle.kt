/*
 * Home section title; description starts empty and is set afterwards.
 */
package com.velrivik.shopper.model

class HomeTitle(var id: Int, var title: String, var icon: String, var color: String?, var priority: Int, var type: Int) {
    var description = ""
}
