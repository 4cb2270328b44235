/*
 * Data-binding adapters that set checkout and smiles views from a view-type integer, the smiles
 * login flag and AppPreferences login state. The visibility and label rules depend on the
 * view-type value.
 */
package com.ixtatro.shoppercore.smiles

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.databinding.BindingAdapter

import com.ixtatro.shoppercore.R
import com.ixtatro.shoppercore.utils.AppPreferences

@BindingAdapter("viewType", "isSmileLogin", requireAll = true)
fun setCheckOutView(view: View, viewTypeCheckOut: Int, isSmileLogin: Boolean) {
    // Type 4 hides the view only when both the smiles flag and app login hold; e.g. isSmileLogin
    // true and logged in gives GONE, either false gives VISIBLE.
    if (viewTypeCheckOut == 4) {
        view.visibility =
            if (!(isSmileLogin && AppPreferences.isLogin())) View.VISIBLE else View.GONE
    } else {
        // Every other type shows the view only to logged-in users, ignoring isSmileLogin.
        view.visibility =
            if (AppPreferences.isLogin()) View.VISIBLE else View.GONE
    }
}

@BindingAdapter("viewTypeSmiles")
fun setPostCheckoutView(imageView: ImageView, viewType: Int) {
    // Type 3 hides the image; every other value shows it.
    imageView.visibility = if (viewType == 3) View.GONE else View.VISIBLE
}

@BindingAdapter("checkOutViewForSmiles", "smilesPointData", "viewTypeSmiles", requireAll = true)
fun setSmilesHomeView(
    textView: TextView,
    isLoggedIn: Boolean,
    smilesPointData: Int,
    viewType: Int,
) {
    // Type 3 shows the paid-with-points text whatever the login or point values.
    if (viewType == 3) {
        textView.text =
            textView.context.resources.getString(R.string.eg_successfully_paid_with_smiles_points)
    } else {
        // Logged in, the point count is formatted into the template; logged out, a fixed profile
        // title is shown and the points are ignored.
        val smileTitle = if (isLoggedIn) String.format(
            textView.context.resources.getString(R.string.eg_smiles_point_available_home),
            smilesPointData
        ) else textView.context.resources.getString(R.string.eg_smiles_point_profile_title)
        textView.text = smileTitle
    }
}
