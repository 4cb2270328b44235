/*
 * Lists the languages from AppUtils.getLanguages() in a RecyclerView. On confirm, it stores the
 * selected entry's short form and restarts the app through SplashActivity. The adapter is kept in
 * a field so the click handler can read its current selection. Each resume posts a Header event
 * for a header with a back button and a title.
 */
package com.velrivik.shopper.ui.fragment

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.velrivik.shopper.R
import com.velrivik.shopper.bus.BusProvider
import com.velrivik.shopper.bus.event.Header
import com.ixtatro.shoppercore.ui.splash.SplashActivity
import com.velrivik.shopper.ui.adapter.LanguagesAdapter
import com.velrivik.shopper.ui.common.BaseFragment
import com.velrivik.shopper.utils.AppPreferences
import com.ixtatro.shoppercore.utils.AppUtils

class LanguagesFragment : BaseFragment() {

    private lateinit var adapter: LanguagesAdapter

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initViews looks rows up through the fragment's view property, so it runs here, once that
        // view exists.
        initViews()
    }

    private fun initViews() {
        (view?.findViewById<View>(R.id.rvLanguages) as RecyclerView).layoutManager = LinearLayoutManager(activity)
        val items = AppUtils.getLanguages().map { com.velrivik.shopper.webcalls.LanguageModel(it.icon, it.language, it.shortForm) };
        adapter = LanguagesAdapter(items!!)
        (view?.findViewById<View>(R.id.rvLanguages) as RecyclerView).adapter = adapter
        (view?.findViewById<View>(R.id.btnConfirm) as ConstraintLayout).setOnClickListener {
            // The language is saved before the restart below, so the restarted app finds it
            // already stored.
            com.ixtatro.shoppercore.utils.AppPreferences.setLanguage(adapter.selectedLanguage.shortForm)
            AppUtils.restartApp(activity, Intent(activity, SplashActivity::class.java))
        }
    }

    override fun getFragmentLayout(): Int {
        return R.layout.eg_layout_language_fragment
    }

    override fun onResume() {
        super.onResume()
        BusProvider.getInstance().eventBus.post(Header.Builder().visibility(true).back(true).title(true, AppUtils.getStringValue(R.string.txt_floor)).build())
    }
}
