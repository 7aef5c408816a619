/*
 * One rule attached to a question, holding a rule type, a list of option strings, and two integers
 * for the option and the skip target. It is mapped from JSON and parcelled inside Datum's rule
 * list.
 */
package com.ixlatro.androidSDK.networking.models.survey;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

@SuppressWarnings("ALL")
public class RuleSet implements Parcelable {

    @Expose
    @SerializedName("options")
    private ArrayList<String> options = null;
    @Expose
    @SerializedName("rule_type")
    private String ruleType;
    /**
     * As primitive ints, option and skipTo stay 0 when their keys are absent. No range checks are
     * done on them here.
     */
    @Expose
    @SerializedName("option")
    private int option;
    @Expose
    @SerializedName("skip_to")
    private int skipTo;

    /**
     * Reads the string list, the rule type and both ints in the order writeToParcel writes them.
     * Because option and skipTo are both plain ints, swapping their reads would not fail and would
     * silently exchange the values.
     */
    protected RuleSet(Parcel in) {
        options = in.createStringArrayList();
        ruleType = in.readString();
        option = in.readInt();
        skipTo = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeStringList(options);
        dest.writeString(ruleType);
        dest.writeInt(option);
        dest.writeInt(skipTo);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Datum rebuilds each rule through this creator when it calls createTypedArrayList.
     */
    public static final Creator<RuleSet> CREATOR = new Creator<RuleSet>() {
        @Override
        public RuleSet createFromParcel(Parcel in) {
            return new RuleSet(in);
        }

        @Override
        public RuleSet[] newArray(int size) {
            return new RuleSet[size];
        }
    };

    public int getOption() {
        return option;
    }

    public ArrayList<String> getOptions() {
        return options;
    }

    public String getRuleType() {
        return ruleType;
    }

    public int getSkipTo() {
        return skipTo;
    }

    public void setOption(int option) {
        this.option = option;
    }

    public void setOptions(ArrayList<String> options) {
        this.options = options;
    }

    public void setRuleType(String ruleType) {
        this.ruleType = ruleType;
    }

    public void setSkipTo(int skipTo) {
        this.skipTo = skipTo;
    }

}
