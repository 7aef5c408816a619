/*
 * Backs a multi-select survey question: a RecyclerView adapter that draws each Option as a styled
 * CheckBox and records which ones are checked. Selection is kept in two parallel collections kept
 * in step by the check listener set in onBindViewHolder: option texts in selectedOptionList, used
 * to restore check state on rebind, and JSON answers in selectedAnswerList for submission. Options
 * that take free text reveal an EditText, and one shared TextWatcher copies its input into
 * other_text and toggles the dialog's tvError view. The owner sets options and colors first, then
 * reads results through the getters.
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
import com.ixlatro.androidSDK.networking.models.survey.Option;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SurveyQuestionsListAdapter extends RecyclerView.Adapter<SurveyQuestionsListAdapter.ItemViewHolder> {

    /**
     * Replaced wholesale by setOptionsList; the adapter holds the caller's list itself, so later
     * changes to that list appear after a rebind.
     */
    private ArrayList<Option> optionsList = new ArrayList<>();
    /**
     * Texts of checked options; membership is tested by text, so two options with equal text share
     * one checked state.
     */
    private final ArrayList<String> selectedOptionList = new ArrayList<>();

    private Dialog mDialog;
    private int selectedBackgroundColor;
    private int selectedStrokeColor;
    private int selectedTickColor;
    private int selectedTextColor;
    private int unselectedBackgroundColor;
    private int unselectedStrokeColor;
    private int unselectedTickColor;
    private int unselectedTextColor;
    /**
     * Counts checked options that take text input: raised on each such check and lowered on each
     * such uncheck.
     */
    protected int isOtherActive = 0;
    /**
     * One value shared by every text-input option in the list; it is reset to empty whenever any
     * such option is unchecked.
     */
    private String other_text = "";
    /**
     * A single watcher instance is attached to whichever reason field is visible; it mirrors the
     * typed text into other_text and shows tvError while the field is empty.
     */
    private TextWatcher textWatcher = new TextWatcher() {
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            other_text = charSequence.toString();
            if (charSequence.length() != 0) {
                mDialog.findViewById(R.id.tvError).setVisibility(View.GONE);
            } else {
                mDialog.findViewById(R.id.tvError).setVisibility(View.VISIBLE);
            }
        }

        public void afterTextChanged(Editable editable) {

        }
    };
    /**
     * JSON answers for checked options, each holding option_text, _id, order and has_text_input as
     * the option's string; on uncheck, entries are found by _id.
     */
    private final JSONArray selectedAnswerList = new JSONArray();


    protected SurveyQuestionsListAdapter(Dialog mDialog) {
        this.mDialog = mDialog;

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

    @Override
    public int getItemCount() {
        return optionsList.size();
    }

    /**
     * Returns the live list, so callers see later changes to the selection.
     */
    protected ArrayList<String> getSelectedOptionList() {
        return selectedOptionList;
    }

    protected String getTextInput() {
        return other_text;
    }

    @Override
    public void onBindViewHolder(ItemViewHolder holder, int position) {

        final Option option = optionsList.get(holder.getAdapterPosition());
        holder.cbOption.setText(option.getOptionText());

        // Created per bind and captured by the listener below, so repeated toggles of this row
        // keep overwriting the same four keys of one object.
        JSONObject jsonObject = new JSONObject();
        // The listener is cleared before setChecked so that restoring the state of a recycled row
        // does not run the handler and alter the selection lists.
        holder.cbOption.setOnCheckedChangeListener(null);
        holder.cbOption.setChecked(selectedOptionList.contains(option.getOptionText()));
        final EditText etReason = holder.itemView.findViewById(R.id.etReason);
        // Removed first so a recycled EditText never carries the watcher twice or keeps it while
        // hidden.
        etReason.removeTextChangedListener(textWatcher);
        etReason.setVisibility(View.GONE);
        // The saved text is set before the watcher is re-added, so restoring it does not fire
        // onTextChanged.
        if (holder.cbOption.isChecked() && option.getHasTextInput().equalsIgnoreCase("true")) {
            etReason.setText(other_text);
            etReason.setVisibility(View.VISIBLE);
            etReason.setHintTextColor(Color.parseColor(SurveyFormDialog.getSubHeaderColor()));
            etReason.addTextChangedListener(textWatcher);
        }
        // Styling runs after setChecked because it reads the box's current checked state.
        setSelectedOptionBackground(holder.cbOption);
        // Appends the option's JSON and text on check and removes them on uncheck; text-input
        // options also show or hide the reason field and move isOtherActive.
        holder.cbOption.setOnCheckedChangeListener((compoundButton, isChecked) -> {
            holder.cbOption.setChecked(isChecked);

            setSelectedOptionBackground(holder.cbOption);
            try {
                jsonObject.put("option_text", option.getOptionText());
                jsonObject.put("_id", option.getId());
                jsonObject.put("order", option.getOrder());
                jsonObject.put("has_text_input", option.getHasTextInput());
            } catch (JSONException e) {
                e.printStackTrace();
            }

            if (isChecked) {
                if (option.getHasTextInput().equalsIgnoreCase("true")) {
                    holder.itemView.findViewById(R.id.etReason).setVisibility(View.VISIBLE);

                    ((EditText) holder.itemView.findViewById(R.id.etReason))
                            .setHintTextColor(Color.parseColor(SurveyFormDialog.getSubHeaderColor()));

                    ((EditText) holder.itemView.findViewById(R.id.etReason))
                            .addTextChangedListener(textWatcher);
                    isOtherActive++;

                }
                selectedAnswerList.put(jsonObject);
                selectedOptionList.add(option.getOptionText());
            } else {
                if (option.getHasTextInput().equalsIgnoreCase("true")) {
                    holder.itemView.findViewById(R.id.etReason).setVisibility(View.GONE);
                    ((EditText) holder.itemView.findViewById(R.id.etReason))
                            .removeTextChangedListener(textWatcher);
                    isOtherActive--;
                    // Because other_text is shared, unchecking any text-input option discards the
                    // reason text for all of them.
                    other_text = "";
                }
                selectedOptionList.remove(option.getOptionText());
                // Removes the entries whose _id matches this option's _id.
                for (int i = 0; i < selectedAnswerList.length(); i++) {
                    try {
                        if (selectedAnswerList.getJSONObject(i).optString("_id").equals(jsonObject.optString("_id"))) {
                            selectedAnswerList.remove(i);
                        }

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                }

            }
        });

    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_view_options, parent, false);
        return new ItemViewHolder(view);
    }

    protected JSONArray selectedAnswerArray() {
        return selectedAnswerList;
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

    /**
     * Restyles one box from its checked state: loads the answer_box_selector layer list, recolors
     * its gradient layer's stroke and fill, sets the text color, and places a tinted check or
     * uncheck icon at the start.
     */
    private void setSelectedOptionBackground(CheckBox cb) {
        Drawable drawable_answerBox;
        LayerDrawable LayerDrawable;
        if (cb.isChecked()) {
            LayerDrawable = (LayerDrawable) cb.getContext().getResources()
                    .getDrawable(R.drawable.answer_box_selector);

            GradientDrawable gradientDrawable = (GradientDrawable) LayerDrawable.findDrawableByLayerId(R.id.gradientDrawble);

            // getDimension returns pixels as a float and the cast truncates, so a 1dp value of
            // 2.625px on a 420dpi screen gives a 2px stroke.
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

            drawable_answerBox = cb.getContext().getResources().getDrawable(R.drawable.ic_uncheck);

            drawable_answerBox.setTint(unselectedTickColor);
            cb.setTextColor(unselectedTextColor);
        }
        // The icon keeps its intrinsic size on the left, and the recolored layer list becomes the
        // box background.
        cb.setCompoundDrawablesWithIntrinsicBounds(drawable_answerBox, null, null, null);
        cb.setBackground(LayerDrawable);

    }
}
