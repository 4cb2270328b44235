/*
 * Wraps the policy screen's layout in typed fields: a header layout, a back image, a header text
 * and an AdvancedWebView, all under a LinearLayout root. Callers either inflate the layout through
 * one of the two inflate overloads or pass an existing view to bind. Both paths end in bind, which
 * finds each child by id and builds the instance. All fields are final, so an instance keeps
 * pointing at the same views for as long as it lives.
 */
package com.ixtatro.shoppercore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtatro.shoppercore.R;

import im.delight.android.webview.AdvancedWebView;

public final class EgLayoutPolicyActivityBinding implements ViewBinding {

	public final ConstraintLayout headerLayout;
	public final ImageView imgBack;
	public final TextView txtHeader;
	public final AdvancedWebView webview;

	private EgLayoutPolicyActivityBinding(LinearLayout rootView,
										  ConstraintLayout headerLayout, ImageView imgBack, TextView txtHeader,
										  AdvancedWebView webview) {
		this.rootView = rootView;
		this.headerLayout = headerLayout;
		this.imgBack = imgBack;
		this.txtHeader = txtHeader;
		this.webview = webview;
	}

	@NonNull
	public static EgLayoutPolicyActivityBinding bind(@NonNull View rootView) {
		int id;
		// The labelled block lets any failed lookup jump straight to the error path while id still
		// holds the id that was not found; reaching the return means all four children exist.
		missingId: {
			id = R.id.headerLayout;
			ConstraintLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
			if (headerLayout == null) {
				break missingId;
			}

			id = R.id.imgBack;
			ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
			if (imgBack == null) {
				break missingId;
			}

			id = R.id.txtHeader;
			TextView txtHeader = ViewBindings.findChildViewById(rootView, id);
			if (txtHeader == null) {
				break missingId;
			}

			id = R.id.webview;
			AdvancedWebView webview = ViewBindings.findChildViewById(rootView, id);
			if (webview == null) {
				break missingId;
			}

			// The root itself must be a LinearLayout, or this cast throws ClassCastException even
			// though every child was found.
			return new EgLayoutPolicyActivityBinding((LinearLayout) rootView, headerLayout,
					imgBack, txtHeader, webview);
		}
		// Example: if only the web view is absent, the first three lookups pass, id is
		// R.id.webview here, and the message carries that resource's full name.
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}

	@NonNull
	public static EgLayoutPolicyActivityBinding inflate(@NonNull LayoutInflater inflater) {
		// With no parent, the layout root's own layout_ attributes have nothing to resolve
		// against, so the caller must set layout params if they matter.
		return inflate(inflater, null, false);
	}

	@NonNull
	@Override
	public LinearLayout getRoot() {
		return rootView;
	}

	private final LinearLayout rootView;

	@NonNull
	public static EgLayoutPolicyActivityBinding inflate(@NonNull LayoutInflater inflater,
														@Nullable ViewGroup parent, boolean attachToParent) {
		// The parent is passed so the root gets layout params built for it, but attachToRoot stays
		// false so inflate returns the layout root rather than parent; attaching is done by hand
		// below only when asked.
		View root = inflater.inflate(R.layout.eg_layout_policy_activity, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);

	}
}
