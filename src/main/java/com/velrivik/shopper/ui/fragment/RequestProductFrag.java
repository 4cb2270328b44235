/*
 * Lets the user type product names as removable tags and send them as a product request. Setup
 * runs in a chain: `onViewCreated`, `initializeViews`, `listeners`, `addTag`, `tagListeners`.
 * Pressing Enter or Done turns the non-empty text into a deletable tag. The tag view's update
 * callback enables the send button when there is at least one tag and disables it when there are
 * none. Sending shows a progress dialog, posts the tags through
 * `RestClientManager.requestProduct`, clears the tags on success and shows a result dialog either
 * way. `onResume` posts bus events that set the home header title and hide its icons.
 */
package com.velrivik.shopper.ui.fragment;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.velrivik.shopper.R;
import com.velrivik.shopper.bus.BusProvider;
import com.velrivik.shopper.bus.event.HomeHeaderText;
import com.velrivik.shopper.bus.event.HomeLeftIcons;
import com.velrivik.shopper.bus.event.HomeNavIcons;
import com.velrivik.shopper.bus.event.HomeRightIcons;
import com.velrivik.shopper.model.errors.ElErrorModel;
import com.velrivik.shopper.ui.common.BaseFragment;
import com.ixtatro.shoppercore.utils.AppUtils;
import com.velrivik.shopper.utils.DatabaseManager;
import com.ixtatro.shoppercore.webcalls.JsonArrayResponse;
import com.velrivik.shopper.webcalls.MyCallback;
import com.velrivik.shopper.webcalls.RestClientManager;
import com.velrivik.tagview.OnTagClickListener;
import com.velrivik.tagview.OnTagDeleteListener;
import com.velrivik.tagview.OnUpdateView;
import com.velrivik.tagview.Tag;
import com.velrivik.tagview.TagView;

public class RequestProductFrag extends BaseFragment implements View.OnClickListener {

    private String TAG = ProfileFragment.class.getSimpleName();

    private TagView tagView;
    private Button btnSendRequest;
    private EditText etProductTag;

    @Override
    protected int getFragmentLayout() {
        return R.layout.frag_request_product;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initializeViews(view);
    }



    /**
     * initialize views
     */
    private void initializeViews(View view) {
        tagView = view.findViewById(R.id.tag_products);
        btnSendRequest = view.findViewById(R.id.btn_send_request);
        TextView tvNotFindingProduct = view.findViewById(R.id.tv_not_finding_your_favorite);
        TextView tvProductPlz = view.findViewById(R.id.tv_type_in_product);
        etProductTag = view.findViewById(R.id.etProductTag);
        fontActivity.getFontOpenSansSemiBold(getActivity(), tvNotFindingProduct, tvProductPlz, etProductTag);
        listeners(view);
    }

    /**
     * Register Listeners
     */
    private void listeners(View view) {
        view.findViewById(R.id.iv_cancel).setOnClickListener(this);
        btnSendRequest.setOnClickListener(this);
        fontActivity.getFontOpenSansBold(getActivity(), btnSendRequest);
        addTag();
    }

    private void addTag() {
        tagListeners();
        etProductTag.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Accepts either a hardware Enter key-down or the keyboard's Done action.
                if ((event != null && (event.getKeyCode() == KeyEvent.KEYCODE_ENTER)
                        && (event.getAction() == KeyEvent.ACTION_DOWN)) || actionId == EditorInfo.IME_ACTION_DONE) {
                    // Empty text hides the keyboard instead of adding a tag. Text made only of
                    // spaces is not empty and becomes a tag.
                    if (!etProductTag.getText().toString().isEmpty()) {
                        String text = etProductTag.getText().toString();
                        Tag tag = new Tag(text);
                        tag.isDeletable = true;
                        tagView.addTag(tag);
                        // Clears the field so the next tag starts fresh.
                        etProductTag.setText("");
                    } else {
                        AppUtils.getInstance().hideKeyBoard(getActivity(),etProductTag);
                    }
                }
                // Returns true for every editor action, including ones not handled above, so none
                // of them reach the default handling.
                return true;
            }
        });

    }

    /**
     * Tag Listeners
     */
    private void tagListeners() {
        tagView.setOnTagClickListener(new OnTagClickListener() {
            @Override
            public void onTagClick(int position, Tag tag) {

            }
        });
        tagView.setOnTagDeleteListener(new OnTagDeleteListener() {
            @Override
            public void onTagDeleted(int position, Tag tag) {

            }
        });
        tagView.setOnUpdateViewListener(new OnUpdateView() {
            @Override
            public void onUpdateView(int size) {
                // The tag count decides the send button's state, so a request can only be started
                // while at least one tag exists.
                if (size > 0) {
                    enableRequestButton();
                } else {
                    disableRequestButton();
                }
            }
        });
    }

    /**
     * Enable Request Product Button
     */
    private void enableRequestButton() {
        btnSendRequest.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.colorGreen));
        // Enabled and clickable are both set, together with the background color, so look and
        // behavior stay in step.
        btnSendRequest.setEnabled(true);
        btnSendRequest.setClickable(true);
    }

    /**
     * Disable Request Product Button
     */
    private void disableRequestButton() {
        btnSendRequest.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.disable_btn_bg));
        btnSendRequest.setEnabled(false);
        btnSendRequest.setClickable(false);
    }


    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onResume() {
        super.onResume();

        // show / hide bus event from childFrag view only
        BusProvider.getInstance().getEventBus().post(new HomeHeaderText(getString(R.string.act_title_requests), false));
        // Hides the navigation and right icons. The left group keeps only its middle icon visible.
        BusProvider.getInstance().getEventBus().post(new HomeNavIcons(View.GONE));
        BusProvider.getInstance().getEventBus().post(new HomeRightIcons(View.GONE, View.GONE));
        BusProvider.getInstance().getEventBus().post(new HomeLeftIcons(View.GONE,
                View.VISIBLE, View.GONE));
    }



    /*
     * View Onclick Listener
     * */
    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.btn_send_request) {
            sendRequest();
        } else if (id == R.id.iv_cancel) {
            // Clears only the typed text; tags already added stay.
            etProductTag.setText("");
        }
    }

    /**
     * Make Request API Call and Send Request
     */
    private void sendRequest() {
        // Returns silently, with no dialog, when no retailer is selected or the tag list is null.
        if (DatabaseManager.getSelectedRetailer() == null) return;
        if (tagView.getTags() == null)
            return;
        serviceHelper.showDialog(getContext());
        ((RestClientManager) RestClientManager.Companion.getInstance(getContext())).requestProduct(tagView.getTags(), new MyCallback<JsonArrayResponse>() {
            @Override
            public void onSuccess(JsonArrayResponse jRes) {
                // The progress dialog shown above is dismissed in both outcomes before the result
                // dialog appears.
                serviceHelper.dismiss();
                tagView.removeAllTags();
                AppUtils.showOkDialog(getActivity(), R.string.request_send_msg_success_title, R.string.request_send_msg_success);
            }

            @Override
            public void onFail(ElErrorModel merror) {
                serviceHelper.dismiss();
                AppUtils.showOkDialog(getActivity(), R.string.dialog_title_error, R.string.error_something_went_wrong);
            }
        });
    }


}
