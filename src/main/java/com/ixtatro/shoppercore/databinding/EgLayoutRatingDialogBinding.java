/*
 * Wraps the rating dialog layout: a RatingBar and a "not now" text under a ConstraintLayout root.
 * The inflate overloads and bind follow the same path, where the tree is inflated and both
 * children are then looked up by id before the instance is built.
 */
package com.ixtatro.shoppercore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtatro.shoppercore.R;

public final class EgLayoutRatingDialogBinding implements ViewBinding {

	public final RatingBar ratingBar;
	public final TextView tvNotNow;

	private EgLayoutRatingDialogBinding(ConstraintLayout rootView, RatingBar ratingBar,
										TextView tvNotNow) {
		this.rootView = rootView;
		this.ratingBar = ratingBar;
		this.tvNotNow = tvNotNow;
	}

	@NonNull
	public static EgLayoutRatingDialogBinding bind(@NonNull View rootView) {
		// With only two lookups, the error path can only ever report R.id.ratingBar or
		// R.id.tvNotNow.
		int id;
		missingId: {
			id = R.id.ratingBar;
			RatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
			if (ratingBar == null) {
				break missingId;
			}

			id = R.id.tvNotNow;
			TextView tvNotNow = ViewBindings.findChildViewById(rootView, id);
			if (tvNotNow == null) {
				break missingId;
			}

			// The root is kept only through getRoot, as there is no public field for it.
			return new EgLayoutRatingDialogBinding((ConstraintLayout) rootView, ratingBar, tvNotNow);
		}
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}

	@NonNull
	public static EgLayoutRatingDialogBinding inflate(@NonNull LayoutInflater inflater) {
		// Returns a detached view, suited to being handed to a dialog as its content.
		return inflate(inflater, null, false);
	}

	@NonNull
	@Override
	public ConstraintLayout getRoot() {
		return rootView;
	}

	private final ConstraintLayout rootView;

	@NonNull
	public static EgLayoutRatingDialogBinding inflate(@NonNull LayoutInflater inflater,
													  @Nullable ViewGroup parent, boolean attachToParent) {
		// Inflated with attachToRoot false so the returned view is the dialog root, and it is
		// added to parent below only on request.
		View root = inflater.inflate(R.layout.eg_layout_rating_dialog, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);

	}
}
