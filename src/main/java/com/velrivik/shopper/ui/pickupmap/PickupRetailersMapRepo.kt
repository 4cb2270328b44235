/*
 * Fetches pickup retailers near a map point and carries a sample retailers response as JSON text.
 * getRetailers passes the point's latitude and longitude to the REST client inherited from
 * BaseRepo. It hands the asynchronous result straight to the caller's callback, so the repo keeps
 * no state between calls.
 */
package com.velrivik.shopper.ui.pickupmap

import com.velrivik.shopper.application.BaseRepo
import com.velrivik.shopper.model.HomeStoreBean
import com.velrivik.shopper.webcalls.MyCallback
import com.google.android.gms.maps.model.LatLng

/**
 * Every request goes through the client provided by BaseRepo.
 */
class PickupRetailersMapRepo : BaseRepo() {
    /**
     * enqueue returns at once, so this method returns before any reply; success or failure reaches
     * the caller only through callback, which is typed to a HomeStoreBean body. Latitude is passed
     * before longitude.
     */
    fun getRetailers(latLng: LatLng, callback: MyCallback<HomeStoreBean>) {
        client.restService.getRetailersPickup(latLng.latitude, latLng.longitude).enqueue(callback)
    }

    /**
     * Raw string shaped as a success response. data.store_types lists four types with ids 12, 9, 2
     * and 0; the one with id 0 is named All Stores. data.retailers lists three retailers, each
     * with coordinates, a distance and a store_type array of those type ids. For example, Beta
     * Market and Gamma Grocery carry 12 (Supermarket), while Alpha Foods carries 9 and 2
     * (International and Gourmet). The triple-quoted literal keeps its indentation, which JSON
     * ignores.
     */
    val mockData =  """
    {
    "status": "success",
    "data": {
        "is_next": false,
        "store_types": [
            {
                "id": 12,
                "name": "Supermarket",
                "priority": 0,
                "image_url": "/system/store_types/photos/000/000/012/medium/supermarket3x.png?1596731041"
            },
            {
                "id": 9,
                "name": "International",
                "priority": 4,
                "image_url": "/system/store_types/photos/000/000/009/medium/globe_192x192.png?1601198316"
            },
            {
                "id": 2,
                "name": "Gourmet",
                "priority": 8,
                "image_url": "/system/store_types/photos/000/000/002/medium/gourmet3x.png?1596731473"
            },
            {
                "id": 0,
                "name": "All Stores",
                "priority": 18,
                "image_url": "/system/store_types/photos/000/000/000/medium/ic_all_stores.png?1606385866"
            }
        ],
        "retailers": [
            {
                "id": 330,
                "parent_id": 330,
                "company_name": "Alpha Foods",
                "slug": "alpha-foods",
                "photo_url": "https://images.example/retailers/photos/000/000/460/medium/petShop_300x300.jpg",
                "photo1_url": "https://images.example/retailers/photos/000/000/460/medium/petShop_300x300.jpg",
                "min_basket_value": 10,
                "is_opened": false,
                "is_show_recipe": false,
                "retailer_type": 0,
                "available_payment_types": [
                    {
                        "id": 3,
                        "name": "online_payment"
                    }
                ],
                "service_fee": 10,
                "vat": 5,
                "distance": 3139.99151001,
                "store_type": [
                    9,
                    2
                ],
                "retailer_group_id": 2,
                "latitude": 25.097287,
                "longitude": 55.169254
            },
            {
                "id": 644,
                "parent_id": 246,
                "company_name": "Beta Market",
                "slug": "beta-market",
                "photo_url": "https://images.example/retailers/photos/000/000/460/medium/petShop_300x300.jpg",
                "photo1_url": "https://images.example/retailers/photos/000/000/460/medium/petShop_300x300.jpg",
                "min_basket_value": 10,
                "is_opened": false,
                "is_show_recipe": false,
                "retailer_type": 0,
                "available_payment_types": [
                    {
                        "id": 3,
                        "name": "online_payment"
                    }
                ],
                "service_fee": 10,
                "vat": 5,
                "distance": 3220.17148966,
                "store_type": [
                    12
                ],
                "retailer_group_id": 58,
                "latitude": 25.09868132,
                "longitude": 55.17113943
            },
            {
                "id": 574,
                "parent_id": 210,
                "company_name": "Gamma Grocery",
                "slug": "gamma-grocery",
                "photo_url": "https://images.example/retailers/photos/000/000/460/medium/petShop_300x300.jpg",
                "photo1_url": "https://images.example/retailers/photos/000/000/460/medium/petShop_300x300.jpg",
                "min_basket_value": 20,
                "is_opened": false,
                "is_show_recipe": false,
                "retailer_type": 0,
                "available_payment_types": [
                    {
                        "id": 3,
                        "name": "online_payment"
                    }
                ],
                "service_fee": 20,
                "vat": 5,
                "distance": 3222.89578537,
                "store_type": [
                    12
                ],
                "retailer_group_id": 36,
                "latitude": 25.08432007,
                "longitude": 55.14809036
            }
        ]
    }
}
    """
}
