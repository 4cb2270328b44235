/*
 * Serves two unrelated callbacks from one pair of untyped arguments, so what the arguments mean
 * depends on where the instance is registered. As a task completion listener it passes an Activity
 * and a function to FirebaseRemoteConfig.onFetchComplete. As an ErrorBasketAdd button listener it
 * passes a product and a String to OrderUtils.clearBasketAndAddProduct.
 */
package com.ixtatro.shoppercore.utils;

import android.app.Activity;

import com.ixtatro.shoppercore.dialogs.ErrorBasketAdd;
import com.ixtatro.shoppercore.model.products.ProductModel;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import kotlin.jvm.functions.Function1;

public final  class ProductBasketListener implements OnCompleteListener, ErrorBasketAdd.MyOnClickListener {
    public final Object firstArg;
    public final Object secondArg;

    public ProductBasketListener(Object first,Object second){
        this.firstArg=first;
        this.secondArg=second;
    }

    @Override
    public final void onComplete(Task task) {
        FirebaseRemoteConfig.onFetchComplete((Activity)firstArg,(Function1) secondArg,task);
    }


    @Override
public final void onButtonClick(int type){
    OrderUtils.clearBasketAndAddProduct((ProductModel)firstArg,(String)secondArg,type);
    }
}
