/*
 * Lists the fixed set of store section kinds as singleton objects, each carrying the string key
 * that identifies it. Because the class is sealed, the compiler can check when expressions over
 * StoreViews for exhaustiveness.
 */
package com.ixtatro.shoppercore.ui.store.model.entity

sealed class StoreViews(val viewType: String) {

    object CurrentOrderSection : StoreViews("Open_Orders")
    object SubscriptionBannerSection : StoreViews("Subscription_Banner")
    object StandardBanners : StoreViews("Standard_Banners")
    object BestSellers : StoreViews("Best_Sellers")
    object BuyItAgain : StoreViews("Buy_it_again")
    object QuickMarketingEnablers : StoreViews("Quick_Marketing_Enablers")
    object StoreCustomCampaigns : StoreViews("Store_Custom_Campaigns")
    object ExclusiveDeals : StoreViews("Exclusive_Deals")
    object SmallBanner: StoreViews("Small_Banner")
    object Categories : StoreViews("Categories")
    object NotifyMe   : StoreViews("Notify_Me")


}
