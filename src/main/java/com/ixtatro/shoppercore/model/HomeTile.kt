/*
 * Plain holder for a home tile; description starts empty and is set separately.
 */
package com.ixtatro.shoppercore.model

class HomeTile(var id: Int, var title: String, var icon: String? = "", var color: String?, var priority: Int, var type: Int) {

    var description: String = ""
}
