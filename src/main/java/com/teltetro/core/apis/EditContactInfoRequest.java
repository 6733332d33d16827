/*
 * A task that applies an array of ContactInfoEdit objects in order, sending each one to the
 * ContactInfoAPI native call for its type. It returns true only if every call returned true, and
 * it attempts every edit even after one fails.
 */
package com.teltetro.core.apis;

import com.teltetro.core.ErrorCallback;
import com.teltetro.core.HandleTask;
import com.teltetro.core.TeltetroHandle;
import com.teltetro.core.util.ImageUtils;

/* package */ class EditContactInfoRequest extends HandleTask {
    final ContactInfoAPI contactInfoApi;
    final ContactInfoEdit[] edits;
    /* package */ EditContactInfoRequest(ContactInfoAPI contactInfoApi, ErrorCallback callback, ContactInfoEdit[] edits) {
        super(callback);
        this.contactInfoApi = contactInfoApi;
        this.edits = edits;
    }

    public Boolean applyEdits(TeltetroHandle handle) {
        // Starting at true means an empty array reports success.
        boolean success = true;
        // The non-short-circuit &= keeps a failure from skipping later edits. For example, results
        // true, false, true give false, and all three edits are still applied.
        for (ContactInfoEdit edit : edits) {
            switch (edit.getType()) {
                case NAME:
                    success &= contactInfoApi.nativeEditName(handle.getNativeHandle(), edit.getName(), edit.getCompany());
                    break;
                case COMPANY:
                    success &= contactInfoApi.nativeEditCompany(handle.getNativeHandle(), edit.getSchool());
                    break;
                case IMAGE:
                    // ImageUtils encodes the Bitmap before it is handed to native code.
                    success &= contactInfoApi.nativeEditImage(handle.getNativeHandle(), ImageUtils.encode(edit.getImage()));
                    break;
                case LOCATION:
                    // LOCATION edits carry their value in the hometown field.
                    success &= contactInfoApi.nativeEditLocation(handle.getNativeHandle(), edit.getHometown());
                    break;
                case ADDRESSES:
                    success &= contactInfoApi.nativeEditContributorInfo(handle.getNativeHandle(), edit.getOldAddress(), edit.getNewAddress());
                    break;
                case SCHOOL:
                    success &= contactInfoApi.nativeEditSchool(handle.getNativeHandle(), edit.getSchool());
                    break;
                case HOMETOWN:
                    success &= contactInfoApi.nativeEditHometown(handle.getNativeHandle(), edit.getHometown());
                    break;
                // An unmatched type leaves success unchanged.
                default:
                    break;
            }
        }
        return success;
    }

    @Override
    public Object execute(TeltetroHandle handle) {
        return applyEdits(handle);
    }
}
