/*
 * Holds the left and right label texts found under a question's Properties. It is read from JSON
 * and can travel inside a Parcel.
 */
package com.ixlatro.androidSDK.networking.models.survey;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

@SuppressWarnings("ALL")
public class Labels implements Parcelable {

    @Expose
    @SerializedName("left")
    private String left;
    @Expose
    @SerializedName("right")
    private String right;

    /**
     * Reads left before right, matching writeToParcel. The two strings carry no names in the
     * Parcel, so reversing either order would swap the labels.
     */
    protected Labels(Parcel in) {
        left = in.readString();
        right = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(left);
        dest.writeString(right);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Properties reaches this creator through readParcelable when it restores its labels field.
     */
    public static final Creator<Labels> CREATOR = new Creator<Labels>() {
        @Override
        public Labels createFromParcel(Parcel in) {
            return new Labels(in);
        }

        @Override
        public Labels[] newArray(int size) {
            return new Labels[size];
        }
    };

    public String getLeft() {
        return left;
    }

    public String getRight() {
        return right;
    }

    public void setLeft(String left) {
        this.left = left;
    }

    public void setRight(String right) {
        this.right = right;
    }

}
