/*
 * Shows the user's name, email and phone from AppPreferences on the account screen, and makes
 * three layout rows clickable. When the view is created, initializeViews looks up the views, sets
 * this fragment as their click listener and applies fonts through the inherited fontActivity. It
 * then calls setData to fill the three value fields. Each onResume posts events on the shared
 * event bus to set up the home header and icons, then records a screen view. Clicks are routed by
 * view id, either to the inherited callback with a numeric code or, for editing, to a replacement
 * fragment.
 */
package com.velrivik.shopper.ui.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.velrivik.shopper.R;
import com.velrivik.shopper.application.MyApplication;
import com.velrivik.shopper.bus.BusProvider;
import com.velrivik.shopper.bus.event.HomeHeaderText;
import com.velrivik.shopper.bus.event.HomeLeftIcons;
import com.velrivik.shopper.bus.event.HomeNavIcons;
import com.velrivik.shopper.ui.common.BaseFragment;
import com.velrivik.shopper.utils.AppPreferences;
import com.velrivik.shopper.utils.DatabaseManager;

public class AccountFrag extends  BaseFragment implements View.OnClickListener {

    /**
     * TAG Used for Debug Show Purpose
     */
    private static final String TAG = "AccountFrag";


    /**
     * These value fields are kept as members because setData fills them after initializeViews has
     * looked them up, while the label TextViews stay local.
     */
    private TextView tvPhoneNo;
    private TextView tvName;
    private TextView tvEmail;

    Bundle bundle;

    @Override
    protected int getFragmentLayout() {
        return R.layout.frag_my_account;
    }






    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initializeViews(view);

    }

    private void initializeViews(View view) {
        if(view!=null) {

            // The lookups, listeners and fonts share one try block, so an exception part way
            // through is printed and the remaining steps are skipped; setData is still called
            // after the block.
            try {
                LinearLayout btnShopNowLL, btnEditProfileLL, btnNewAddressLL;
                bundle = new Bundle();
                TextView tvEditProfile, tvShopNow, tvNewAddress, textName, textEmail, textPhone;

                tvEditProfile = (TextView) view.findViewById(R.id.tvEditProfile);
                tvShopNow = (TextView) view.findViewById(R.id.tvShopNow);
                tvNewAddress = (TextView) view.findViewById(R.id.tvNewAddress);
                textName = (TextView) view.findViewById(R.id.textName);
                textEmail = (TextView) view.findViewById(R.id.textEmail);
                textPhone = (TextView) view.findViewById(R.id.textPhone);
                tvName = (TextView) view.findViewById(R.id.tvName);
                tvEmail = (TextView) view.findViewById(R.id.tvEmail);
                tvPhoneNo = (TextView) view.findViewById(R.id.tvPhoneNo);
                btnEditProfileLL = (LinearLayout) view.findViewById(R.id.btnEditProfileLL);
                btnShopNowLL = (LinearLayout) view.findViewById(R.id.btnShopNowLL);
                btnNewAddressLL = (LinearLayout) view.findViewById(R.id.btnNewAddressLL);
                btnShopNowLL.setOnClickListener(this);
                btnEditProfileLL.setOnClickListener(this);
                btnNewAddressLL.setOnClickListener(this);

                fontActivity.getFontGothamBook(getActivity(), tvName);
                fontActivity.getFontGothamBook(getActivity(), tvEmail);
                fontActivity.getFontGothamBook(getActivity(), tvPhoneNo);
                fontActivity.getFontGothamLight(getActivity(), tvEditProfile);
                fontActivity.getFontGothamLight(getActivity(), tvShopNow);
                fontActivity.getFontGothamLight(getActivity(), tvNewAddress);
                fontActivity.getFontGothamBook(getActivity(), textName);
                fontActivity.getFontGothamBook(getActivity(), textPhone);
                fontActivity.getFontGothamBook(getActivity(), textEmail);


            } catch (Exception e) {
                e.printStackTrace();
            }

        }

        setData();
    }

    /**
     * Reads the three values from AppPreferences each time it runs, so it has to come after
     * tvName, tvEmail and tvPhoneNo have been assigned.
     */
    void setData()
    {
        tvName.setText(AppPreferences.getUserName());
        tvEmail.setText(AppPreferences.getUserEmail());
        tvPhoneNo.setText(AppPreferences.getPhone());
    }

    @Override
    public void onResume() {
        super.onResume();

        try {
            // Three events tell listeners on the shared bus how to set up the home screen: the
            // account title as header, only the middle of the three left icons visible, and the
            // nav icons hidden.
            BusProvider.getInstance().getEventBus().post(new HomeHeaderText(getString(R.string.act_title_account), false));
            BusProvider.getInstance().getEventBus().post(new HomeLeftIcons(View.GONE, View.VISIBLE, View.GONE));
            BusProvider.getInstance().getEventBus().post(new HomeNavIcons(View.GONE));
        } catch (Exception e) {
            e.printStackTrace();
        }



        // screen view tracking call
        MyApplication.getInstance().trackScreenView("Account Screen");





    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            case R.id.btnShopNowLL:
                // Both static instance fields are set to null before the callback gets code 1, so
                // code that reads them afterwards finds no kept instance.
                SubCategoryBrandFragment.instance = null;
                AllProductsFragment.instance = null;
                mCallback.onHandle(1);
                break;

            case R.id.btnNewAddressLL:
                mCallback.onHandle(2);
                break;

            case R.id.btnEditProfileLL:
                // The address setup fragment opens only when the network check passes, and
                // receives this class's simple name, the stored default location and true;
                // otherwise the inherited helper shows the network error.
                if(functionHelper.isNetworkAvailable()) {
                    replaceFragment(SetupDeliveryAddressFragmentNew.newInstance(AccountFrag.class.getSimpleName(), DatabaseManager.getUserDefaultLocation(), true));
                }else{
                    functionHelper.showNetworkError();
                }
                break;

        }

    }



}
