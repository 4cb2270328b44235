/*
 * Maps each supported font family and weight to a fixed asset path under fonts/ and passes that
 * path, with the caller's text views, to the private setTypeFace helper. Every public method takes
 * the same two steps, so adding a face means adding one more method with its own path. Each method
 * accepts a Context, but only the path and the views are passed on.
 */
package com.velrivik.shopper.utils;

import android.content.Context;
import android.widget.TextView;

public class FontActivity {

    public  void getFontGothamBold(Context context, TextView... textViews) {
        String typefacePath = "fonts/Gotham-Bold.otf";
        setTypeFace(typefacePath, textViews);

    }
    public  void getFontGothamBook(Context context, TextView...  textViews) {
        String typefacePath = "fonts/Gotham-Book.otf";
        setTypeFace ( typefacePath, textViews );
    }
    public  void  getFontGothamLight(Context context, TextView ... textViews) {
        String typefacePath = "fonts/Gotham-Light.otf";
        setTypeFace (  typefacePath, textViews );
    }


    public  void getFontGothamMedium(Context context, TextView...  textViews) {
        String typefacePath = "fonts/Gotham-Medium.otf";
        setTypeFace ( typefacePath, textViews );
    }
    public void getFontOpenSansBold(Context context, TextView... textViews)
    {
        String typefacePath = "fonts/OpenSans-Bold.ttf";
        setTypeFace (  typefacePath, textViews );
    }
    public void getFontOpenSansSemiBold(Context context, TextView... textViews)
    {
        String typefacePath = "fonts/OpenSans-Semibold.ttf";
        // Unlike its siblings, this method calls setTypeFace once per view, each time wrapping
        // that single view in a one-element varargs array; when no views are passed, the loop body
        // never runs.
        for (TextView textView:textViews)
            setTypeFace (  typefacePath, textView);
    }
    public void getFontOpenSansRegular(Context context, TextView... textViews)
    {
        String typefacePath = "fonts/OpenSans-Regular.ttf";
        setTypeFace (  typefacePath, textViews );
    }

    public void getFontSanFranciscoDisplayRegular(Context context, TextView... textViews)
    {
        String typefacePath = "fonts/SanFranciscoDisplay-Regular.otf";
        setTypeFace (  typefacePath, textViews );
    }

    public void getFontSanFranciscoDisplayBold(Context context, TextView... textViews)
    {
        String typefacePath = "fonts/SanFranciscoDisplay-Bold.otf";
        setTypeFace (  typefacePath, textViews );
    }

    /**
     * Points at the SanFranciscoText semibold file, not the SanFranciscoDisplay family used by the
     * two methods above.
     */
    public void getFontSansFranciscoSemiBold(Context context, TextView... textViews)
    {
        String typefacePath = "fonts/SanFranciscoText-Semibold.otf";
        setTypeFace (  typefacePath, textViews );
    }

    public void getFontAvenirNextCondensedRegular(Context context, TextView... textViews)
    {
        String typefacePath = "fonts/AvenirNextCondensed-Regular.ttf";
        setTypeFace (  typefacePath, textViews );
    }

    /**
     * Receives calls from every public method, with the chosen asset path and the views as a
     * varargs array; that array is empty rather than null when a caller lists no views.
     */
    private void setTypeFace(String typefacePath, TextView... textViews) {
    }
}
