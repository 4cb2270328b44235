package com.ixtatro.shoppercore.data.remote

import com.ixtatro.shoppercore.ShopperInitializer
import com.ixtatro.shoppercore.data.ABExperimentType
import com.ixtatro.shoppercore.data.ABTestHomeVariants
import com.ixtatro.shoppercore.data.ABTestPlaceOrderVariants
import com.ixtatro.shoppercore.data.ABTestStorePageVariants
import com.google.android.gms.tasks.Task
import com.google.firebase.FirebaseApp
import com.google.firebase.installations.FirebaseInstallations
import com.google.firebase.installations.InstallationTokenResult
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.ktx.remoteConfig
import com.google.firebase.remoteconfig.ktx.remoteConfigSettings

class ABTestManager {

    /**
     * Assigned only in initialize(), so calling fetch() or letting setVariant() run before
     * initialize() throws UninitializedPropertyAccessException.
     */
    private lateinit var remoteConfig: FirebaseRemoteConfig
    /**
     * setVariant() only ever sets this to true, so once a fetch turns it on, a later fetch with
     * the key false does not turn it off.
     */
    var isEpgEnabled = false
    var isNewMpStoreEnabled = false
    var isFBTEnabled = false
    private var token: String? = null
    /**
     * Entries are only ever added, never removed, so flags from an earlier fetch stay true, and
     * Baseline can sit beside HideBanners if a later fetch fails.
     */
    private var homeVariant  : MutableMap<ABTestHomeVariants, Boolean>? = LinkedHashMap()

    /**
     * Seeded with the three defaults so getStoreVariant() returns usable values before any fetch
     * completes.
     */
    private var storePageVariant: MutableMap<ABTestStorePageVariants, String>? =
        getDefaultMaps()

    private var placeOrderVariant: MutableMap<ABTestPlaceOrderVariants, String>? = getDefaultOrderPlaceMaps()

    /**
     * Each name stays "Baseline" until a fetch result changes it; paymentVariantName is never
     * reassigned here, so getVariants(Payment) always returns "Baseline".
     */
    private var homeVariantName = "Baseline"
    private var storeVariantName = "Baseline"
    private var paymentVariantName = "Baseline"
    private var placeOrderVariantName = "Baseline"


    /**
     * A zero minimum interval means each fetch() asks the backend instead of reusing values
     * fetched within a cache window.
     */
    private val configSettings = remoteConfigSettings {
        minimumFetchIntervalInSeconds = 0
    }

    // Set the variant based on the remote config values
    private fun setVariant() {
        if (remoteConfig.getBoolean("isEpgEnabled")) {
            isEpgEnabled = true
        }
        // Overwritten on every successful fetch; getBoolean yields false when the key is absent.
        isNewMpStoreEnabled = remoteConfig.getBoolean("home_retailer_sort_enabled")

        // Set true on every successful fetch regardless of any config value.
        isFBTEnabled = true

        // Exact, case-sensitive match: "True" or an absent key (empty string) leaves the flag
        // unset.
        if(remoteConfig.getString("hide_banner") == "true") {
            homeVariant?.put(ABTestHomeVariants.HideBanners, true)
        }
        if(remoteConfig.getString("show_image_categories") == "true") {
            homeVariant?.put(ABTestHomeVariants.ShowImageCategories, true)
        }
        if(remoteConfig.getString("show_grid_layout") == "true") {
            homeVariant?.put(ABTestHomeVariants.ShowGridLayout, true)
        }
        // Baseline is marked only when all three keys are literally "false"; if any key is
        // missing, none of the four flags is set and getHomeVariant(Baseline) stays false.
        if(remoteConfig.getString("hide_banner") == "false"
            &&
            remoteConfig.getString("show_image_categories") == "false"
            &&
            remoteConfig.getString("show_grid_layout") == "false") {
            homeVariant?.put(ABTestHomeVariants.Baseline, true)
        }

        // Unlike storeVariantName below, this has no fallback, so a missing key leaves the name
        // empty.
        homeVariantName = remoteConfig.getString("variant_name")

        storeVariantName = remoteConfig.getString("store_variant")
        // Set to "normal" on every successful fetch regardless of config; it stays "Baseline"
        // before a fetch and after a failed one.
        placeOrderVariantName = "normal"

        if(storeVariantName.isEmpty()){
            storeVariantName = "Baseline"
        }

        // Only "two_row", "three_row" or an empty value change the entry; any other value keeps
        // the previous one, e.g. "four_row" leaves the default "two_row".
        if(remoteConfig.getString("category_style") == "two_row") {
            storePageVariant?.put(ABTestStorePageVariants.CategoryStyle, "two_row")
        }

        if(remoteConfig.getString("category_style") == "three_row") {
            storePageVariant?.put(ABTestStorePageVariants.CategoryStyle, "three_row")
        }

        if(remoteConfig.getString("category_style").isNullOrEmpty()) {
            storePageVariant?.put(ABTestStorePageVariants.CategoryStyle, "two_row")
        }

        // Same rule as category_style: "true", "false" or empty (treated as "true") update the
        // entry; other strings keep the prior value.
        if(remoteConfig.getString("show_product_section") == "true") {
            storePageVariant?.put(ABTestStorePageVariants.ShowProductSection, "true")
        }

        if(remoteConfig.getString("show_product_section") == "false") {
            storePageVariant?.put(ABTestStorePageVariants.ShowProductSection, "false")
        }

        if(remoteConfig.getString("show_product_section").isNullOrEmpty()) {
            storePageVariant?.put(ABTestStorePageVariants.ShowProductSection, "true")
        }



        // Only the four known names or an empty value update this entry, while storeVariantName
        // above takes the raw string, so "Grid" makes getVariants(StorePage) return "Grid" but
        // getStoreVariant(variant) return "Baseline".
        if(remoteConfig.getString("store_variant") == "Bottom Sheet Categories") {
            storePageVariant?.put(ABTestStorePageVariants.variant, "Bottom Sheet Categories")
        }

        if(remoteConfig.getString("store_variant") == "Horizontal Categories") {
            storePageVariant?.put(ABTestStorePageVariants.variant, "Horizontal Categories")
        }

        if(remoteConfig.getString("store_variant") == "Vertical Categories") {
            storePageVariant?.put(ABTestStorePageVariants.variant, "Vertical Categories")
        }

        if(remoteConfig.getString("store_variant") == "Baseline") {
            storePageVariant?.put(ABTestStorePageVariants.variant, "Baseline")
        }

        if(remoteConfig.getString("store_variant").isNullOrEmpty()) {
            storePageVariant?.put(ABTestStorePageVariants.variant, "Baseline")
        }

        val variants = remoteConfig.getString("store_variant")

        remoteConfig.getString("variant_name")
    }

    /**
     * Asynchronous; until the listener runs, the getters return defaults or the previous fetch's
     * values.
     */
    fun fetch() {
        remoteConfig.fetchAndActivate().addOnCompleteListener { task ->
            onRemoteConfigFetchComplete(this , task)
        }
    }

    /**
     * The secondary app accepts a cached token (false), while the default app forces a refresh
     * (true); either way the result arrives later, so getToken() returns null until then.
     */
    fun getAuthToken() {

        if (ShopperInitializer.initializeShopper().isSmiles) {
            val secondaryApp = FirebaseApp.getInstance("secondary")
            FirebaseInstallations.getInstance(secondaryApp).getToken(false)
                .addOnCompleteListener { task ->
                    onTokenFetchCompleteSecondary(
                        this,
                        task
                    )
                }
        } else {
            FirebaseInstallations.getInstance().getToken(true)
                .addOnCompleteListener { task ->
                    onTokenFetchComplete(this, task)
                }
        }
    }

    /**
     * Returns a new map on each call, holding the same three defaults that the failure path in
     * onRemoteConfigFetchComplete restores.
     */
    fun getDefaultMaps() : MutableMap<ABTestStorePageVariants, String> {
        val defaultVariant = HashMap<ABTestStorePageVariants, String>()
        defaultVariant[ABTestStorePageVariants.variant] = "Baseline"
        defaultVariant[ABTestStorePageVariants.ShowProductSection] = "true"
        defaultVariant[ABTestStorePageVariants.CategoryStyle] = "two_row"
        return defaultVariant
    }

    fun getDefaultOrderPlaceMaps() : MutableMap<ABTestPlaceOrderVariants, String> {
        val placeOrder = HashMap<ABTestPlaceOrderVariants, String>()
        placeOrder[ABTestPlaceOrderVariants.Baseline] = "normal"
        placeOrder[ABTestPlaceOrderVariants.ShowBottomSheet] = "showBottomSheet"
        placeOrder[ABTestPlaceOrderVariants.ShowSliderButton] = "showSliderButton"

        return placeOrder
    }

    /**
     * Absent keys read as false.
     */
    fun getHomeVariant(variantKey: ABTestHomeVariants): Boolean {
        return homeVariant?.get(variantKey) ?: false
    }

    /**
     * Absent keys read as an empty string.
     */
    fun getStoreVariant(variantKey: ABTestStorePageVariants): String {
        return storePageVariant?.get(variantKey) ?: ""
    }

    fun getVariants(experimentType: ABExperimentType): String {
        return when (experimentType) {
            is ABExperimentType.Home -> homeVariantName
            is ABExperimentType.StorePage -> storeVariantName
            is ABExperimentType.placeOrder -> placeOrderVariantName
            ABExperimentType.Payment -> paymentVariantName
        }
    }


    /**
     * Picks the Remote Config instance for the active app first, because getAuthToken() and
     * fetch() both depend on that same choice of app.
     */
    fun initialize() {

        if (ShopperInitializer.initializeShopper().isSmiles) {
            val secondaryApp = FirebaseApp.getInstance("secondary")
            remoteConfig = Firebase.remoteConfig(secondaryApp)
        } else remoteConfig = FirebaseRemoteConfig.getInstance()

        remoteConfig.setConfigSettingsAsync(configSettings)

        getAuthToken()


        fetch()
    }

    /**
     * Null until an installation token task succeeds.
     */
    fun getToken(): String? {
        return token
    }

    companion object {
        /**
         * Created on first getInstance() call and reused afterwards.
         */
        private var instance: ABTestManager? = null

        fun getInstance(): ABTestManager {
            if (instance == null) {
                instance = ABTestManager()
            }
            return instance!!
        }

        @JvmStatic
        fun onTokenFetchCompleteSecondary(aBTestManager: ABTestManager, task: Task<*>) {
            // A failed task leaves any earlier token in place.
            if (task.isSuccessful) {
                val tokenResult = task.getResult() as InstallationTokenResult?
                aBTestManager.token = tokenResult?.getToken()
            }
        }

        @JvmStatic
        fun onRemoteConfigFetchComplete(abTestManager: ABTestManager, task: Task<*>) {
            // On failure, the store entries and storeVariantName are reset to the getDefaultMaps()
            // values and Baseline is added to the home map; homeVariantName and the boolean flags
            // keep whatever they held before.
            if (task.isSuccessful) {
                abTestManager.setVariant()
            } else {
                abTestManager.homeVariant?.put(ABTestHomeVariants.Baseline, true)
                abTestManager.storeVariantName = "Baseline"
                abTestManager.storePageVariant?.put(ABTestStorePageVariants.variant, "Baseline")
                abTestManager.storePageVariant?.put(ABTestStorePageVariants.ShowProductSection, "true")
                abTestManager.storePageVariant?.put(ABTestStorePageVariants.CategoryStyle, "two_row")


            }
        }

        @JvmStatic
        fun onTokenFetchComplete(aBTestManager: ABTestManager, task: Task<*>) {
            if (task.isSuccessful) {
                val tokenResult = task.getResult() as InstallationTokenResult?
                aBTestManager.token = tokenResult?.getToken()
            }
        }
    }
}
