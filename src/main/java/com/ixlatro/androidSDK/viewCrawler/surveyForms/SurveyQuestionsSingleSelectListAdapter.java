/*
 * Backs a single-select survey question and also submits it. Each Option is a styled CheckBox.
 * Checking one unchecks the previous choice, which is tracked by checkedPosition and by the holder
 * in currentlyChecked, and rewrites the shared jsonObject and selectedList to describe the new
 * choice. The constructor wires the dialog's submit button: it validates the optional reason text,
 * fills the caller's response map, then walks the survey's rule sets in submitResponse to pick the
 * arguments for SdkManagerImpl.submitSurveyResponse. setDatum, setOptionsList and the color
 * setters must run before the first bind or submit.
 */
package com.ixlatro.androidSDK.viewCrawler.surveyForms;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.ixlatro.androidSDK.R;
import com.ixlatro.androidSDK.common.SdkManagerImpl;
import com.ixlatro.androidSDK.networking.models.survey.Datum;
import com.ixlatro.androidSDK.networking.models.survey.Option;
import com.ixlatro.androidSDK.networking.models.survey.RuleSet;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SurveyQuestionsSingleSelectListAdapter extends RecyclerView.Adapter<SurveyQuestionsSingleSelectListAdapter.ItemViewHolder> {

    private ArrayList<Option> optionsList = new ArrayList<>();
    /**
     * Holds at most one option text, replaced on each new check; submitResponse compares it
     * against rule options.
     */
    private final ArrayList<String> selectedList = new ArrayList<>();
    private final Dialog mDialog;
    private final SdkManagerImpl mSdkManager;
    /**
     * Passed unchanged to every submitSurveyResponse call.
     */
    private long launchTime = 0;


    private int selectedBackgroundColor;
    private int selectedStrokeColor;
    private int selectedTickColor;
    private int selectedTextColor;
    private int unselectedBackgroundColor;
    private int unselectedStrokeColor;
    private int unselectedTickColor;
    private int unselectedTextColor;
    /**
     * Holder of the checked row: used to uncheck it when a new choice is made and to read its
     * reason text on submit. It stays null until the first check.
     */
    private ItemViewHolder currentlyChecked = null;
    /**
     * Adapter position of the chosen option; NO_POSITION until the user checks one.
     */
    private int checkedPosition = RecyclerView.NO_POSITION;
    /**
     * One object reused for the current choice; the submit handler appends it to
     * selectedAnswerList.
     */
    JSONObject jsonObject = new JSONObject();
    /**
     * Unlike the multi-select watcher, this one stores no text, since submit reads the field
     * directly; it only toggles tvError.
     */
    private TextWatcher textWatcher = new TextWatcher() {
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            if (charSequence.length() != 0) {
                mDialog.findViewById(R.id.tvError).setVisibility(View.GONE);
            } else {
                mDialog.findViewById(R.id.tvError).setVisibility(View.VISIBLE);
            }
        }

        public void afterTextChanged(Editable editable) {

        }
    };

    private final JSONArray selectedAnswerList = new JSONArray();
    /**
     * Caller's map, filled with responses and survey_input just before submitting.
     */
    private final HashMap<String, String> hashMap;
    private Datum surveyData;


    /**
     * mLaunchTime is unboxed into a long, so passing null throws a NullPointerException here.
     */
    protected SurveyQuestionsSingleSelectListAdapter(SdkManagerImpl clevertapInstance, HashMap<String, String> map, Dialog dialog, Long mLaunchTime) {
        hashMap = map;
        mDialog = dialog;
        mSdkManager = clevertapInstance;
        launchTime = mLaunchTime;

        // Reads the reason field of the checked row, so it relies on currentlyChecked being set;
        // the button is made visible only by the check handler below.
        mDialog.findViewById(R.id.btnSubmitAnswer).setOnClickListener(view -> {
            try {
                String inputText = ((EditText) currentlyChecked.itemView.findViewById(R.id.etReason)).getText().toString().trim();
                // A text-input choice whose reason is blank after trimming shows tvError and
                // stops; any other choice goes on to submit.
                if (jsonObject.getBoolean("has_text_input") && inputText.isEmpty()) {
                    mDialog.findViewById(R.id.tvError).setVisibility(View.VISIBLE);
                } else {
                    selectedAnswerList.put(jsonObject);
                    // responses holds the answer array serialized as a JSON string; survey_input
                    // holds the trimmed reason, which may be empty.
                    hashMap.put("responses", selectedAnswerList.toString());
                    hashMap.put("survey_input", inputText);
                    submitResponse(selectedList);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        });

    }

    static class ItemViewHolder extends RecyclerView.ViewHolder {

        CheckBox cbOption;
        LinearLayout layoutAnswer;

        ItemViewHolder(View itemView) {
            super(itemView);
            cbOption = itemView.findViewById(R.id.cbOption);
            layoutAnswer = itemView.findViewById(R.id.layoutAnswer);
        }
    }

    /**
     * Same restyling as in the multi-select adapter: the layer list's stroke and fill, the text
     * color, and a tinted check or uncheck icon, all chosen by the box's checked state.
     */
    private void setSelectedOptionBackground(CheckBox cb) {
        LayerDrawable LayerDrawable;
        Drawable drawable_answerBox;
        if (cb.isChecked()) {
            LayerDrawable = (LayerDrawable) cb.getContext().getResources()
                    .getDrawable(R.drawable.answer_box_selector);

            GradientDrawable gradientDrawable = (GradientDrawable) LayerDrawable.findDrawableByLayerId(R.id.gradientDrawble);
            gradientDrawable.setStroke((int) cb.getContext().getResources().getDimension(R.dimen.dimen_1dp), selectedStrokeColor);
            gradientDrawable.setColor(selectedBackgroundColor);
            cb.setTextColor(selectedTextColor);

            drawable_answerBox = cb.getContext().getResources().getDrawable(R.drawable.ic_check);
            drawable_answerBox.setTint(selectedTickColor);
        } else {
            LayerDrawable = (LayerDrawable) cb.getContext().getResources()
                    .getDrawable(R.drawable.answer_box_selector);

            GradientDrawable gradientDrawable = (GradientDrawable) LayerDrawable.findDrawableByLayerId(R.id.gradientDrawble);
            gradientDrawable.setStroke((int) cb.getContext().getResources().getDimension(R.dimen.dimen_1dp), unselectedStrokeColor);
            gradientDrawable.setColor(unselectedBackgroundColor);

            cb.setTextColor(unselectedTextColor);
            drawable_answerBox = cb.getContext().getResources().getDrawable(R.drawable.ic_uncheck);

            drawable_answerBox.setTint(unselectedTickColor);
        }
        cb.setCompoundDrawablesWithIntrinsicBounds(drawable_answerBox, null, null, null);
        cb.setBackground(LayerDrawable);

    }

    /**
     * Rules are tried in order, and the first one that decides stops the loop. For example, take
     * one rule in_list_exact with options ["Yes"] and skipTo 3. Choosing "Yes" makes the arrays
     * equal and submits with code 2 and skip 3. Choosing "No" fails, and since that rule is last,
     * it submits with code 0 and skip -1. surveyData must be set through setDatum first.
     */
    private void submitResponse(ArrayList<String> selectedList_) {
        final ArrayList<RuleSet> ruleSet = surveyData.getRuleSets();
        if (ruleSet != null && !ruleSet.isEmpty()) {
            for (int i = 0; i < ruleSet.size(); i++) {
                RuleSet rule = ruleSet.get(i);
                final String ruleType = rule.getRuleType();
                if (ruleType.equalsIgnoreCase("in_list_exact")) {
                    final ArrayList<String> options = rule.getOptions();
                    int skip_to_value = rule.getSkipTo();
                    if (options != null && !options.isEmpty()) {
                        // Arrays.equals compares element by element in order, and selectedList
                        // holds one text, so only a rule whose options list is exactly that single
                        // text matches.
                        if (Arrays.equals(options.toArray(), selectedList_.toArray())) {
                            mSdkManager.submitSurveyResponse(hashMap, mDialog, 2, skip_to_value, launchTime);
                            break;
                        } else if (i == ruleSet.size() - 1) {
                            mSdkManager.submitSurveyResponse(hashMap, mDialog, 0, -1, launchTime);
                        }
                    } else {
                        // A rule without options is handled like a plain submit rule
                        mSdkManager.submitSurveyResponse(hashMap, mDialog, 1, skip_to_value, launchTime);
                        break;
                    }
                } else if (ruleType.equalsIgnoreCase("submit")) {
                    int skip_to_value = rule.getSkipTo();
                    mSdkManager.submitSurveyResponse(hashMap, mDialog, 1, skip_to_value, launchTime);
                    break;
                }
            }
        } else {
            // With no rule sets at all, it submits with code 0 and skip target -1.
            mSdkManager.submitSurveyResponse(hashMap, mDialog, 0, -1, launchTime);
        }
    }

    @Override
    public int getItemCount() {
        return optionsList.size();
    }


    @Override
    public void onBindViewHolder(ItemViewHolder holder, int position) {
        final Option option = optionsList.get(holder.getAdapterPosition());
        holder.cbOption.setText(option.getOptionText());
        // Selection comes from checkedPosition, not from the recycled box's previous state.
        final boolean selected = holder.getAdapterPosition() == checkedPosition;
        final EditText etReason = holder.itemView.findViewById(R.id.etReason);
        // Watcher removed and field hidden first so a recycled row starts clean; both are restored
        // below only for the selected row when it takes text.
        etReason.removeTextChangedListener(textWatcher);
        etReason.setVisibility(View.GONE);
        // Cleared before setChecked so that restoring the state does not run the handler.
        holder.cbOption.setOnCheckedChangeListener(null);
        holder.cbOption.setChecked(selected);
        if (selected) {
            // Rebinding the chosen position points currentlyChecked at the holder now showing it.
            currentlyChecked = holder;
            if (option.getHasTextInput().equalsIgnoreCase("true")) {
                etReason.setVisibility(View.VISIBLE);
                etReason.setHintTextColor(Color.parseColor(SurveyFormDialog.getSubHeaderColor()));
                etReason.addTextChangedListener(textWatcher);
            }
        }
        setSelectedOptionBackground(holder.cbOption);
        holder.cbOption.setOnCheckedChangeListener((compoundButton, isChecked) -> {

            // A change on the row already chosen is ignored, so tapping it again never clears
            // checkedPosition or rewrites the answer.
            if (currentlyChecked != null) {
                if (checkedPosition == holder.getAdapterPosition())
                    return;
            }

            if (currentlyChecked != null) {
                // The previous holder is unchecked only if it still shows the chosen position; if
                // it was recycled for another row, that row was already bound unchecked. Its own
                // listener fires on this setChecked(false) but returns at the check above, because
                // its position equals checkedPosition.
                if (currentlyChecked.getAdapterPosition() == checkedPosition) {
                    currentlyChecked.cbOption.setChecked(false);
                    currentlyChecked.itemView.findViewById(R.id.etReason).setVisibility(View.GONE);
                    ((EditText) currentlyChecked.itemView.findViewById(R.id.etReason))
                            .removeTextChangedListener(textWatcher);
                    setSelectedOptionBackground(currentlyChecked.cbOption);
                }
            }

            holder.cbOption.setChecked(isChecked);
            setSelectedOptionBackground(holder.cbOption);

            if (isChecked) {
                if (option.getHasTextInput().equalsIgnoreCase("true")) {
                    holder.itemView.findViewById(R.id.etReason).setVisibility(View.VISIBLE);
                    ((EditText) holder.itemView.findViewById(R.id.etReason))
                            .setHintTextColor(Color.parseColor(SurveyFormDialog.getSubHeaderColor()));

                    ((EditText) holder.itemView.findViewById(R.id.etReason))
                            .addTextChangedListener(textWatcher);

                } else {
                    // A choice without text input needs no reason, so any earlier error is hidden.
                    mDialog.findViewById(R.id.tvError).setVisibility(View.GONE);
                }

                try {
                    currentlyChecked = holder;
                    checkedPosition = holder.getAdapterPosition();
                    // Clears the previous choice's fields before the new ones are stored.
                    if (jsonObject.has("option_text")) {
                        jsonObject.remove("_id");
                        jsonObject.remove("order");
                        jsonObject.remove("has_text_input");
                        jsonObject.remove("option_text");

                    }

                    jsonObject.put("option_text", option.getOptionText());
                    jsonObject.put("_id", option.getId());
                    jsonObject.put("order", option.getOrder());
                    // Stored as a boolean, which the submit handler reads with getBoolean;
                    // parseBoolean gives true only for "true" in any letter case.
                    jsonObject.put("has_text_input", Boolean.parseBoolean(option.getHasTextInput()));
                    // selectedList always ends up holding exactly this one text.
                    selectedList.clear();
                    selectedList.add(option.getOptionText());
                    // Submit becomes available only once some option has been chosen.
                    mDialog.findViewById(R.id.btnSubmitAnswer).setVisibility(View.VISIBLE);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

        });

    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_view_options, parent, false);
        return new ItemViewHolder(view);
    }


    /**
     * Required before any submit, since submitResponse reads the rule sets from this object.
     */
    protected void setDatum(Datum surveyData_) {
        surveyData = surveyData_;
    }

    protected void setOptionsList(ArrayList<Option> optionList) {
        optionsList = optionList;
    }

    /**
     * Parameter order is background, stroke, text, tick, although the tick field is assigned
     * before the text field.
     */
    protected void setSelectedColors(int backgroundColor, int strokeColor, int textColor, int tickColor) {
        selectedBackgroundColor = backgroundColor;
        selectedStrokeColor = strokeColor;
        selectedTickColor = tickColor;
        selectedTextColor = textColor;
    }

    protected void setUnSelectedColors(int backgroundColor, int strokeColor, int textColor, int tickColor) {
        unselectedBackgroundColor = backgroundColor;
        unselectedStrokeColor = strokeColor;
        unselectedTextColor = textColor;
        unselectedTickColor = tickColor;
    }


}
