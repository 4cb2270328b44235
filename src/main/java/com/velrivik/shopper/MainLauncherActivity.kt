package com.velrivik.shopper

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ArrayAdapter
import android.widget.EditText
import android.widget.ScrollView
import android.widget.Spinner
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.ixtatro.shoppercore.ShopperInitializer
import com.ixtatro.shoppercore.eventLogging.EventLoggerFactory
import com.ixtatro.shoppercore.eventLogging.EventTracker
import com.ixtatro.shoppercore.getDeeplink
import com.ixtatro.shoppercore.interfaces.GeneralCallback
import com.ixtatro.shoppercore.utils.AppPreferences
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks

class MainLauncherActivity : AppCompatActivity(), GeneralCallback {
    /**
     * The view fields are nullable and set in onCreate, so handlers read them with ?. and fall
     * back to the text "null" when a view was not found.
     */
    private var etNumber: EditText? = null
    private var etDeepLink: EditText? = null
    private var etNotificationData: EditText? = null
    private var languageSelect: Spinner? = null
    private var paymentMethodSelect: Spinner? = null
    private var tvLaunchShopper: TextView? = null
    private var etLoyaltyId: EditText? = null
    private var etAddressId: EditText? = null
    private var etAddress: EditText? = null
    private var mainLauncherParentView: View? = null
    private var latitude: EditText? = null
    private var longitude: EditText? = null
    @SuppressLint("MissingPermission")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        // The form's scroll container is only made visible when isSmiles is true.
        if(ShopperInitializer.initializeShopper().isSmiles){
            findViewById<ScrollView>(R.id.parent_scroll)!!.visibility = View.VISIBLE
        }
        mainLauncherParentView = findViewById(R.id.mainLauncherParent)

        etNumber = findViewById(R.id.etNumber)
        etDeepLink = findViewById(R.id.etDeepLink)
        etNotificationData = findViewById(R.id.etNotificationData)
        latitude = findViewById(R.id.etLatitude)
        longitude = findViewById(R.id.etLongitude)
        languageSelect = findViewById(R.id.languageSelector)
        paymentMethodSelect = findViewById(R.id.paymentMethodSelector)
        tvLaunchShopper = findViewById(R.id.tvLaunchShopper)
        etLoyaltyId = findViewById(R.id.etLoyaltyId)
        // Default values let the buttons work without typing; they pass isFormValid as they stand.
        etNumber?.setText("+971500000000")
        latitude?.setText("25.20556060208117")
        longitude?.setText("55.27046564966441")
        etLoyaltyId?.setText("111125506651")
        etAddressId = findViewById(R.id.etAddressId)
        etAddress = findViewById(R.id.etAddress)
        etAddressId?.setText("")
        etAddress?.setText("Greater Tunb")
        etDeepLink?.setText("")

        if(!ShopperInitializer.initializeShopper().isSmiles) {
            mainLauncherParentView?.setBackgroundColor(resources.getColor(R.color.white))
        }else{
            mainLauncherParentView?.setBackgroundColor(resources.getColor(com.ixtatro.shoppercore.R.color.app_green))
        }

        // One variable is reused for both adapters. The language spinner keeps the first adapter,
        // because it was assigned before the variable was rebound.
        var adapter = ArrayAdapter<String>(
            this,
            android.R.layout.simple_list_item_1,
            resources.getStringArray(R.array.langauges)
        )
        languageSelect?.adapter = adapter
        adapter = ArrayAdapter<String>(
            this,
            android.R.layout.simple_list_item_1,
            resources.getStringArray(R.array.paymentMethods)
        )
        paymentMethodSelect?.adapter = adapter
        // Method references are used here; each handler takes the clicked View and ignores it.
        findViewById<TextView>(R.id.tvLaunchShopper)!!.setOnClickListener(::launchGroceryShopper)
        findViewById<TextView>(R.id.tvLaunchSingleStore)!!.setOnClickListener(::launchSingleStore)

        findViewById<TextView>(R.id.tvSynsNewNumber)!!.setOnClickListener(::prefetchShopper)
        // Clicking programmatically runs prefetchShopper with the default values as soon as the
        // screen opens, and only in isSmiles mode.
        if(ShopperInitializer.initializeShopper().isSmiles) {
            findViewById<TextView>(R.id.tvSynsNewNumber)!!.performClick()
        }

        findViewById<TextView>(R.id.tvLaunchSearch)!!.setOnClickListener(::launchSearch)
        findViewById<TextView>(R.id.tvChangeURL)!!.setOnClickListener(::openNewUrl)
        findViewById<TextView>(R.id.tvLaunchRetailer)!!.setOnClickListener(::launchRetailers)

        // In isSmiles mode the form stays open and the launch intent is not examined.
        if(ShopperInitializer.initializeShopper().isSmiles){
            return
        }

        // This branch applies only when the intent has at least one extra and none of them is the
        // dynamic-link data key. Intents with no extras, or with dynamic-link data, go to the
        // Firebase branch instead.
        if(intent.extras!=null && (intent.extras?.keySet()!=null && !intent.extras?.keySet()!!.isEmpty() && !intent.extras?.keySet()!!.contains("com.google.firebase.dynamiclinks.DYNAMIC_LINK_DATA"))){
            val map = hashMapOf<String, String>()
            for (k in intent.extras?.keySet() ?: emptySet()) {
                // Each value is stored as its toString(), so a null extra becomes the text "null"
                // rather than being skipped.
                map.put(k, intent.extras?.get(k).toString())
            }
            var deepLink = ""
            if (map.isNotEmpty()) {
                // The key set was checked as non-empty above and every key is copied, so the map
                // is non-empty here and getDeeplink decides the link.
                deepLink = map.getDeeplink()
            } else if (intent.data != null && intent.data.toString().contains("http")) {
                deepLink = intent.data.toString()
            }

            // The built deep link is passed to the builder, and the launcher finishes so the user
            // does not return to it.
            ShopperInitializer.initializeShopper(this)
                .isDebug(false)
                .appVersion("7.43.1.25033")
                .versionCode("25033")
                .language(AppPreferences.getLanguage().ifEmpty { "en" })
                .deepLink(deepLink)
                .build()
            finish()

        }else{
            //Dynamic Links
            FirebaseDynamicLinks.getInstance()
                .getDynamicLink(intent)
                .addOnSuccessListener(this) { pendingDynamicLinkData ->
                    // Get deep link from result (may be null if no link is found)
                    if (pendingDynamicLinkData != null) {
                        // link can itself be null; toString() then yields "null", which is what
                        // gets logged and stored.
                        val deepLink = pendingDynamicLinkData.link
                        println("productsURL=" + deepLink)
                        EventLoggerFactory.deeplink(deepLink.toString())
                        EventTracker.getInstance().deeplinkOpened(deepLink.toString())
                        // The deep link is set on the instance obtained without a context, before
                        // the builder chain below, which does not set a deep link itself.
                        ShopperInitializer.initializeShopper().deepLink(deepLink.toString())
                        ShopperInitializer.initializeShopper(this)
                            .isDebug(false)
                            .appVersion("7.43.1.25033")
                            .versionCode("25033")
                            .language(AppPreferences.getLanguage().ifEmpty { "en" })
                            .build()
                        finish()
                    }


                }
                .addOnFailureListener(this) {
                    // On failure the module is still started, just without a link.
                    ShopperInitializer.initializeShopper(this)
                        .isDebug(false)
                        .appVersion("7.43.1.25033")
                        .versionCode("25033")
                        .language(AppPreferences.getLanguage().ifEmpty { "en" })
                        .build()
                    finish()
                }.addOnCompleteListener {
                    // This listener also fires after success or failure. Checking isFinishing
                    // avoids a second build when another listener has already finished the
                    // activity. It also covers a successful lookup that returned no link, which
                    // the success listener leaves untouched.
                    if (isFinishing) return@addOnCompleteListener
                    ShopperInitializer.initializeShopper(this)
                        .isDebug(false)
                        .appVersion("7.43.1.25033")
                        .versionCode("25033")
                        .language(AppPreferences.getLanguage().ifEmpty { "en" })
                        .build()
                    finish()
                }.addOnCanceledListener {
                    // Same guard as the complete listener, for a cancelled lookup.
                    if (isFinishing) return@addOnCanceledListener
                    ShopperInitializer.initializeShopper(this)
                        .isDebug(false)
                        .appVersion("7.43.1.25033")
                        .versionCode("25033")
                        .language(AppPreferences.getLanguage().ifEmpty { "en" })
                        .build()
                    finish()
                }
        }
    }

    override fun onResume() {
        super.onResume()
    }

    /**
     * GeneralCallback hook; it does nothing here.
     */
    override fun actionCompleted() {
    }

    /**
     * Builds a full grocery-section launch from the form. Spinner position 0 gives "en"; any other
     * position, or a missing spinner, gives "ar".
     */
    private fun launchGroceryShopper(view: View) {
        if (isFormValid()) {
            ShopperInitializer.initializeShopper(this)
                .isDebug(false)
                .appVersion("7.43.1.25033")
                .userNumber(etNumber?.text.toString())
                .latitude(latitude?.text.toString().toDouble())
                .longitude(longitude?.text.toString().toDouble())
                .language(if (languageSelect?.selectedItemPosition == 0) "en" else "ar")
                .paymentType(
                    when (paymentMethodSelect?.selectedItemPosition) {
                        // The payment type maps from the spinner position: 0 is "Default", 1 is
                        // "Adyen", and anything else, including null, is "EPG".
                        0 -> {
                            "Default"
                        }
                        1 -> {
                            "Adyen"
                        }
                        else -> {
                            "EPG"
                        }
                    }
                )
                .deepLink(etDeepLink?.text.toString())
                .address(etAddress?.text.toString())
                .addressId(etAddressId?.text.toString())
                .flavour(ShopperInitializer.MarketType.GROCERY_SECTION)
                .notificationData(etNotificationData!!.text.toString())
            .unifiedSubscriptionIntent(Intent(this , UnifiedSubscriptionTestActivity::class.java))
                .voucherSubscriptionIntent(Intent(this , UnifiedSubscriptionTestActivity::class.java))
                .loyaltyId(etLoyaltyId?.text.toString())
                .build()

        }
    }





    /**
     * Opens WrapperSearchActivity with the coordinates, number and language code, using the same
     * 0-is-"en" rule as the launch handlers.
     */
    private fun launchSearch(view: View) {
        if (isFormValid()) {

            startActivity(
                WrapperSearchActivity.getIntent(this,latitude?.text.toString().toDouble(),
                    longitude?.text.toString().toDouble(),
                    etNumber?.text.toString(),
                    "${if (languageSelect?.selectedItemPosition == 0) "en" else "ar"}")
            )

        }
    }

    /**
     * The form must still be valid here, even though no field value is passed to NewURLActivity.
     */
    private fun openNewUrl(view: View) {
        if (isFormValid()) {

            startActivity(
                NewURLActivity.getIntent(this)
            )

        }
    }

    /**
     * Passes coordinates, number, address, address id and loyalty id to SmilesRetailersActivity;
     * the language and payment spinners are not used.
     */
    private fun launchRetailers(view: View) {
        if (isFormValid()) {
            startActivity(
                SmilesRetailersActivity.getIntent(this,latitude?.text.toString().toDouble(),
                    longitude?.text.toString().toDouble(),
                    etNumber?.text.toString(),
                    etAddress?.text.toString(), etAddressId?.text.toString(),etLoyaltyId?.text.toString()
                    ))

        }
    }

    /**
     * Same inputs as launchGroceryShopper, but with the SINGLE_STORE flavour. The deep link is set
     * before the payment type rather than after, and the loyalty id is still set last before
     * build().
     */
    private fun launchSingleStore(view: View) {
        if (isFormValid()) {
            ShopperInitializer.initializeShopper(this)
                .isDebug(false)
                .appVersion("7.43.1.25033")
                .userNumber(etNumber?.text.toString())
                .latitude(latitude?.text.toString().toDouble())
                .longitude(longitude?.text.toString().toDouble())
                .language(if (languageSelect?.selectedItemPosition == 0) "en" else "ar")
                .deepLink(etDeepLink?.text.toString())
                .paymentType(when (paymentMethodSelect?.selectedItemPosition) {
                    0 -> {
                        "Default"
                    }
                    1 -> {
                        "Adyen"
                    }
                    else -> {
                        "EPG"
                    }
                }
            ).flavour(ShopperInitializer.MarketType.SINGLE_STORE)
                .address(etAddress?.text.toString())
                .addressId(etAddressId?.text.toString())
                .notificationData(etNotificationData!!.text.toString())
            .unifiedSubscriptionIntent(Intent(this , UnifiedSubscriptionTestActivity::class.java))
                .voucherSubscriptionIntent(Intent(this , UnifiedSubscriptionTestActivity::class.java))
                .loyaltyId(etLoyaltyId?.text.toString())
                .build()
        }
    }

    /**
     * Ends with prefetchData() instead of build(). It sends only the number, coordinates,
     * language, address, address id and loyalty id, with no debug flag, version, payment type or
     * deep link.
     */
    private fun prefetchShopper(view: View) {
        if (isFormValid()) {
            ShopperInitializer.initializeShopper(this)
                .userNumber(etNumber?.text.toString())
                .latitude(latitude?.text.toString().toDouble())
                .longitude(longitude?.text.toString().toDouble())
                .language(if (languageSelect?.selectedItemPosition == 0) "en" else "ar")
                .address(etAddress?.text.toString())
                .addressId(etAddressId?.text.toString())
                .loyaltyId(etLoyaltyId?.text.toString())
                .prefetchData()
        }
    }

    /**
     * Fields are checked in order: number, then latitude, then longitude. Only the first missing
     * one is reported. A number made only of whitespace counts as present; a latitude or longitude
     * that is not a number, such as a lone "-", counts as missing.
     */
    private fun isFormValid(): Boolean {
        // Only emptiness is checked; the number's format is never validated.
        if (etNumber?.text.toString().isEmpty()) {
            Toast.makeText(this, "Number is required", Toast.LENGTH_SHORT).show()
            return false
        } else if (latitude?.text.toString().toDoubleOrNull() == null) {
            Toast.makeText(this, "Latitude is required", Toast.LENGTH_SHORT).show()
            return false
        } else if (longitude?.text.toString().toDoubleOrNull() == null) {
            Toast.makeText(this, "Longitude is required", Toast.LENGTH_SHORT).show()
            return false
        } else {
            return true
        }
    }
}
