/*
 * Image button that can draw a filled circle badge in its top-right corner. The badge color comes
 * from the android color attribute when it names a resource, otherwise from R.color.badge;
 * showBadge and hideBadge flip a flag and invalidate so onDraw runs again.
 */
package com.teltetro.knockknock.views.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.ImageButton;

import com.teltetro.knockknock.R;
import com.teltetro.knockknock.utils.AddressResources;

public class BadgeButton extends ImageButton
{

  private int mBadgeColor = R.color.badge;
  private final Paint mPaint;
  private boolean mShowBadge = false;

  public BadgeButton(Context context, AttributeSet attrs) {
    super(context, attrs);
    mPaint = new Paint();
    setup(context, attrs);
  }

  private void setup(Context context, AttributeSet attrs) {

    // Obtain the resource badge color if available
    TypedArray a = context.obtainStyledAttributes(attrs,
        new int[] { android.R.attr.color });
    // -1 marks an absent or non-reference attribute, which keeps the default resource.
    int resBadgeColor = a.getResourceId(0, -1);
    a.recycle();
    if (resBadgeColor != -1) {
      mBadgeColor = resBadgeColor;
    }

    mPaint.setFilterBitmap(true);
    mPaint.setDither(true);
    mPaint.setAntiAlias(true);

    mPaint.setColor(AddressResources.getColor(getContext(), mBadgeColor));
  }

  public void showBadge() {
    mShowBadge = true;
    invalidate();
  }

  public void hideBadge() {
    mShowBadge = false;
    invalidate();
  }

  @Override protected void onDraw(Canvas canvas) {
    super.onDraw(canvas);
    if (mShowBadge) {
      int width = getWidth();
      int height = getHeight();
      int minSide = Math.min(width, height);
      // For a 90 by 60 button, minSide is 60, badgeWidth 20 and the radius 10, so the circle
      // centred at (80, 10) touches the top and right edges.
      int badgeWidth = minSide / 3;
      int badgePad = badgeWidth / 2;
      canvas.drawCircle(width - badgeWidth / 2, badgeWidth / 2, badgePad, mPaint);
    }
  }
}
