package com.ixtatro.shoppercore.webcalls

import com.google.gson.GsonBuilder

object SafeGsonProvider {

    val gsonBuilder: GsonBuilder = GsonBuilder().apply {
        var adapter: CustomTypeAdapterFactory? = null
        try {
            adapter = CustomTypeAdapterFactory()
        } catch (ex: Exception) {
            // Without the custom factory Gson's default adapters are used
        }

        adapter?.let {
            registerTypeAdapterFactory(it)
        }
    }.serializeNulls()
}
