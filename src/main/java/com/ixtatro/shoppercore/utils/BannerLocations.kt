/*
 * Supplies the integer banner location id to request for each screen slot, chosen per shopper.
 * Most getters call ShopperInitializer.initializeShopper() on every read and test flavour ==
 * SINGLE_STORE first, then isSmiles, then fall back to a default. Because of that order, a shopper
 * that is both single-store and isSmiles gets the single-store value. Nothing is cached here, so
 * the result follows the shopper at the moment of reading. A few slots return a fixed value for
 * every shopper.
 */
package com.ixtatro.shoppercore.utils

import com.ixtatro.shoppercore.ShopperInitializer

object BannerLocations {

    /**
     * This is the common pattern: single-store gives 30, otherwise isSmiles gives 21, otherwise 5.
     * The branches are tried in order, so swapping them would change the result for shoppers that
     * match both.
     */
    val SEARCH_TIRE: Int
        get() {
            val shopper = ShopperInitializer.initializeShopper()
            return when {
                // The flavour is compared with == against one enum value, so any other MarketType
                // falls through to the isSmiles check.
                shopper.flavour == ShopperInitializer.MarketType.SINGLE_STORE -> {
                    30
                }
                shopper.isSmiles -> {
                    21
                }
                else -> {
                    5
                }
            }
        }

    val SEARCH_TIRE_2: Int
        get() {
            val shopper = ShopperInitializer.initializeShopper()
            return when {
                shopper.flavour == ShopperInitializer.MarketType.SINGLE_STORE -> {
                    31
                }
                shopper.isSmiles -> {
                    25
                }
                else -> {
                    9
                }
            }
        }

    val STORE_TIRE_2: Int
        get() {
            val shopper = ShopperInitializer.initializeShopper()
            return when {
                shopper.flavour == ShopperInitializer.MarketType.SINGLE_STORE -> {
                    29
                }
                shopper.isSmiles -> {
                    20
                }
                else -> {
                    4
                }
            }
        }


    val THIN_BANNER: Int
        get() {
            val shopper = ShopperInitializer.initializeShopper()
            return when {
                shopper.flavour == ShopperInitializer.MarketType.SINGLE_STORE -> {
                    32
                }
                shopper.isSmiles -> {
                    23
                }
                else -> {
                    7
                }
            }
        }


    /**
     * A shopper with isSmiles true but single-store flavour gets 53, because the flavour branch
     * runs first.
     */
    val SUB_CATEGORY_1: Int
        get() {
            val shopper = ShopperInitializer.initializeShopper()
            return when {
                shopper.flavour == ShopperInitializer.MarketType.SINGLE_STORE -> {
                    53
                }
                shopper.isSmiles -> {
                    51
                }
                else -> {
                    54

                }
            }
        }


    /**
     * Single-store gives 42, isSmiles gives 43 and the default is 41. The default is not the
     * smallest value, so don't assume any ordering between the three cases.
     */
    val STORE_PAGE_CATEGORY: Int
        get() {
            val shopper = ShopperInitializer.initializeShopper()
            return when {
                shopper.flavour == ShopperInitializer.MarketType.SINGLE_STORE -> {
                    42
                }
                shopper.isSmiles -> {
                    43
                }
                else -> {
                    41
                }
            }
        }

    /**
     * There are only two cases: isSmiles is not consulted, so every non-single-store shopper gets
     * 44 whether or not isSmiles is true.
     */
    val EXIT_DIALOG: Int
        get() {
            val shopper = ShopperInitializer.initializeShopper()
            return when {
                shopper.flavour == ShopperInitializer.MarketType.SINGLE_STORE -> {
                    45
                }
                else -> {
                    44
                }
            }
        }

    val STORE_TIRE_1: Int
        get() {
            val shopper = ShopperInitializer.initializeShopper()
            return when {
                shopper.flavour == ShopperInitializer.MarketType.SINGLE_STORE -> {
                    52
                }
                shopper.isSmiles -> {
                    49
                }
                else -> {
                    48
                }
            }
        }

    /**
     * Fixed for every shopper, so reading it never calls initializeShopper.
     */
    val STORE_CUSTOM_CAMPAIGN: Int
        get() {
            return 47
        }
    /**
     * Flavour is not checked here: a single-store shopper with isSmiles true gets 17, and one with
     * it false gets 1.
     */
    val LIMITED_TIME_SAVING: Int
        get() {
            val shopper = ShopperInitializer.initializeShopper()
            return when {
                (shopper.isSmiles) -> {
                    17
                }
                else -> {
                    1
                }
            }
        }

    /**
     * HOME_TIER_1 and MULTI_CART_TIER follow the same isSmiles-only rule, ignoring flavour.
     */
    val HOME_TIER_1: Int
        get() {
            val shopper = ShopperInitializer.initializeShopper()
            return when {
                (shopper.isSmiles) -> {
                    58
                }
                else -> {
                    57
                }
            }
        }

    val MULTI_CART_TIER: Int
        get() {
            val shopper = ShopperInitializer.initializeShopper()
            return when {
                (shopper.isSmiles) -> {
                    27
                }
                else -> {
                    26
                }
            }
        }

    /**
     * Only the flavour decides: single-store gives 55, and all other shoppers get 66, including
     * isSmiles ones.
     */
    val QUICK_MARKETING_ENABLERS: Int
        get() {
            return when {
                ShopperInitializer.initializeShopper().flavour == ShopperInitializer.MarketType.SINGLE_STORE -> {
                    55
                }
                else -> {
                    66
                }
            }
        }

    /**
     * Independent of the shopper, like POST_CHECKOUT_PRODUCTS and CART_CAMPAIGN_PRODUCTS below.
     */
    val BEST_SELLER_DETAILS_BANNER: Int
        get() {
            return 59
        }

    /**
     * Flavour alone picks the value: 56 for single-store and 67 otherwise, with isSmiles ignored.
     */
    val bestSellers: Int
        get() {
            val shopper = ShopperInitializer.initializeShopper()
            return when {
                (shopper.flavour == ShopperInitializer.MarketType.SINGLE_STORE) -> {
                    56
                }
                else -> {
                    67
                }
            }
        }

    /**
     * Single-store takes precedence over isSmiles, so a shopper matching both gets 64, not 63.
     */
    val POST_CHECKOUT: Int
        get() {
            val shopper = ShopperInitializer.initializeShopper()
            return when {
                (shopper.flavour == ShopperInitializer.MarketType.SINGLE_STORE) -> {
                    64
                }
                shopper.isSmiles -> {
                    63
                }
                else -> {
                    65
                }
            }
        }

    val POST_CHECKOUT_PRODUCTS: Int
        get() {
            return 61
        }
    val CART_CAMPAIGN_PRODUCTS: Int
        get() {
            return 62
        }

    /**
     * Decided by isSmiles alone: 69 when true and 68 otherwise, including for single-store
     * shoppers.
     */
    val ALL_SUBCATEGORY_BANNER: Int
        get() {
            val shopper = ShopperInitializer.initializeShopper()
            return when {
                (shopper.isSmiles) -> {
                    69
                }
                else -> {
                    68
                }
            }
        }

    /**
     * From here on, the three-way getters return consecutive values in the order single-store,
     * isSmiles, default, as with 70, 71 and 72.
     */
    val TOP_BRANDS_CAMPAIGN: Int
        get() {
            val shopper = ShopperInitializer.initializeShopper()
            return when {
                (shopper.flavour == ShopperInitializer.MarketType.SINGLE_STORE) -> {
                    70
                }
                shopper.isSmiles -> {
                    71
                }
                else -> {
                    72
                }
            }
        }

    /**
     * Same precedence: a single-store shopper gets 73 even when isSmiles is true.
     */
    val RECOMMENDED_CAMPAIGNS: Int
        get() {
            val shopper = ShopperInitializer.initializeShopper()
            return when {
                (shopper.flavour == ShopperInitializer.MarketType.SINGLE_STORE) -> {
                    73
                }
                shopper.isSmiles -> {
                    74
                }
                else -> {
                    75
                }
            }

        }

    val TRENDING_PRODUCTS_CAMPAIGN: Int
        get() {
            val shopper = ShopperInitializer.initializeShopper()
            return when {
                (shopper.flavour == ShopperInitializer.MarketType.SINGLE_STORE) -> {
                    76
                }
                shopper.isSmiles -> {
                    77
                }
                else -> {
                    78
                }
            }

        }

    val TRENDING_AROUND_YOU: Int
        get() {
            val shopper = ShopperInitializer.initializeShopper()
            return when {
                (shopper.flavour == ShopperInitializer.MarketType.SINGLE_STORE) -> {
                    79
                }
                shopper.isSmiles -> {
                    80
                }
                else -> {
                    81
                }
            }

        }


    /** Campaign banners at the top of universal search. */
    const val UNIVERSAL_TOP_CAMPAIGN: Int = 82

    /** Campaign of essential-items stores in universal search. */
    const val ESSENTIAL_STORES_CAMPAIGN: Int = 83

}
