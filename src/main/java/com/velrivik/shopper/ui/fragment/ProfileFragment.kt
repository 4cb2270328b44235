/*
 * Builds the profile and settings screen, showing either account sections or a login row depending
 * on whether the user is logged in, and wires each menu row to a destination. onViewCreated runs
 * initializeViews and then setListeners, and onResume posts events on the shared bus to set up the
 * header and bottom navigation. Row clicks either start an activity directly or hand a numeric
 * code to the host's onHandle. The FAQ and back-from-help flags in AppPreferences are shared
 * across lifecycle calls: openFAQ sets them, and onStart and onPause clear them. Several calls
 * cast activity to Home, so the host must be a Home.
 */
package com.velrivik.shopper.ui.fragment

import android.content.Intent
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.ToggleButton
import android.os.Bundle
import androidx.constraintlayout.widget.ConstraintLayout
import com.velrivik.shopper.ChangePasswordActivity
import com.velrivik.shopper.R
import com.velrivik.shopper.application.MyApplication
import com.velrivik.shopper.bus.BusProvider
import com.velrivik.shopper.bus.event.BottomNavItemSelection
import com.velrivik.shopper.bus.event.Header
import com.velrivik.shopper.bus.event.HomeNavIcons
import com.velrivik.shopper.bus.event.NoStoreSelected
import com.ixtatro.shoppercore.ui.activity.ActPolicy
import com.ixtatro.shoppercore.ui.activity.Home
import com.ixtatro.shoppercore.ui.activity.LoginActivity
import com.velrivik.shopper.ui.common.BaseFragment
import com.velrivik.shopper.ui.recipe.saved.SavedRecipeFragment
import com.velrivik.shopper.utils.AppPreferences
import com.ixtatro.shoppercore.utils.AppUtils
import com.velrivik.shopper.utils.DatabaseManager
import com.velrivik.shopper.zendesk.ZendeskHelper
import java.util.Locale

/**
 * Relies on BaseFragment for the layout hook, replaceFragment and mCallback.
 */
class ProfileFragment : BaseFragment() {
    private val TAG = ProfileFragment::class.java.simpleName

    override fun getFragmentLayout(): Int = R.layout.fragment_profile

    /**
     * Both helpers call requireView(), so they can only run here, after super has finished and the
     * view exists.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initializeViews()
        setListeners()
    }

    private fun initializeViews() {
        // The two values are always opposites. When logged in, the account sections show and the
        // login row hides; when logged out, it is the reverse.
        val isAccVisible = if (AppPreferences.isLogin()) View.VISIBLE else View.GONE
        val isLanguageVisible = if (AppPreferences.isLogin()) View.GONE else View.VISIBLE

        requireView().findViewById<View>(R.id.llSupport).visibility = View.GONE

        // Shown with the "V " prefix, which AppUtils puts in front of the version name.
        val app_version = AppUtils.getVersionName("V ")
        (requireView().findViewById<View>(R.id.tvVersion) as TextView).text = app_version

        (requireView().findViewById<View>(R.id.llLogin) as LinearLayout).visibility =
            isLanguageVisible
        (requireView().findViewById<View>(R.id.loginSeparator)).visibility =
            isLanguageVisible

        requireView().findViewById<View>(R.id.accLineSeparator).visibility = isAccVisible

        requireView().findViewById<TextView>(R.id.tvAccTitle).visibility = isAccVisible

        requireView().findViewById<ConstraintLayout>(R.id.clUserInfo).visibility =
            isAccVisible

        requireView().findViewById<TextView>(R.id.tvOtherTitle).visibility =
            isAccVisible

        requireView().findViewById<LinearLayout>(R.id.llAccountMenuContainer).visibility =
            isAccVisible

        requireView().findViewById<Button>(R.id.btnSignOut).visibility =
            isAccVisible

        // User details are filled in only for a logged-in user, which matches the sections made
        // visible above.
        if (AppPreferences.isLogin()) {
            requireView().findViewById<TextView>(R.id.tvUserName).text =
                AppPreferences.getUserName()
            requireView().findViewById<TextView>(R.id.tvLocationName).text =
                DatabaseManager.getUserDefaultLocation().formattedAddress

            // The listener reads the default location again on each click, so it opens with the
            // current value rather than the one shown when the view was built.
            requireView().findViewById<ConstraintLayout>(R.id.clUserInfo).setOnClickListener {
                replaceFragment(
                    SetupDeliveryAddressFragmentNew.newInstance(
                        ProfileFragment::class.java.simpleName, DatabaseManager.getUserDefaultLocation(), true
                    )
                )
            }
        }

        // The toggle stays hidden, but it still gets its checked state and listener below.
        requireView().findViewById<View>(R.id.toggleLanguage).setVisibility(View.GONE)

        (requireView().findViewById<View>(R.id.toggleLanguage) as ToggleButton).isChecked =
            Locale.getDefault().language == "ar"
        (requireView().findViewById<View>(R.id.toggleLanguage) as ToggleButton).setOnCheckedChangeListener { compoundButton, isChecked ->
            // Switch between English and Arabic, then restart to apply the new locale
            val newLanguageCode = if (Locale.getDefault().language == "ar") "en" else "ar"
            // The new language comes from the current default locale, not from isChecked. A
            // default of "ar" gives "en", and any other default gives "ar".
            val myLocale = Locale(newLanguageCode)
            Locale.setDefault(myLocale)
            val res = requireActivity().resources
            val conf = res.configuration
            conf.setLocale(myLocale)
            // Updates the activity's resource configuration and then restarts the app so that
            // every screen reloads its strings in the new locale.
            res.updateConfiguration(conf, res.displayMetrics)
            AppUtils.restartApp(activity)
        }
    }

    override fun onResume() {
        super.onResume()
        // If the host is not a Home, the cast throws and the remaining posts are skipped; the
        // exception is logged, and screen tracking below still runs.
        try {
            (activity as Home).setActionBarColor(true)
            // The posts hide the no-store banner, set the nav icon state, select the profile tab,
            // and show the header with the profile title.
            BusProvider.getInstance().eventBus
                .post(NoStoreSelected(View.GONE, NoStoreSelected.OTHER))
            BusProvider.getInstance().eventBus
                .post(HomeNavIcons(0))
            BusProvider.getInstance().eventBus
                .post(BottomNavItemSelection(R.id.profileListFragment))
            BusProvider.getInstance().eventBus
                .post(Header.Builder().visibility(true).title(true, this.getString(R.string.profile_bottom_nav)).build())
        } catch (e: Exception) {
            e.printStackTrace()
        }
        MyApplication.getInstance().trackScreenView("Settings Screen")

    }

    override fun onStart() {
        super.onStart()
        // The FAQ flag is cleared only when the back-from-help flag was also set, and both end up
        // false.
        if (AppPreferences.getBackFromHelpShift()) {
            AppPreferences.setBackFromHelpShift(false)
            if (AppPreferences.getFAQ()) {
                AppPreferences.setFAQ(false)
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // Clears the back-from-help flag whenever the fragment pauses.
        AppPreferences.setBackFromHelpShift(false)
    }

    private fun setListeners() {
        // Every row delegates to one private method, so changing a destination means changing only
        // that method.
        requireView().findViewById<View>(R.id.llLogin).setOnClickListener { v: View? ->
            openLoginScreen()
        }
        requireView().findViewById<View>(R.id.llFaq).setOnClickListener { v: View? -> openFAQ() }
        requireView().findViewById<View>(R.id.llPrivacyPolicy)
            .setOnClickListener { v: View? -> openPrivacyPolicy() }
        requireView().findViewById<View>(R.id.llTermConditions)
            .setOnClickListener { v: View? -> openTermsAndConditions() }
        requireView().findViewById<View>(R.id.llChat).setOnClickListener { v: View? -> openChat() }
        requireView().findViewById<View>(R.id.llSupport)
            .setOnClickListener { view: View? ->
                openSupportTickets()
            }
        requireView().findViewById<View>(R.id.llChangePassword)
            .setOnClickListener { view: View? -> openChangePassword() }
        requireView().findViewById<View>(R.id.llNotification)
            .setOnClickListener { view: View? -> openNotifications() }
        requireView().findViewById<View>(R.id.llOrders)
            .setOnClickListener { view: View? -> openOrders() }

        requireView().findViewById<LinearLayout>(R.id.llRecipes)
            .setOnClickListener { view: View? -> openRecipes() }

        // Sign-out is handed to the host with code 47; nothing is cleared locally.
        requireView().findViewById<Button>(R.id.btnSignOut).setOnClickListener {
            (activity as Home).onHandle(
                47
            )
        }
        requireView().findViewById<View>(R.id.llManageCards)
            .setOnClickListener { view: View? -> openCardsScreen() }
    }

    private fun openSupportTickets() {
        ZendeskHelper.showRequestList(requireActivity())
    }

    private fun openLoginScreen() {
        // Posts the nav-icon event with 8 before launching login with arguments 1 and 2, whose
        // meaning is set by LoginActivity.
        BusProvider.getInstance().eventBus.post(HomeNavIcons(8))
        val mIntent = LoginActivity.getIntent(activity, 1, 2)
        startActivity(mIntent)
    }

    private fun openChat() {
        MyApplication.getInstance().sendTracking("open_help_from_menu")
        (activity as Home).onHandle(12)
    }

    private fun openFAQ() {
        // Both flags are set before handing off to the host, so that onStart can see them on
        // return; the last-fragment name is stored for use elsewhere.
        AppPreferences.setFAQ(true)
        AppPreferences.setBackFromHelpShift(true)
        AppPreferences.putLastFragment(
            ProfileFragment::class.java.simpleName
        )
        MyApplication.getInstance().sendTracking("open_faq")
        MyApplication.getInstance().trackScreenView("About/Faq Screen")
        (activity as Home).onHandle(11)
    }

    private fun openCardsScreen() {
        // Goes through the inherited mCallback rather than casting the activity.
        mCallback.onHandle(52)
    }


    private fun openNotifications(  ) {
        MyApplication.getInstance().sendTracking("open_notification")
        (activity as Home).onHandle(13)
    }

    private fun openOrders() {
        // Also uses mCallback, here with code 8.
        mCallback.onHandle(8)
    }

    /**
     * Swaps in the saved-recipe screen through Home's own replace method rather than this
     * fragment's replaceFragment.
     */
    private fun openRecipes() {
        (activity as Home).iReplaceFragment(SavedRecipeFragment.instance())
    }

    private fun openPrivacyPolicy() {
        AppUtils.openPrivacyPolicy(activity)
    }

    private fun openChangePassword() {
        val intent = Intent(activity, ChangePasswordActivity::class.java)
        startActivity(intent)
    }

    private fun openTermsAndConditions() {
        // A preference chooses the route: a help-center article by a fixed id, or ActPolicy with
        // the comingFrom and KEY_TERMS extras.
        if (AppPreferences.isZendeskEnabled()) {
            ZendeskHelper.showArticle(requireContext(), 360018552059L)

    } else {
            val intent = Intent(activity, ActPolicy::class.java)
            // ActPolicy reads these extras, and KEY_TERMS set to true selects the terms content.
            intent.putExtra("comingFrom", "MoreFragment")
            intent.putExtra("KEY_TERMS", true)
            startActivity(intent)
        }
    }


}

/** Home has no action bar colour to set; the host BaseActivity version did nothing either. */
private fun Home.setActionBarColor(isFromMoreFragment: Boolean) {}
