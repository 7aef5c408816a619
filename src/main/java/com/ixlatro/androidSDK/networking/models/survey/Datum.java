/*
 * Models one survey question that Gson builds from JSON and that Android can pass between
 * components inside a Parcel. It nests Properties (with its Labels and Options), a list of RuleSet
 * entries and a Validation, and writeToParcel parcels each of these in turn. Parcel values carry
 * no names, so the Parcel constructor must read fields in exactly the order writeToParcel writes
 * them. Swapping two reads would shift every later field.
 */
package com.ixlatro.androidSDK.networking.models.survey;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

@SuppressWarnings("ALL")
public class Datum implements Parcelable {

    @Expose
    @SerializedName("question_id")
    private String questionId;
    @Expose
    @SerializedName("question_img")
    private String questionImg;
    @Expose
    @SerializedName("question_text")
    private String questionText;
    @Expose
    @SerializedName("question_type")
    private String questionType;
    @Expose
    @SerializedName("question_desc")
    private String questionDesc;
    @Expose
    @SerializedName("cta_link")
    private String ctaLink;
    @Expose
    @SerializedName("cta_text")
    private String ctaText;
    @Expose
    @SerializedName("properties")
    private Properties properties;
    @Expose
    @SerializedName("question_order")
    private int questionOrder;
    @Expose
    @SerializedName("rule_sets")
    private ArrayList<RuleSet> ruleSets = null;
    @Expose
    @SerializedName("placeholder")
    private String placeholder = "";
    /**
     * This is a Boolean rather than a boolean so that it can hold null, and writeToParcel encodes
     * all three states in one byte.
     */
    @Expose
    @SerializedName("is_mandatory")
    private Boolean is_mandatory = false;

    @Expose
    @SerializedName("validations")
    private Validation validations = null;

    /**
     * Rebuilds a question from a Parcel written by writeToParcel. Properties is read with its own
     * class loader so that the nested Parcelable can be resolved.
     */
    protected Datum(Parcel in) {
        properties = in.readParcelable(Properties.class.getClassLoader());
        questionText = in.readString();
        questionImg = in.readString();
        questionId = in.readString();
        questionType = in.readString();
        questionDesc = in.readString();
        questionOrder = in.readInt();
        ctaLink = in.readString();
        ctaText = in.readString();
        ruleSets = in.createTypedArrayList(RuleSet.CREATOR);
        // Decodes the three-state byte: 0 gives null, 1 gives true, and any other value gives
        // false (writeToParcel writes 2 for false).
        byte tmpIs_mandatory = in.readByte();
        is_mandatory = tmpIs_mandatory == 0 ? null : tmpIs_mandatory == 1;
        placeholder = in.readString();
        // Validation holds no fields, so whether there was one is all there is to restore.
        validations = in.readByte() == 1 ? new Validation() : null;
    }

    /**
     * Each new field has to be added at the same position here and in the Parcel constructor, or
     * every later value is read into the wrong field.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(properties, flags);
        dest.writeString(questionText);
        dest.writeString(questionImg);
        dest.writeString(questionId);
        dest.writeString(questionType);
        dest.writeString(questionDesc);
        dest.writeInt(questionOrder);
        dest.writeString(ctaLink);
        dest.writeString(ctaText);
        // A null list is written as a length of -1, and createTypedArrayList returns it as null.
        dest.writeTypedList(ruleSets);
        // For example, a question whose is_mandatory is false writes 2 and reads back as false,
        // while null writes 0 and reads back as null.
        dest.writeByte((byte) (is_mandatory == null ? 0 : is_mandatory ? 1 : 2));
        dest.writeString(placeholder);
        // This presence flag is the last value read by the constructor. A present Validation comes
        // back as a new instance, not the written one.
        dest.writeByte((byte) (validations == null ? 0 : 1));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android uses this to rebuild Datum objects and arrays from a Parcel. Single objects go
     * through the protected constructor, and newArray only allocates empty slots.
     */
    public static final Creator<Datum> CREATOR = new Creator<Datum>() {
        @Override
        public Datum createFromParcel(Parcel in) {
            return new Datum(in);
        }

        @Override
        public Datum[] newArray(int size) {
            return new Datum[size];
        }
    };

    public String getCtaLink() {
        return ctaLink;
    }

    public String getCtaText() {
        return ctaText;
    }

    public Boolean getIs_mandatory() {
        return is_mandatory;
    }

    public String getPlaceholder() {
        return placeholder;
    }

    public Properties getProperties() {
        return properties;
    }

    public String getQuestionDesc() {
        return questionDesc;
    }

    public String getQuestionId() {
        return questionId;
    }

    public String getQuestionImg() {
        return questionImg;
    }

    public int getQuestionOrder() {
        return questionOrder;
    }

    public String getQuestionText() {
        return questionText;
    }

    public String getQuestionType() {
        return questionType;
    }

    public ArrayList<RuleSet> getRuleSets() {
        return ruleSets;
    }

    /**
     * Returns the "validations" object, or null when the JSON gave none or none was present when
     * the question was parcelled.
     */
    public Validation getValidation(){
        return validations;
    }

    public void setIs_mandatory(Boolean is_mandatory) {
        this.is_mandatory = is_mandatory;
    }


}
