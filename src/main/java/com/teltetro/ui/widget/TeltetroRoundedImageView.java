/*
 * Draws a circular profile bubble whose content it generates itself. The content is either a
 * filled square with centered initials, or a supplied bitmap drawn as a silhouette in the middle
 * half on the fill colour. setProfileImage shows the initials bitmap at once and, given a
 * non-empty URI, loads the real image with that bitmap as placeholder and error.
 */
package com.teltetro.ui.widget;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.LightingColorFilter;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.util.AttributeSet;

import de.hdodenhof.circleimageview.CircleImageView;

public class TeltetroRoundedImageView extends CircleImageView {

    /**
     * Text size, colour and bubble size are in pixels; setup fills them from XML attributes or
     * resource defaults.
     */
    private int mTextSize;

    private int mTextColor;

    private int mWidth;

    private int mHeight;

    /**
     * May be null, in which case only the fill colour is drawn.
     */
    private String mInitials;

    private int mColor;

    private Paint mPaint;

    /**
     * Baseline origin of the initials, recomputed by refreshPaint for every generated bitmap.
     */
    private float mX;

    private float mY;

    public TeltetroRoundedImageView(Context context) {
        super(context);
        setup(context, null);
    }

    public TeltetroRoundedImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setup(context, attrs);
    }

    public TeltetroRoundedImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setup(context, attrs);
    }
    
    private void setup(Context context, AttributeSet attrs) {
        // In the layout editor this step is skipped, so the size fields stay 0.
        if (!isInEditMode()) {
            Resources r = context.getResources();
            
            // The result indices follow this array's order. attrs is null for the one-argument
            // constructor, so every default then applies.
            TypedArray a = context.obtainStyledAttributes(attrs, new int[] {
                    android.R.attr.textSize,
                    android.R.attr.textColor,
                    android.R.attr.layout_width,
                    android.R.attr.layout_height,
            });
            
            setTextSize(a.getDimensionPixelSize(0, r.getDimensionPixelSize(BubbleResources.profile_bubble_text_default)));
            setTextColor(a.getColor(1, android.graphics.Color.WHITE));
            // getLayoutDimension returns negative values for match_parent and wrap_content, and
            // setDefaultWidth replaces any value at or below zero with the default bubble size.
            setDefaultWidth(a.getLayoutDimension(2, r.getDimensionPixelSize(BubbleResources.profile_bubble_size_default)));
            setDefaultHeight(a.getLayoutDimension(3, r.getDimensionPixelSize(BubbleResources.profile_bubble_size_default)));
            
            a.recycle();
        }
    }
    
    protected void setTextSize(int textSize){
        // A zero or negative size falls back to the default text dimension.
        if(textSize <=0){
            mTextSize = getResources().getDimensionPixelSize(BubbleResources.profile_bubble_text_default);
        } else {
            mTextSize = textSize;
        }
    }

    protected void setTextColor(int textColor) {
        mTextColor = textColor;
    }

    protected void setDefaultWidth(int width) {
        if(width <= 0){
            mWidth = getResources().getDimensionPixelSize(BubbleResources.profile_bubble_size_default);
        } else {
            mWidth = width;
        }
    }

    protected void setDefaultHeight(int height) {
        if(height <= 0){
            mHeight = getResources().getDimensionPixelSize(BubbleResources.profile_bubble_size_default);
        } else {
            mHeight = height;
        }
    }
    
    public void setInitials(String initials) {
        mInitials = initials;
    }

    @Override
    public void setBackgroundColor(int color) {
        mColor = color;
    }

    /**
     * mWidth and mHeight must be positive here, because createBitmap rejects zero sizes. Returning
     * the drawable lets setProfileImage reuse it as placeholder and error.
     */
    protected BitmapDrawable setInitialBitmap() {
        Bitmap bitmap = Bitmap.createBitmap(mWidth, mHeight, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);

        refreshPaint();

        canvas.drawColor(mColor);
        if (mInitials != null) {
            canvas.drawText(mInitials, mX, mY, mPaint);
        }
        canvas.save();

        BitmapDrawable d = new BitmapDrawable(getResources(), bitmap);

        setImageDrawable(d);
        
        return d;
    }

    private void refreshPaint() {
        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaint.setColor(mTextColor);
        mPaint.setTextSize(mTextSize);

        if (mInitials != null) {
            Rect bounds = new Rect();
            mPaint.getTextBounds(mInitials, 0, mInitials.length(), bounds);
            float width =  mPaint.measureText(mInitials, 0, mInitials.length());
            // Centers the text horizontally. For a 100 px bubble and 40 px of text, mX is (100 -
            // 40) / 2 = 30.
            mX = (mWidth - width) / 2f;
            // The y value is a baseline, so adding the text height pushes the glyphs down to sit
            // around the middle. For 100 px height and 30 px bounds, mY is 65.
            mY = (mHeight + bounds.height()) / 2f;
        }
    }

    public void setCompositedImage(Bitmap parent) {
        Bitmap bitmap = Bitmap.createBitmap(mWidth, mHeight, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);

        canvas.drawColor(mColor);
        
        Paint p = new Paint();
        p.setColorFilter(new LightingColorFilter(0, 0)); // draws the image as a black silhouette
        
        // The inset rectangle is the middle half. For 100 x 80 px, left=25, top=20, right=75,
        // bottom=60, and the source bitmap is scaled into that box.
        int top = mHeight / 4;
        int left = mWidth / 4;
        int bottom = top * 3;
        int right = left * 3;
        
        canvas.drawBitmap(parent, null, new Rect(left, top, right, bottom), p);
        canvas.save();

        setImageDrawable(new BitmapDrawable(getResources(), bitmap));
    }

    public void setProfileImage(String uri) {
        // A null or empty URI skips loading and shows only the initials bitmap.
        if (isValidUri(uri)) {
            // This call already shows the initials on the view, so they stay visible until Glide
            // replaces them.
            BitmapDrawable initialIcon = setInitialBitmap();
            
            // getInstance returns the instance set by ImageLoader.init, so init must have run
            // before this point.
            ImageLoader.getInstance()
                    .load(uri)
                    .setPlaceholder(initialIcon)
                    .setError(initialIcon)
                    .intoView(this);
            
        } else {
            setInitialBitmap();
        }
    }

    private boolean isValidUri(String uri) {
        return uri != null && uri.length() > 0;
    }
}
