/*
 * Lets the user pick an app language from a list and apply it by restarting the app. onViewCreated
 * calls initViews, which builds the list and the confirm handler, and onResume posts a header
 * event to the bus each time the fragment resumes.
 */
package com.ixtatro.shoppercore.ui.fragment

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ixtatro.shoppercore.R
import com.ixtatro.shoppercore.bus.BusProvider
import com.ixtatro.shoppercore.bus.event.Header
import com.ixtatro.shoppercore.ui.adapter.LanguagesAdapter
import com.ixtatro.shoppercore.ui.common.BaseFragment
import com.ixtatro.shoppercore.ui.splash.SplashActivity
import com.ixtatro.shoppercore.utils.AppPreferences
import com.ixtatro.shoppercore.utils.AppUtils

class LanguagesFragment : BaseFragment() {
    /**
     * Set in initViews and read by the confirm click, so initViews must run before any click.
     */
    private lateinit var adapter: LanguagesAdapter

    override fun getFragmentLayout(): Int {
        return R.layout.eg_layout_language_fragment
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
    }

    override fun onResume() {
        super.onResume()
        BusProvider.getInstance().eventBus.post(
            Header.Builder().visibility(true).back(true).title(true, AppUtils.getStringValue(R.string.eg_tv_language)).build()
        )
    }

    private fun initViews() {
        // A missing view yields null here, and the !! on its next use throws.
        val rvLang = inflatingView.findViewById<View?>(R.id.rvLanguages) as RecyclerView?
        val btnConfirm = inflatingView.findViewById<View?>(R.id.btnConfirm)

        rvLang!!.setLayoutManager(LinearLayoutManager(activity))
        adapter = LanguagesAdapter(AppUtils.getLanguages())
        rvLang.setAdapter(adapter)
        // Saves the chosen language and restarts the app so it takes effect
        btnConfirm!!.setOnClickListener(View.OnClickListener {
            // Read at click time, so the adapter's latest selection is the one stored.
            AppPreferences.setLanguage(adapter.selectedLanguage.shortForm)
            AppUtils.restartApp(activity, Intent(activity, SplashActivity::class.java))
        })
    }
}
