/*
 * A task that hands a byte array and a boolean to the native save in ContactInfoAPI and returns
 * the Boolean it gives back.
 */
package com.teltetro.core.apis;

import com.teltetro.core.ErrorCallback;
import com.teltetro.core.HandleTask;
import com.teltetro.core.TeltetroHandle;

/* package */ class SaveContactInfoRequest extends HandleTask {
    final ContactInfoAPI contactInfoApi;
    /**
     * The array is stored by reference, so the native call sees any later changes made to the
     * caller's array.
     */
    final byte[] data;
    final boolean flag;

    /* package */ SaveContactInfoRequest(ContactInfoAPI contactInfoApi, ErrorCallback callback, byte[] data, boolean flag) {
        super(callback);
        this.contactInfoApi = contactInfoApi;
        this.data = data;
        this.flag = flag;
    }

    public Boolean saveContactInfo(TeltetroHandle handle) {
        return contactInfoApi.nativeSaveContactInfo(handle.getNativeHandle(), data, flag);
    }

    @Override
    public Object execute(TeltetroHandle handle) {
        return saveContactInfo(handle);
    }
}
