/*
 * Reads coordinates, a phone number, an address, an address id and a loyalty id from the launch
 * extras. It shows a progress dialog and asks SearchManager.getRetailers for retailers at those
 * coordinates. On success the retailers are listed; on failure a toast is shown. Tapping a
 * retailer starts ShopperInitializer with the stored values plus that retailer's id. Pressing back
 * returns RESULT_OK to the caller.
 */
package com.velrivik.shopper

import android.app.ProgressDialog
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ixtatro.shoppercore.SearchManager
import com.ixtatro.shoppercore.ShopperInitializer
import com.ixtatro.shoppercore.model.smilesRetailers.PreFetchSmilesRetailersData
import com.ixtatro.shoppercore.model.smilesRetailers.RetailerData

class SmilesRetailersActivity : AppCompatActivity() {
    lateinit var rvRetailers: RecyclerView
    lateinit var progressDialog: ProgressDialog
    /**
     * If the extras are missing, this stays 0.0, and the retailer fetch still runs with that
     * value.
     */
    private var latitude = 0.0
    private var longitude = 0.0
    /**
     * These lateinit strings are assigned only when the launch Intent has extras. Without extras,
     * reading them in openShopperForRetailer throws UninitializedPropertyAccessException, so start
     * this screen through getIntent.
     */
    lateinit var number: String
    lateinit var address: String
    lateinit var addressId: String
    lateinit var loyaltyId: String

    companion object {

        /**
         * The companion helpers get the activity as a parameter because they have no instance of
         * their own.
         */
        private fun showProgressDialog(activity: SmilesRetailersActivity) {
            activity.progressDialog.show()
        }

        private fun hideProgressOnSuccess(activity: SmilesRetailersActivity) {
            activity.progressDialog.hide()
        }

        private fun openShopperForRetailer(activity: SmilesRetailersActivity,data:RetailerData){
            // Inside run, the names number, latitude, address and so on refer to this activity's
            // fields.
            activity.run {
                // The chain passes the values read in onCreate, plus the tapped retailer's id.
                ShopperInitializer.initializeShopper(activity)
                    .userNumber(number)
                    .latitude(latitude)
                    .longitude(longitude)
                    .address(address)
                    .addressId(addressId)
                    .retailerId(data.retailerId)
                    .loyaltyId(loyaltyId)
                    .build()
            }
        }

        private fun hideProgressOnFail(activity: SmilesRetailersActivity) {
            activity.progressDialog.hide()
        }

        fun getIntent(
            activity: MainLauncherActivity,
            latitude: Double,
            longitude: Double,
            number: String,
            address: String,
            addressId: String,
            loyaltyId: String,
        ): Intent {
            val intent: Intent = Intent(
                activity,
                SmilesRetailersActivity::class.java
            )
            // Each key here must match the one read in onCreate. A mismatch leaves that field at
            // its default.
            intent.putExtra("latitude", latitude)
            intent.putExtra("longitude", longitude)
            intent.putExtra("number", number)
            intent.putExtra("loyaltyId", loyaltyId)
            intent.putExtra("address",address)
            intent.putExtra("addressId",addressId)
            return intent
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_smiles_retailer)
        if (intent.extras != null) {
            // The Elvis operators cover a null bundle. Missing doubles become 0.0 and missing
            // strings become an empty string.
            latitude = intent.extras?.getDouble("latitude",0.0)?:0.0
            longitude = intent.extras?.getDouble("longitude",0.0)?:0.0
            number = intent.extras?.getString("number")?:""
            addressId= intent.extras?.getString("addressId")?:""
            address= intent.extras?.getString("address")?:""
            loyaltyId = intent.extras?.getString("loyaltyId")?:""
        }
        rvRetailers = findViewById(R.id.rvRetailers)

        progressDialog = ProgressDialog(this)
        runOnUiThread { showProgressDialog(this) }
        // The fetch starts right after the dialog is shown. Each callback hides the dialog again.
        callRetailers(latitude,longitude)

    }

    private fun callRetailers(latitude: Double, longitude: Double) {
        SearchManager.getInstance(this)
            .getRetailers(latitude,longitude,object :PreFetchSmilesRetailersData{
                override fun onSuccess(retailers: ArrayList<RetailerData>) {
                    runOnUiThread { hideProgressOnSuccess(this@SmilesRetailersActivity) }
                    retailers?.let { setRetailers(it) }
                }

                override fun onFail() {
                    runOnUiThread { hideProgressOnFail(this@SmilesRetailersActivity) }
                    // On failure the list is never set, so onResume keeps it hidden.
                    Toast.makeText(this@SmilesRetailersActivity,"No results found!",Toast.LENGTH_SHORT).show()
                }

            })
    }

    /**
     * Each call builds a new layout manager and adapter, replacing any earlier list. Only this
     * method makes the list visible.
     */
    fun setRetailers(retailers: ArrayList<RetailerData>) {
        rvRetailers.visibility = View.VISIBLE
        rvRetailers.layoutManager = LinearLayoutManager(this)
        val adapter = SmilesRetailersAdapter(retailers, object : RetailerClickListener {
            override fun onRetailerClicked(data: RetailerData) {
                // The tap is routed through the companion helper, which reads this activity's
                // stored extras.
                openShopperForRetailer(this@SmilesRetailersActivity, data)
            }
        })
        rvRetailers.adapter = adapter
    }

    override fun onResume() {
        super.onResume()
        // Hidden on resume until a list has been set, including the first one after onCreate. Only
        // setRetailers makes it visible.
        if (rvRetailers.adapter == null) rvRetailers.visibility = View.GONE

    }

    override fun onBackPressed() {
        val intent = Intent()
        // The caller always gets RESULT_OK on back, with a fixed "name" extra. No retailer choice
        // is returned.
        intent.putExtra("name","Naam to suna hi hoga!")
        setResult(RESULT_OK,intent)
        this@SmilesRetailersActivity.finish()
        super.onBackPressed()
    }
}
