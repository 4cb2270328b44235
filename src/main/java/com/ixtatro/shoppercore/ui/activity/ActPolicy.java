/*
 * Shows either the terms-and-conditions page or the privacy-policy page in a web view, chosen by a
 * boolean intent extra. onCreate uses that one choice to set the header text, the screen name sent
 * to the event logger and the page address. The lifecycle overrides pass resume, pause, destroy
 * and activity results on to the web view. All five web view listener callbacks are empty, so page
 * events have no effect here.
 */
package com.ixtatro.shoppercore.ui.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.ixtatro.shoppercore.R;
import com.ixtatro.shoppercore.ShopperInitializer;
import com.ixtatro.shoppercore.eventLogging.EventLoggerFactory;

import im.delight.android.webview.AdvancedWebView;

public class ActPolicy extends BaseActivity implements AdvancedWebView.Listener {
    public static final String KEY_TERMS = "KEY_TERMS";
    /**
     * True only when the comingFrom extra equals "Home"; it stays false when that extra is missing
     * or has another value, and when there are no extras.
     */
    boolean isFromHome;
    private AdvancedWebView mWebView;

    // Entry point used by the back button's click listener
    public static void onBackClick(ActPolicy actPolicy, View view) {
        actPolicy.handleBackClick(view);
    }

    private void handleBackClick(View view) {
        onBackPressed();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Passes results on so the web view can handle results of activities it launched.
        this.mWebView.onActivityResult(requestCode, resultCode, intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        boolean isTerms;
        super.onCreate(savedInstanceState);
        ((ConstraintLayout) findViewById(R.id.headerLayout)).setBackground(getResources().getDrawable(ShopperInitializer.Companion.initializeShopper().getBackground()));
        Bundle extras = getIntent().getExtras();
        boolean showTerms = true;
        if (extras != null) {
            // The "" default keeps equals from running on null when comingFrom is absent.
            if (extras.getString("comingFrom", "").equals("Home")) {
                this.isFromHome = true;
            }
            if (extras.getString("comingFrom", "").equals("MoreFragment")) {
            }
        }
        // Terms are shown only when extras exist and KEY_TERMS is true. A missing bundle or a
        // missing key falls back to the privacy policy.
        if (extras == null || !extras.getBoolean(KEY_TERMS, false)) {
            showTerms = false;
        }
        isTerms = showTerms;
        ImageView imgBack = findViewById(R.id.imgBack);
        imgBack.setOnClickListener(new ActivityClickListener(this, 0));
        ((TextView) findViewById(R.id.txtHeader)).setText(isTerms ? R.string.eg_terms_conditions_capital : R.string.eg_privacy_policy);
        // In the isSmiles setup, the header text and the back arrow are both tinted with
        // font_color.
        if (ShopperInitializer.Companion.initializeShopper().isSmiles()) {
            ((TextView) findViewById(R.id.txtHeader)).setTextColor(getResources().getColor(R.color.font_color));
            imgBack.setColorFilter(getResources().getColor(R.color.font_color));
        }
        EventLoggerFactory.INSTANCE.setCurrentScreen(this, true, isTerms ? "TermsConditions" : "PrivacyPolicy");
        this.mWebView = (AdvancedWebView) findViewById(R.id.webview);
        // The activity serves both as the host that receives the web view's results and as the
        // listener for its page callbacks.
        this.mWebView.setListener(this, this);
        this.mWebView.loadUrl(isTerms ? "https://store.example/termsconditionsmob" : "https://store.example/privacypolicymob");
    }

    @Override
    public int getLayoutResource() {
        return R.layout.eg_layout_policy_activity;
    }

    @Override
    @SuppressLint({"NewApi"})
    public void onResume() {
        super.onResume();
        this.mWebView.onResume();
    }

    @Override
    @SuppressLint({"NewApi"})
    public void onPause() {
        // The web view is paused, and later destroyed, before the superclass call, which reverses
        // the order used in onResume.
        this.mWebView.onPause();
        super.onPause();
    }

    @Override
    public void onDestroy() {
        this.mWebView.onDestroy();
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onPageStarted(String url, Bitmap favicon) {
    }

    @Override
    public void onPageFinished(String url) {
    }

    @Override
    public void onPageError(int errorCode, String description, String failingUrl) {
    }

    @Override
    public void onDownloadRequested(String url, String suggestedFilename, String mimeType, long contentLength, String contentDisposition, String userAgent) {
    }

    @Override
    public void onExternalPageRequest(String url) {
    }
}
