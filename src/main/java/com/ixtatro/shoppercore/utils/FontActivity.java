/*
 * Groups one public method per font face, each taking a Context and any number of TextViews and
 * handing those views, with a font path argument, to the private setTypeFace helper. Callers
 * create an instance and call the method for the face they want, and no state is kept between
 * calls.
 */
package com.ixtatro.shoppercore.utils;

import android.content.Context;
import android.widget.TextView;

public class FontActivity
{
    public void getFontOpenSansRegular (Context context, TextView... views)
    {
        setTypeFace ("", views);
    }

    public void getFontOpenSansBold (Context context, TextView... views)
    {
        setTypeFace ("", views);
    }

    public void getFontSanFranciscoDisplayBold (Context context, TextView... views)
    {
        setTypeFace ("", views);
    }

    public void getFontAvenirNextCondensedRegular (Context context, TextView... views)
    {
        setTypeFace ("", views);
    }

    public void getFontGothamLight (Context context, TextView... views)
    {
        setTypeFace ("", views);
    }

    public void getFontGothamMedium (Context context, TextView... views)
    {
        setTypeFace ("", views);
    }

    public void getFontGothamBook (Context context, TextView... views)
    {
        setTypeFace ("", views);
    }

    public void getFontGothamBold (Context context, TextView... views)
    {
        setTypeFace ("", views);
    }

    public void getFontSanFranciscoDisplayRegular (Context context, TextView... views)
    {
        setTypeFace ("", views);
    }

    /**
     * Unlike its siblings, this method calls setTypeFace once per view, passing a one-element
     * varargs array each time.
     */
    public void getFontOpenSansSemiBold (Context context, TextView... views)
    {
        for (TextView view : views)
        {
            setTypeFace ("", view);
        }
    }

    public void getFontSansFranciscoSemiBold (Context context, TextView... views)
    {
        setTypeFace ("", views);
    }

    private void setTypeFace (String fontPath, TextView... views)
    {
    }


}
