/*
 * One selectable answer of a question, listed in Properties. It holds the answer text, its order
 * and an identifier, is built from JSON and can be carried in a Parcel.
 */
package com.ixlatro.androidSDK.networking.models.survey;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

@SuppressWarnings("ALL")
public class Option implements Parcelable {

    @Expose
    @SerializedName("option_text")
    private String optionText;
    @Expose
    @SerializedName("order")
    private int order;
    @Expose
    @SerializedName("_id")
    private String id;
    /**
     * Kept as a String exactly as the "has_text_input" value arrives. getHasTextInput returns it
     * unchanged, and no setter exists for it.
     */
    @Expose
    @SerializedName("has_text_input")
    private String hasTestInput;

    /**
     * Reads id, text, order and the text-input value in the order writeToParcel writes them. The
     * id comes first here even though it is declared third.
     */
    protected Option(Parcel in) {
        id = in.readString();
        optionText = in.readString();
        order = in.readInt();
        hasTestInput = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(optionText);
        dest.writeInt(order);
        dest.writeString(hasTestInput);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Properties uses this through createTypedArrayList to rebuild each entry of its options list.
     */
    public static final Creator<Option> CREATOR = new Creator<Option>() {
        @Override
        public Option createFromParcel(Parcel in) {
            return new Option(in);
        }

        @Override
        public Option[] newArray(int size) {
            return new Option[size];
        }
    };

    public String getHasTextInput() {
        return hasTestInput;
    }

    public String getId() {
        return id;
    }

    public String getOptionText() {
        return optionText;
    }

    public int getOrder() {
        return order;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setOptionText(String optionText) {
        this.optionText = optionText;
    }

    public void setOrder(int order) {
        this.order = order;
    }

}
