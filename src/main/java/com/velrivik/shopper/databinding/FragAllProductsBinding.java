/*
 * Binds frag_all_products, whose root is a CoordinatorLayout, to fields for a back label, a
 * banner, a brand details container with its image, two ImageViews, a product RecyclerView and a
 * nested search view. The nested view is wrapped in its own CustomSearchEtNewDesignBinding by
 * calling that class's bind partway through this bind. Anything that call raises leaves this
 * method before the later lookups run. rLayout and rootView hold the same root object.
 */
package com.velrivik.shopper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.velrivik.shopper.R;
import com.velrivik.shopper.ui.custom.BannerView;
import com.ixtatro.shoppercore.utils.AspectRatioImageView;

public final class FragAllProductsBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final TextView backToCategoriesTv;

  @NonNull
  public final BannerView bannerView;

  @NonNull
  public final ConstraintLayout brandDetailsContainer;

  /**
   * This field holds the nested binding object built from the view found under custom_search_view,
   * not that view itself.
   */
  @NonNull
  public final CustomSearchEtNewDesignBinding customSearchView;

  @NonNull
  public final ImageView goBackIv;

  @NonNull
  public final AspectRatioImageView ivBrandImage;

  @NonNull
  public final ImageView ivToggleAdapter;

  /**
   * rLayout is not looked up by id; bind sets it to the root itself, so it and getRoot() return
   * the same CoordinatorLayout.
   */
  @NonNull
  public final CoordinatorLayout rLayout;

  @NonNull
  public final RecyclerView rvProducts;

  private FragAllProductsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull TextView backToCategoriesTv, @NonNull BannerView bannerView,
      @NonNull ConstraintLayout brandDetailsContainer,
      @NonNull CustomSearchEtNewDesignBinding customSearchView, @NonNull ImageView goBackIv,
      @NonNull AspectRatioImageView ivBrandImage, @NonNull ImageView ivToggleAdapter,
      @NonNull CoordinatorLayout rLayout, @NonNull RecyclerView rvProducts) {
    this.rootView = rootView;
    this.backToCategoriesTv = backToCategoriesTv;
    this.bannerView = bannerView;
    this.brandDetailsContainer = brandDetailsContainer;
    this.customSearchView = customSearchView;
    this.goBackIv = goBackIv;
    this.ivBrandImage = ivBrandImage;
    this.ivToggleAdapter = ivToggleAdapter;
    this.rLayout = rLayout;
    this.rvProducts = rvProducts;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragAllProductsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragAllProductsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the layout root comes back and is attached below only when asked;
    // a true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.frag_all_products, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragAllProductsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.back_to_categories_tv;
      TextView backToCategoriesTv = rootView.findViewById(id);
      if (backToCategoriesTv == null) {
        break missingId;
      }

      id = R.id.bannerView;
      BannerView bannerView = rootView.findViewById(id);
      if (bannerView == null) {
        break missingId;
      }

      id = R.id.brand_details_container;
      ConstraintLayout brandDetailsContainer = rootView.findViewById(id);
      if (brandDetailsContainer == null) {
        break missingId;
      }

      // The lookup is typed as plain View because the field keeps only the nested binding built
      // from it on the next step.
      id = R.id.custom_search_view;
      View customSearchView = rootView.findViewById(id);
      if (customSearchView == null) {
        break missingId;
      }
      // The nested bind runs before go_back_iv and the later views are checked, so a failure
      // inside it propagates out of this method first.
      CustomSearchEtNewDesignBinding binding_customSearchView = CustomSearchEtNewDesignBinding.bind(customSearchView);

      id = R.id.go_back_iv;
      ImageView goBackIv = rootView.findViewById(id);
      if (goBackIv == null) {
        break missingId;
      }

      id = R.id.ivBrandImage;
      AspectRatioImageView ivBrandImage = rootView.findViewById(id);
      if (ivBrandImage == null) {
        break missingId;
      }

      id = R.id.ivToggleAdapter;
      ImageView ivToggleAdapter = rootView.findViewById(id);
      if (ivToggleAdapter == null) {
        break missingId;
      }

      // No null check is needed because the root always exists. id is not changed here, but no
      // break can happen before the next assignment, so the error message cannot name a wrong
      // view.
      CoordinatorLayout rLayout = (CoordinatorLayout) rootView;

      // Ids in the layout use snake case, such as rv_products, while fields use camelCase; a
      // renamed id must be changed in this lookup too.
      id = R.id.rv_products;
      RecyclerView rvProducts = rootView.findViewById(id);
      if (rvProducts == null) {
        break missingId;
      }

      // rootView is cast a second time for the first argument, so it and rLayout are one object.
      return new FragAllProductsBinding((CoordinatorLayout) rootView, backToCategoriesTv,
          bannerView, brandDetailsContainer, binding_customSearchView, goBackIv, ivBrandImage,
          ivToggleAdapter, rLayout, rvProducts);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
