/*
 * Shows a full-window product card with a quantity stepper and an add-to-cart button, then slides
 * it away. The constructors and static show helpers pass the product through init, which sets the
 * image URLs and the starting quantity. onCreate binds the layout and calls changeButtons and
 * setListener. The stepper buttons change the shared quantity field and refresh the buttons, and
 * confirming writes that quantity to the product, optionally to the basket, and to the listener.
 * Each close path goes through revealShow(false), which dismisses only after the exit animation
 * ends.
 */
package com.velrivik.shopper.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.InsetDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Toast;

import androidx.annotation.Nullable;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.velrivik.shopper.R;
import com.velrivik.shopper.application.FbTracker;
import com.velrivik.shopper.database.BasketManager;
import com.velrivik.shopper.databinding.LayoutImageDialogBinding;
import com.velrivik.shopper.eventLogging.EventLoggerFactory;
import com.velrivik.shopper.model.products.ProductModel;
import com.ixtatro.shoppercore.ui.activity.Home;
import com.velrivik.shopper.utils.ImageLoader;

import jp.wasabeef.blurry.Blurry;

public class ImageDialog extends Dialog {

    private ProductModel product;
    /**
     * Quantity being chosen in the dialog; init seeds it from the product's non-zero quantity, and
     * the stepper never lets it drop below 1.
     */
    private int quantity = 1;
    /**
     * When false, confirming skips the basket write but still notifies addToCartListener.
     */
    private boolean addItems = true;
    private AddToCartListener addToCartListener;
    private Home home;
    private LayoutImageDialogBinding binding;
    private String imgUrl;
    private String imgUrlLarge;
    /**
     * Set while the exit animation runs, so further close requests do not restart it.
     */
    private boolean isAnimating = false;

    public interface AddToCartListener {
        public void onAddedToCart(ProductModel product, int quantity);
    }

    /**
     * Leaves addItems true and the listener null, so confirming only updates the product and the
     * basket.
     */
    public ImageDialog(Context context, ProductModel productModel) {
        super(context);
        init(productModel);
    }

    public ImageDialog(Context context, ProductModel productModel, AddToCartListener addToCartListener) {
        super(context);
        init(productModel);
        this.addToCartListener = addToCartListener;
    }

    public ImageDialog(Context context, ProductModel productModel, boolean addItems, AddToCartListener addToCartListener) {
        super(context);
        init(productModel);
        this.addToCartListener = addToCartListener;
        this.addItems = addItems;
    }

    public static void show(Context context, ProductModel productModel, boolean addItems, AddToCartListener addToCartListener) {
        new ImageDialog(context, productModel, addItems, addToCartListener).show();
    }

    public static void show(Context context, ProductModel productModel, AddToCartListener addToCartListener) {
        new ImageDialog(context, productModel, true, addToCartListener).show();
    }

    public static void show(Context context, ProductModel productModel) {
        new ImageDialog(context, productModel).show();
    }

    private void init(ProductModel productModel) {
        this.product = productModel;
        imgUrl = productModel.getImageUrl();
        // Derives the larger image by path substitution, e.g. ".../medium/p.jpg" becomes
        // ".../original/p.jpg"; a URL without "/medium/" stays unchanged, so both loads fetch the
        // same image.
        imgUrlLarge = imgUrl.replace("/medium/", "/original/");
        // A product quantity of 0 would leave the stepper at 0, so it starts at 1 instead.
        quantity = product.getQuantity() == 0 ? 1 : product.getQuantity();
    }

    void makeStatusBarTransparent() {
        // make fully Android Transparent Status bar
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        } else {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        }
        getWindow().setStatusBarColor(Color.TRANSPARENT);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        binding = LayoutImageDialogBinding.inflate(LayoutInflater.from(getContext()));
        setContentView(binding.getRoot());

        // A transparent background with zero inset plus MATCH_PARENT size lets the card layout
        // take the whole window with no default dialog frame.
        final ColorDrawable d = new ColorDrawable(Color.TRANSPARENT);
        InsetDrawable insetDrawable = new InsetDrawable(d, 0);
        getWindow().setBackgroundDrawable(insetDrawable);
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        binding.setProduct(product);
        // The crossed-out price needs a promotion whose promo price differs from the full price,
        // while percent-off shows for any promotion.
        binding.productPriceCrossedTextView.setVisibility(product.hasPromotionObject() && (product.getPromoPrice() != product.getFullItemPrice()) ? View.VISIBLE : View.GONE);
        binding.productPercentOffTextView.setVisibility(product.hasPromotionObject() ? View.VISIBLE : View.GONE);
        changeButtons();
        setListener();
        EventLoggerFactory.INSTANCE.viewItem(product);
        FbTracker.viewItem(product);
    }

    private void setListener() {
        binding.removeItemButton.setOnClickListener(v -> {
            updateItemCountUI(false);
        });
        binding.addItemButton.setOnClickListener(v -> {
            updateItemCountUI(true);
        });

        binding.addToCartButton.setOnClickListener(v -> {
            // Read before setQuantity overwrites the product's quantity; e.g. product 2 and dialog
            // 5 give 3, while 3 and 1 give -2.
            int dif = quantity - product.getQuantity();

            // Only starts the exit animation; dismissal comes later, so the steps below still run
            // on this click.
            revealShow(false);
            product.setQuantity(quantity);

            if(addItems)
                BasketManager.addItem(product, quantity);

            if(addToCartListener != null)
                addToCartListener.onAddedToCart(product, quantity);

            // One addToCart event is logged per unit of change, with isAdd giving the direction: 2
            // to 5 logs three adds, 3 to 1 logs two removals, no change logs none.
            boolean isAdd = (dif > 0);
            for( int i = 0; i < Math.abs(dif); i++) {
                EventLoggerFactory.INSTANCE.addToCart(product, isAdd, false, null, true);
            }

        });

        // Loads the medium image first so something shows quickly; once it is ready, the larger
        // image is requested with the medium drawable as placeholder, so the view never goes blank
        // while the original downloads.
        ImageLoader.getInstance().getRequestManager(getContext())

                .load(imgUrl)
                .placeholder(R.drawable.product_placeholder)
                .listener(new RequestListener<Drawable>() {
            @Override
            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                // Returning false leaves failure handling to Glide.
                return false;
            }

            @Override
            public boolean onResourceReady(final Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                // Posted to the main looper because Glide's into() must run on the main thread,
                // and posting also defers it until after this callback returns.
                new Handler(getContext().getMainLooper()).post(() -> {
                    ImageLoader.getInstance().getRequestManager(getContext()).load(imgUrlLarge).placeholder(resource).into(binding.productImageView);
                });
                // Returning false lets Glide put the medium drawable into the view itself.
                return false;
            }
        }).into(binding.productImageView);

        binding.ivCross.setOnClickListener(v->{
            revealShow(false);
        });
        setOnShowListener(dialogInterface -> {
            revealShow(true);
        });
        // Back is routed through the close button so it plays the exit animation instead of
        // dismissing at once; returning true consumes it, and other keys fall through.
        setOnKeyListener((dialog, keyCode, event) -> {
            if(keyCode == KeyEvent.KEYCODE_BACK) {
                binding.ivCross.performClick();
                return true;
            }
            return false;
        });
    }

    /**
     * Decrement stops at 1; increment has no cap here because changeButtons disables the add
     * button at the limit.
     */
    private void updateItemCountUI(boolean isAdd) {
        if(isAdd)
            quantity++;
        else if(quantity > 1)
            quantity--;
        changeButtons();
    }

    private void changeButtons() {
        // decrement button
        if(quantity > 1)
            binding.removeItemButton.setImageResource(R.drawable.ic_remove_product);
        else
            binding.removeItemButton.setImageResource(R.drawable.ic_remove_product_disabled);
        binding.itemQuantityTextView.setText(String.valueOf(quantity));
        // increment button
        int inventryLimit = product.getPromoItemLimit();

        ProductModel.LimitExceedModel limitExceedModel = product.getLimitExceedModel();
        // Disables increment only when quantity equals the promo limit exactly; a limit of 0 never
        // equals a quantity of 1 or more, so increment stays enabled then.
        binding.addItemButton.setEnabled(inventryLimit != quantity);
        // Enabled when the limit type is 3, or when it is 2 with a non-zero limit; quantity plays
        // no part.
        binding.addToCartButton.setEnabled(limitExceedModel.getLimitType() == 3 || (limitExceedModel.getLimitType() == 2 && limitExceedModel.getLimit() != 0));

        String msg;
        // Fires whenever quantity lands on the limit, including at creation. Limit 4 with 4
        // available picks the inventory message; with 10 available, the general limit message.
        if (inventryLimit == quantity) {

            msg = getContext().getString(inventryLimit == product.getAvailableQuantity() ? R.string.product_has_inventory_limit : R.string.product_has_limit, inventryLimit);
            Toast.makeText(getContext(), msg, Toast.LENGTH_LONG).show();
        }
    }

    private void blurBackground() {
        home = (Home) getOwnerActivity();
        if(home != null) {
            Blurry.with(getContext()).radius(10).sampling(2).async().animate(150).onto(home.getParentToBlur());
        }
    }

    private void unBlurBackground() {
        if(home != null) {
            Blurry.delete(home.getParentToBlur());
        }
    }

    /**
     * true slides the card in from the bottom; false slides it out and dismisses at the end, and
     * is ignored while a slide-out is already running.
     */
    private void revealShow(boolean revealShow) {

        if (revealShow) {
            Animation animSlideDown = android.view.animation.AnimationUtils.loadAnimation(getContext(),
                    R.anim.enter_from_bottom);
            binding.cardParent.startAnimation(animSlideDown);
        } else {
            if (!isAnimating) {
                Animation animSlideUp = android.view.animation.AnimationUtils.loadAnimation(getContext(),
                        R.anim.exit_to_bottom);
                binding.cardParent.startAnimation(animSlideUp);
                animSlideUp.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {
                        isAnimating = true;
                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        isAnimating = false;
                        dismiss();
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {
                    }
                });
            }
        }
    }
}
