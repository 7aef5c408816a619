/*
 * Per-question display settings: a randomize flag, optional Labels and a list of Options. Datum
 * parcels this as a nested Parcelable, and it in turn parcels its Labels and Options, so the whole
 * question tree travels in one Parcel. Read and write order must stay aligned across all three
 * classes.
 */
package com.ixlatro.androidSDK.networking.models.survey;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

@SuppressWarnings("ALL")
public class Properties implements Parcelable {

    @Expose
    @SerializedName("randomize")
    private boolean randomize;
    @Expose
    @SerializedName("labels")
    private Labels labels;
    @Expose
    @SerializedName("options")
    private ArrayList<Option> options = null;


    protected Properties(Parcel in) {
        // The flag is stored as one byte: it is written as 1 or 0 and read back as true for any
        // non-zero value.
        randomize = in.readByte() != 0;
        labels = in.readParcelable(Labels.class.getClassLoader());
        // This read must come last to match writeTypedList in writeToParcel. A null options list
        // is written as -1 and read back as null.
        options = in.createTypedArrayList(Option.CREATOR);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByte((byte) (randomize ? 1 : 0));
        dest.writeParcelable(labels, flags);
        dest.writeTypedList(options);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<Properties> CREATOR = new Creator<Properties>() {
        @Override
        public Properties createFromParcel(Parcel in) {
            return new Properties(in);
        }

        @Override
        public Properties[] newArray(int size) {
            return new Properties[size];
        }
    };

    public Labels getLabels() {
        return labels;
    }

    public ArrayList<Option> getOptions() {
        return options;
    }

    public boolean isRandomize() {
        return randomize;
    }

    public void setLabels(Labels labels) {
        this.labels = labels;
    }

    public void setOptions(ArrayList<Option> options) {
        this.options = options;
    }

    public void setRandomize(boolean randomize) {
        this.randomize = randomize;
    }


}
