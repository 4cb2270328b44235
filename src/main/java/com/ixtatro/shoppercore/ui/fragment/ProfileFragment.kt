/*
 * Builds the profile menu screen. It shows either the signed-in account block or the sign-in and
 * sign-up block, ties each menu row to event tracking and a navigation call, and hides rows
 * according to the shopper configuration. onViewCreated runs initializeViews, then setListeners,
 * then checkConfigurationSDK, so the configuration pass decides last on any visibility it shares
 * with the others. Navigation takes three routes: replacing the fragment, passing integer codes to
 * mCallback or to the Home activity, and starting activities. Each onResume posts bus events that
 * set up the header, bottom navigation and nav icons, while the FAQ and back-from-HelpShift
 * preference flags are set in openFAQ and cleared in onStart and onPause.
 */
package com.ixtatro.shoppercore.ui.fragment

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import com.ixtatro.shoppercore.R
import com.ixtatro.shoppercore.ShopperInitializer
import com.ixtatro.shoppercore.application.ShopperCoreData
import com.ixtatro.shoppercore.bus.BusProvider
import com.ixtatro.shoppercore.bus.event.BottomNavItemSelection
import com.ixtatro.shoppercore.bus.event.Header
import com.ixtatro.shoppercore.bus.event.HomeNavIcons
import com.ixtatro.shoppercore.bus.event.NoStoreSelected
import com.ixtatro.shoppercore.databinding.EgFragmentProfileBinding
import com.ixtatro.shoppercore.eventLogging.EventTracker
import com.ixtatro.shoppercore.smiles.SmilesViewModel
import com.ixtatro.shoppercore.ui.activity.ActPolicy
import com.ixtatro.shoppercore.ui.activity.Home
import com.ixtatro.shoppercore.ui.activity.LoginActivity
import com.ixtatro.shoppercore.ui.common.BindingFragment
import com.ixtatro.shoppercore.ui.recipe.saved.SavedRecipeFragment
import com.ixtatro.shoppercore.ui.userdeletion.reasonlist.UserDeletionReasonFragment
import com.ixtatro.shoppercore.utils.AppPreferences
import com.ixtatro.shoppercore.utils.AppUtils
import com.google.i18n.phonenumbers.NumberParseException
import com.google.i18n.phonenumbers.PhoneNumberUtil
import com.google.i18n.phonenumbers.Phonenumber

class ProfileFragment : BindingFragment<EgFragmentProfileBinding>() {

    /**
     * openFAQ stores this value as the last fragment.
     */
    private val TAG = "ProfileFragment"

    private val smilesViewModel by activityViewModels<SmilesViewModel>()
    /**
     * These four flags are read once, when the fragment object is built, and checkConfigurationSDK
     * uses the stored values; the change-password and CNC flags are read fresh each time they are
     * needed.
     */
    private val isDeleteUserEnabled = ShopperInitializer.initializeShopper().isDeleteUserEnabled
    private val isLanguageEnabled = ShopperInitializer.initializeShopper().isLanguageEnabled
    private val isLogout = ShopperInitializer.initializeShopper().isLogoutEnabled
    private val isShowRecipe = ShopperInitializer.initializeShopper().isRecipeEnabled

    /**
     * The language flag drives three views together: the language row, the settings row and its
     * label. The sign-out button needs both the logout flag and a logged-in user, and the wallet
     * row is always shown.
     */
    private fun checkConfigurationSDK() {
        binding.llChangeLanguage.isVisible = isLanguageEnabled
        binding.llSettings.isVisible = isLanguageEnabled
        binding.tvSettings.isVisible = isLanguageEnabled
        binding.llDeleteUser.isVisible = isDeleteUserEnabled
        binding.llElWallet.isVisible = true
        binding.btnSignOut.isVisible = isLogout && AppPreferences.isLogin()
        binding.llRecipes.isVisible = isShowRecipe
        binding.llChangePassword.isVisible = ShopperInitializer.initializeShopper().isChangePasswordEnable

    }

    private fun initializeViews() {
        // These hold View.VISIBLE or View.GONE rather than booleans; the account title, menu
        // container and sign-out button follow the logged-in side.
        val isLogin = if (AppPreferences.isLogin()) View.VISIBLE else View.GONE
        val isNotLogin = if (!AppPreferences.isLogin()) View.VISIBLE else View.GONE
        binding.layoutLogin.visibility = isLogin
        binding.layoutNotLogin.visibility = isNotLogin
        showVersion()
        binding.tvAccTitle.visibility = isLogin
        binding.llAccountMenuContainer.visibility = isLogin
        binding.btnSignOut.visibility = isLogin

        if (AppPreferences.isLogin()) {
            binding.tvUserName.text = AppPreferences.getUserName()
            binding.tvEmail.text = AppPreferences.getUserEmail()
            // The raw stored phone is set first, so the label has a value even when the parse
            // below throws.
            binding.tvPhoneNumber.text = AppPreferences.getPhone()
            val phoneUtil = PhoneNumberUtil.getInstance()
            // A number stored without a leading "+" is read as a UAE number, so 0501234567 becomes
            // "+971 50 123 4567". A stored value that can't be read as a phone number stays as it
            // is.
            try {
                val phoneNumber: Phonenumber.PhoneNumber =
                    phoneUtil.parse(AppPreferences.getPhone(), "AE")
                val internationalPhoneNumber =
                    phoneUtil.format(phoneNumber, PhoneNumberUtil.PhoneNumberFormat.INTERNATIONAL)
                binding.tvPhoneNumber.text = internationalPhoneNumber
            } catch (e: NumberParseException) {
                // Only NumberParseException is caught; its trace is printed and the rest of the
                // setup goes on.
                e.printStackTrace()
            }
        }
    }

    override fun getFragmentLayout(): Int {
        return R.layout.eg_fragment_profile
    }

    /**
     * Navigation is left to mCallback, which gets the fixed code 52; openElWalletScreen and
     * openOrders work the same way with 4 and 8.
     */
    private fun openCardsScreen() {
        mCallback.onHandle(52)
    }

    private fun openChangePassword() {
        replaceFragment(ChangesPasswordFragment.getInstance())
    }

    /**
     * Unlike the mCallback routes, chat, FAQ, notifications, recipes and sign-out cast the host
     * activity to Home and call it directly, so these taps need this fragment to be hosted by
     * Home.
     */
    private fun openChat() {
        ShopperCoreData.getInstance().sendTracking("open_help_from_menu")
        (activity as Home).onHandle(12)
    }

    private fun openElWalletScreen() {
        mCallback.onHandle(4)
    }

    /**
     * Sets the FAQ and back-from-HelpShift flags and records TAG as the last fragment before it
     * sends tracking and passes code 11 to Home.
     */
    private fun openFAQ() {
        AppPreferences.setFAQ(true)
        AppPreferences.setBackFromHelpShift(true)
        AppPreferences.putLastFragment(TAG)
        ShopperCoreData.getInstance().sendTracking("open_faq")
        ShopperCoreData.getInstance().trackScreenView("About/Faq Screen")
        (activity as Home).onHandle(11)
    }

    private fun openLoginScreen(isSignIn: Boolean) {
        // HomeNavIcons(8) is posted before the login activity starts; sign-in passes 1 and sign-up
        // passes 2 as the second argument, and both pass 2 as the third.
        BusProvider.getInstance().eventBus.post(HomeNavIcons(8))
        startActivity(LoginActivity.getIntent(activity, if (isSignIn) 1 else 2, 2))
    }

    private fun openNotifications() {
        ShopperCoreData.getInstance().sendTracking("open_notification")
        (activity as Home).onHandle(13)
    }

    private fun openOrders() {
        mCallback.onHandle(8)
    }

    private fun openPrivacyPolicy() {
        AppUtils.openPrivacyPolicy(activity)
    }

    private fun openRecipes() {
        (activity as Home).iReplaceFragment(
            SavedRecipeFragment.instance()
        )
    }

    private fun openTermsAndConditions() {
        // When Zendesk is enabled, this tap only records the menu click made in setListeners and
        // opens nothing; otherwise ActPolicy starts with KEY_TERMS set to true.
        if (AppPreferences.isZendeskEnabled().not()) {
            val intent = Intent(activity, ActPolicy::class.java)
            intent.putExtra("comingFrom", "MoreFragment")
            intent.putExtra("KEY_TERMS", true)
            startActivity(intent)
        }
    }

    /**
     * Most rows log menuItemClicked with a label before they navigate; the sign-in, sign-up, edit,
     * notification, saved cars and sign-out taps do not log.
     */
    private fun setListeners() {
        binding.btnSignIn.setOnClickListener { openLoginScreen(true) }
        binding.llChangeLanguage.setOnClickListener {
            EventTracker.getInstance()
                .menuItemClicked("Language")
            replaceFragment(
                LanguagesFragment()
            )
        }
        binding.btnSignUp.setOnClickListener { openLoginScreen(false) }
        binding.btnEdit.setOnClickListener {
            replaceFragment(
                EditProfileFragment()
            )
        }
        binding.llFaq.setOnClickListener {
            EventTracker.getInstance()
                .menuItemClicked("FAQ")
            openFAQ()
        }
        binding.llPrivacyPolicy.setOnClickListener {
            EventTracker.getInstance()
                .menuItemClicked("Privacy Policy")
            openPrivacyPolicy()
        }
        binding.llTermConditions.setOnClickListener {
            EventTracker.getInstance()
                .menuItemClicked("Terms and Conditions")
            openTermsAndConditions()
        }
        binding.llChat.setOnClickListener {
            EventTracker.getInstance()
                .menuItemClicked("Live Chat")
            openChat()
        }

        binding.llChangePassword.setOnClickListener {
            EventTracker.getInstance()
                .menuItemClicked("Passwords")
            openChangePassword()
        }

        binding.llNotification.setOnClickListener { openNotifications() }
        binding.llOrders.setOnClickListener {
            EventTracker.getInstance().menuItemClicked(
                "Orders"
            )
            openOrders()
        }

        binding.llRecipes.setOnClickListener {
            EventTracker.getInstance().menuItemClicked(
                "Saved Recipe"
            )
            openRecipes()
        }
        // Saved cars visibility is set here, not in checkConfigurationSDK, from the CNC flag as it
        // reads at this call.
        binding.llSavedCars.isVisible = ShopperInitializer.initializeShopper().isCNCEnabled
        binding.llSavedCars.setOnClickListener {
            replaceFragment(
                CarsFragment()
            )
        }
        binding.llAddresses.setOnClickListener {
            EventTracker.getInstance()
                .menuItemClicked("Addresses")
            replaceFragment(
                ChooseLocationFragment.getInstance(
                    false
                )
            )
        }
        binding.btnSignOut.setOnClickListener { (activity as Home).onHandle(47) }
        binding.llManageCards.setOnClickListener {
            EventTracker.getInstance().menuItemClicked(
                "Payment Methods"
            )
            openCardsScreen()
        }

        binding.llDeleteUser.setOnClickListener {
            EventTracker.getInstance().menuItemClicked("Delete Account")
            replaceFragment(
                UserDeletionReasonFragment()
            )
        }

        binding.llElWallet.setOnClickListener {
            EventTracker.getInstance().menuItemClicked(
                "elWallet"
            )
            openElWalletScreen()
        }



    }

    /**
     * Every pause clears the back-from-HelpShift flag, whatever screen was opened.
     */
    override fun onPause() {
        super.onPause()
        AppPreferences.setBackFromHelpShift(false)
    }

    // Tapping the version label shows the version for 1.5 seconds
    private fun showVersion() {
        binding.apply {

            // The flag is local to this call and captured by the listener, so it blocks re-entry:
            // a tap at 0 ms shows the text, a tap at 800 ms is ignored, and at 1500 ms the text is
            // cleared and taps work again.
            var enableTap = false;

            tvVersion.setOnClickListener {

                if (!enableTap) {
                    enableTap = true
                    tvVersion.text = "1.5.128"
                    Handler().postDelayed({
                        enableTap = false
                        tvVersion?.text = ""
                    }, 1500)
                }
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // The FAQ flag is cleared only when the back-from-HelpShift flag is still set at start,
        // and in that case both end up false.
        if (AppPreferences.getBackFromHelpShift()) {
            AppPreferences.setBackFromHelpShift(false)
            if (AppPreferences.getFAQ()) {
                AppPreferences.setFAQ(false)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        try {
            // These posts tell listeners on the shared bus about this screen: the store state, nav
            // icons with code 0, the profile bottom tab, and a visible header with the profile
            // title and a back button. Any exception is printed, and the screen-view tracking
            // below still runs.
            BusProvider.getInstance().eventBus.post(NoStoreSelected(8, NoStoreSelected.OTHER))
            BusProvider.getInstance().eventBus.post(HomeNavIcons(0))
            BusProvider.getInstance().eventBus.post(BottomNavItemSelection(R.id.llProfile))
            BusProvider.getInstance().eventBus.post(
                Header.Builder()
                    .visibility(true)
                    .title(
                        true, AppUtils.getStringValue(
                            R.string.eg_profile_bottom_nav
                        )
                    )
                    .back(true).build()
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
        ShopperCoreData.getInstance().trackScreenView(
            "Settings Screen"
        )
        // Screen-view tracking reports "Settings Screen", while the current screen is recorded as
        // "Profile Screen".
        updateCurrentScreen("Profile Screen")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initializeViews()
        // checkConfigurationSDK must run after initializeViews: both set btnSignOut, and the later
        // call wins, so the sign-out button follows both isLogoutEnabled and the login state.
        setListeners()
        checkConfigurationSDK()
    }
}
