/*
 * Lets the user search retailers by text and start a shopper build for the chosen one. onResume
 * hides the result list and starts a retailer prefetch. Each edit of the search field goes through
 * initiateSearch, which queries ShopperInitializer only once its data is loaded. A successful
 * result fills the RecyclerView via setRetailers. Tapping a row passes the query captured with
 * that result set, plus the retailer, to build, and a progress dialog shows while it loads.
 * Callers start the screen with getIntent, whose extra keys must match those read in onResume.
 */
package com.velrivik.shopper

import android.app.ProgressDialog
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ixtatro.shoppercore.PreFetchRetailersData
import com.ixtatro.shoppercore.ShopperInitializer
import com.ixtatro.shoppercore.model.Retailer
import java.util.Timer
import java.util.TimerTask

class WrapperSearchActivity : AppCompatActivity() {

    /**
     * Assigned in onCreate; reading these fields earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var rvRetailers: RecyclerView
    lateinit var etSearchField: EditText
    lateinit var progressDialog: ProgressDialog

    /**
     * Replaced on every non-empty edit because a cancelled Timer cannot schedule again.
     */
    private var timer = Timer()

    companion object {
        // These extra keys must match the ones onResume reads; "number" carries the phone number.
        fun getIntent(
            activity: MainLauncherActivity,
            latitude: Double,
            longitude: Double,
            phoneNumber: String,
            language: String
        ): Intent {
            val intent = Intent(activity, WrapperSearchActivity::class.java)
            intent.putExtra("latitude", latitude)
            intent.putExtra("longitude", longitude)
            intent.putExtra("number", phoneNumber)
            intent.putExtra("language", language)
            return intent
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_wrapper_search)
        rvRetailers = findViewById(R.id.rvRetailers)
        etSearchField = findViewById(R.id.etSearchField)
        progressDialog = ProgressDialog(this)

        // Only afterTextChanged acts, so every edit, including deletions, re-runs initiateSearch.
        etSearchField.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                initiateSearch()
            }

        })
    }

    // Debounces the search: the query runs 300 ms after the last text change.
    private fun initiateSearch() {
        // Cancelling first drops any search still waiting from the previous edit.
        timer.cancel()
        // Empty text hides the list and schedules nothing.
        if (TextUtils.isEmpty(etSearchField.text.toString())) {
            rvRetailers.visibility = View.GONE
        } else {
            timer = Timer()
            timer.schedule(object : TimerTask(){
                override fun run() {
                    // If the data is not loaded yet, the tick does nothing, and no result appears
                    // until the next edit.
                    if (ShopperInitializer.initializeShopper().isDataLoaded()) {
                        // The query is read when the timer fires, so it reflects the text at that
                        // moment.
                        ShopperInitializer.initializeShopper().getResults(etSearchField.text.toString(),object : PreFetchRetailersData{
                            override fun onFail(){
                                rvRetailers.visibility = View.GONE
                                Toast.makeText(this@WrapperSearchActivity, "No results found!", Toast.LENGTH_SHORT).show()
                            }

                            override fun onSuccess(data: ArrayList<Retailer>?) {
                                // The field text at callback time becomes the query stored for a
                                // later click.
                                setRetailers(etSearchField.text.toString(),data!!)
                            }

                        })
                    }
                }
            }, 300 );
        }
    }

    interface RetailerSuggestionClickListener {
        fun retailerClicked(retailer: Retailer)
    }
    /**
     * Each call replaces the layout manager and adapter, discarding the previous result list.
     */
    fun setRetailers(
        searchQuery: String,
        listOfRetailers: ArrayList<Retailer>
    ) {
        rvRetailers.visibility = View.VISIBLE
        rvRetailers.layoutManager = LinearLayoutManager(this)
        rvRetailers.adapter =
            SearchRetailersAdapter(listOfRetailers, object : RetailerSuggestionClickListener {
                override fun retailerClicked(retailer: Retailer) {

                    // searchQuery is the text captured when these results arrived, not the current
                    // field text.
                    ShopperInitializer.initializeShopper().build(
                        searchQuery,
                        retailer,
                        object : ShopperInitializer.LoadingCallback {
                            override fun showLoading() {
                                // runOnUiThread lets the loading callback be called from any
                                // thread.
                                runOnUiThread { progressDialog.show() }
                            }

                            override fun hideLoading() {
                                runOnUiThread { progressDialog.hide() }
                            }

                        })
                }

            })
    }

    override fun onResume() {
        super.onResume()
        // Hides earlier results each time the screen returns to the foreground, before prefetching
        // again.
        rvRetailers.visibility = View.GONE
        val latitude = intent.extras!!.getDouble("latitude")
        val longitude = intent.extras!!.getDouble("longitude")
        val phone = intent.extras!!.getString("number")
        val language = intent.extras!!.getString("language", "")

        // Uses the overload that takes this activity, unlike the search path, which calls
        // initializeShopper() without arguments.
        ShopperInitializer.initializeShopper(this).preFetchRetailers()

    }
}
