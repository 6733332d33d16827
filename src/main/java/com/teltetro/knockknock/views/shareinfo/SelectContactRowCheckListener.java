/*
 * Mirrors a row checkbox's state into the row and then tells the row's optional delegate.
 */
package com.teltetro.knockknock.views.shareinfo;

import android.widget.CompoundButton;

class SelectContactRowCheckListener
    implements android.widget.CompoundButton.OnCheckedChangeListener
{
    final SelectContactRow row;

    SelectContactRowCheckListener(SelectContactRow selectcontactrow)
    {
        super();
        row = selectcontactrow;
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundbutton, boolean flag)
    {
        // The flag is stored before the delegate runs, so a delegate that reads the row sees the
        // new state.
        row.mChecked = flag;
        // A row with no delegate still records its checked state; it just notifies no one.
        if (row.mDelegate != null)
        {
            row.mDelegate.onCheckChangedListener(flag, row.mItem);
        }
    }
}
