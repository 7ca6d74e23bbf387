/*
 * Parcelable creator that rebuilds SpringScrollView.SavedState objects from a parcel through their
 * Parcel constructor and allocates typed arrays of them.
 */
package com.ixtevex.bloodforsure.custom_views;

import android.os.Parcel;
import android.os.Parcelable;

final class SavedStateCreator implements Parcelable.Creator<SpringScrollView.SavedState> {
    @Override
    public SpringScrollView.SavedState createFromParcel (Parcel in)
    {
        return new SpringScrollView.SavedState(in);
    }

    @Override
    public SpringScrollView.SavedState[] newArray (int size)
    {
        return new SpringScrollView.SavedState[size];
    }
}
