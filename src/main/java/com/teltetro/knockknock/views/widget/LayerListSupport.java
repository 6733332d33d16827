/*
 * Builds account drawables from layer-list resources. Each public helper picks a base resource
 * and, from the address type, an icon and a background color, then goes through
 * getLayerListWithBackground, which makes the base mutable, swaps the icon layer and recolors the
 * background shape.
 */
package com.teltetro.knockknock.views.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;

import com.teltetro.core.entities.Address;
import com.teltetro.knockknock.R;
import com.teltetro.knockknock.utils.AddressResources;

public abstract class LayerListSupport {

    public static Drawable getAccountAddIconWithType(Context context, Address.AddressType type) {
        return getAccountDrawable(context, R.drawable.btn_add_account, type);
    }

    public static Drawable getAccountBackground(Context context, Address.AddressType type) {
        // Icon id and resource are 0, so only the background layer is recolored with the type's
        // color.
        return getLayerListWithBackground(context, R.drawable.ic_accounts_bg,0,0
                , R.id.account_bkg, AddressResources.getAccountColor(type));
    }



    private static Drawable getAccountDrawable(Context context, int baseDrawableId, Address.AddressType type) {
        return getLayerListWithBackground(context
                , baseDrawableId
                , R.id.account_icon
                , AddressResources.getIconRes(type)
                , R.id.account_bkg
                , AddressResources.getAccountColor(type));
    }

    /**
     * Fetches a layer list drawable, optionally replacing its icon layer and coloring its background layer.
     * Pass <code>0</code> as layer id or resource to skip either step.
     * @return a {@link android.graphics.drawable.LayerDrawable}
     */
    public static Drawable getLayerListWithBackground(Context context, int baseDrawableId, int iconId, int iconRes, int bkgId, int bkgColorRes) {
        // mutate() keeps the icon and color changes from reaching other drawables loaded from the
        // same resource; the base resource must be a layer-list, or this cast fails.
        final LayerDrawable baseDrawable = (LayerDrawable) AddressResources.getDrawable(context, baseDrawableId).mutate();
        // Both values must be nonzero; a 0 from AddressResources.getIconRes leaves the icon layer
        // as the resource defines it.
        if (iconId != 0 && iconRes != 0) {
            final Drawable icon = AddressResources.getDrawable(context, iconRes);
            baseDrawable.setDrawableByLayerId(iconId, icon);
        }
        if (bkgId != 0 && bkgColorRes != 0) {
            // The layer with bkgId must be a GradientDrawable, such as a shape, or this cast
            // fails.
            GradientDrawable bkgDrawable = (GradientDrawable) baseDrawable.findDrawableByLayerId(bkgId);
            bkgDrawable.setColor(AddressResources.getColor(context, bkgColorRes));
        }
        return baseDrawable;
    }

    public static Drawable getGrayBackground(Context context) {
        return  getLayerListWithBackground(context, R.drawable.ic_accounts_bg, 0, 0, R.id.account_bkg , R.color.lightGrey);
    }
}
