/*
 * Runs a survey as a bottom-anchored dialog whose whole state lives in static fields. show stores
 * the questions, trigger, listener and resolved theme colours, then renders the question at pos.
 * On each submit, the handler adds the answer to that question's parameter map, and submitResponse
 * picks a jump type from the question's rule sets and hands it to the SDK manager. updateDialog,
 * called back once the server accepts, moves pos and either redraws the same views with the next
 * question or completes the survey. Because the state is static, a second show replaces the first
 * survey's list, position and listener. setColors must run before any rendering, since every
 * colour below is parsed from the fields it fills.
 */
package com.ixlatro.androidSDK.viewCrawler.surveyForms;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixlatro.androidSDK.IxlaTroSDK;
import com.ixlatro.androidSDK.R;
import com.ixlatro.androidSDK.common.OnSurveyCompletionListener;
import com.ixlatro.androidSDK.common.SdkManagerImpl;
import com.ixlatro.androidSDK.networking.models.survey.Datum;
import com.ixlatro.androidSDK.networking.models.survey.GetSurveyQuestions;
import com.ixlatro.androidSDK.networking.models.survey.Option;
import com.ixlatro.androidSDK.networking.models.survey.RuleSet;
import com.ixlatro.androidSDK.networking.models.survey.Survey;
import com.ixlatro.androidSDK.networking.models.survey.SurveyTheme;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;

import org.json.JSONArray;

/**
 * The survey form: one dialog at a time, showing the survey's questions one by one. Options are
 * listed through SurveyQuestionsListAdapter (multi select) or SurveyQuestionsSingleSelectListAdapter;
 * a question without options takes a text answer. Each answer goes to
 * SdkManagerImpl.submitSurveyResponse, whose success calls updateDialog to move on; after the last
 * question the survey is marked complete.
 */
public final class SurveyFormDialog {
    /**
     * Questions in server order. pos indexes into this list, while updateDialog's jumps search it
     * by question_order, not by index.
     */
    private static ArrayList<Datum> list;
    /**
     * Index of the question on screen. updateDialog sets it to -1 when a jump target is not found,
     * which leads to completion.
     */
    private static int pos;
    private static Dialog dialog;
    private static GetSurveyQuestions surveyQuestions;
    /**
     * Reset each time a question is drawn and passed with every answer, as the moment that
     * question appeared.
     */
    private static long questionLaunchTime;
    private static String mTrigger;
    private static OnSurveyCompletionListener completionListener;

    private static String textColor;
    private static String buttonColor;
    private static String buttontextColor;
    /**
     * Initialised so getSubHeaderColor returns a parseable colour even before any survey has set a
     * theme.
     */
    private static String subHeaderColor = "#757575";
    private static String backgroundColor;
    private static String headerColor;

    /**
     * All of these are filled by setColors. Each holds a string Color.parseColor accepts, because
     * color() falls back when a theme value cannot be parsed.
     */
    private static String poweredByColor;
    private static String selectedBackgroundColor;
    private static String selectedStrokeColor;
    private static String selectedTextColor;
    private static String selectedTickColor;
    private static String unSelectedBackgroundColor;
    private static String unSelectedStrokeColor;
    private static String unSelectedTickColor;
    private static String inputBackgroundColor;

    private SurveyFormDialog() {
    }

    /**
     * Stays false after dismissal even though the static reference is kept.
     */
    public static boolean isDialogShowing() {
        return dialog != null && dialog.isShowing();
    }

    /**
     * Hint colour of the text inputs; always a colour string that Color.parseColor reads.
     */
    public static String getSubHeaderColor() {
        return subHeaderColor;
    }

    /**
     * Shows the survey on the activity and tells the server it was shown. A survey without
     * questions, a finishing activity, or a screen change since the trigger
     * (isDismissCalledInBetween) shows nothing and allows surveys again.
     */
    public static void show(Activity activity, String trigger, GetSurveyQuestions questions, boolean isDismissCalledInBetween, OnSurveyCompletionListener listener) {
        // Looked up before the guard because the early-return path also needs it to allow surveys
        // again.
        SdkManagerImpl sdkManager = (SdkManagerImpl) IxlaTroSDK.getSdkManager(activity);
        Survey survey = questions.getData().getSurvey();
        if (activity == null || activity.isFinishing() || isDismissCalledInBetween || survey == null
                || questions.getData().getQuestions() == null || questions.getData().getQuestions().isEmpty()) {
            // Nothing is shown and no static field changes, so a survey already on screen keeps
            // its list and position.
            sdkManager.getCompositionRoot().saveCanShowSurvey("t");
            return;
        }
        surveyQuestions = questions;
        list = questions.getData().getQuestions();
        // A new survey always starts at its first listed question, whatever that question's
        // question_order is.
        pos = 0;
        mTrigger = trigger;
        completionListener = listener;
        // Must come before every Color.parseColor below, which reads the fields this fills.
        setColors(survey.getSurveyTheme());

        dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_survey_form);
        // Closing goes through the close button, which tells the server.
        dialog.setCancelable(false);
        Window window = dialog.getWindow();
        if (window != null) {
            // A full-width sheet, as tall as its content, pinned to the bottom of the screen.
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            window.setGravity(Gravity.BOTTOM);
        }
        View root = dialog.findViewById(R.id.layoutSurveyForm);
        root.setBackgroundColor(Color.parseColor(backgroundColor));
        if (survey.isRtlLanguage()) {
            root.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
        }
        // Captured so the close button dismisses this dialog even after a later show has replaced
        // the static field.
        final Dialog shown = dialog;
        View close = dialog.findViewById(R.id.ivClose);
        close.setVisibility(survey.isIs_dismissible() ? View.VISIBLE : View.GONE);
        close.setOnClickListener(v -> sdkManager.dismissSurvey(survey.getSurvey_id(), survey.getGroup_id(), shown));
        TextView poweredBy = dialog.findViewById(R.id.tvPoweredBy);
        poweredBy.setVisibility(survey.isShow_blitz_logo() ? View.VISIBLE : View.GONE);
        poweredBy.setTextColor(Color.parseColor(poweredByColor));
        TextView submit = dialog.findViewById(R.id.btnSubmitAnswer);
        submit.setBackgroundColor(Color.parseColor(buttonColor));
        submit.setTextColor(Color.parseColor(buttontextColor));

        // The first question is drawn before the dialog appears, and the shown event is sent only
        // after show has been called.
        showQuestion(dialog, sdkManager);
        dialog.show();
        sdkManager.userShownSurvey(survey.getSurvey_id(), survey.getGroup_id());
    }

    /**
     * Called once the server took an answer. type 0 goes to the next question; types 1 and 2 (a
     * submit rule, or an in_list_exact rule that matched) go to the question whose question_order
     * is currentItem. Past the last question, or with no such question, the survey is complete.
     * The dialog's own context is used; activity is the screen the survey was triggered on.
     */
    public static void updateDialog(Dialog dialog, int type, int currentItem, Activity activity) {
        // A callback that arrives before any survey was set up is ignored.
        if (dialog == null || list == null) {
            return;
        }
        if (type == 0) {
            pos++;
        } else {
            // Stays -1 when no question has the requested order. For example, with orders 1 to 3
            // and currentItem 5, nothing matches and the survey completes below.
            pos = -1;
            for (int i = 0; i < list.size(); i++) {
                if (list.get(i).getQuestionOrder() == currentItem) {
                    pos = i;
                    break;
                }
            }
        }
        SdkManagerImpl sdkManager = (SdkManagerImpl) IxlaTroSDK.getSdkManager(dialog.getContext());
        // With three questions, type 0 at pos 2 gives pos 3, which is past the end, so the survey
        // completes.
        if (pos >= 0 && pos < list.size()) {
            showQuestion(dialog, sdkManager);
        } else {
            completeSurvey(dialog, sdkManager);
        }
    }

    private static void showQuestion(Dialog dialog, SdkManagerImpl sdkManager) {
        // Every question is drawn into the same views of one layout, so each branch below resets
        // the visibility, text and listeners a previous question may have left.
        final Datum datum = list.get(pos);
        // Taken here so the time sent with the answer is measured from this question's display.
        questionLaunchTime = System.currentTimeMillis();
        TextView question = dialog.findViewById(R.id.tvQuestion);
        question.setText(datum.getQuestionText());
        question.setTextColor(Color.parseColor(headerColor));
        TextView description = dialog.findViewById(R.id.tvQuestionDesc);
        description.setText(datum.getQuestionDesc());
        description.setTextColor(Color.parseColor(subHeaderColor));
        // A null or whitespace-only description hides the line instead of leaving an empty gap.
        description.setVisibility(isEmpty(datum.getQuestionDesc()) ? View.GONE : View.VISIBLE);
        final TextView error = dialog.findViewById(R.id.tvError);
        // Hides any validation error left over from the previous question.
        error.setVisibility(View.GONE);
        RecyclerView options = dialog.findViewById(R.id.rvOptions);
        final EditText answer = dialog.findViewById(R.id.etAnswer);
        View submit = dialog.findViewById(R.id.btnSubmitAnswer);
        // Built once per question. The submit handlers add the answer keys to this same map, so a
        // retry after a validation error overwrites them.
        final HashMap<String, String> params = getResponseParams(datum);

        ArrayList<Option> optionList = datum.getProperties() == null ? null : datum.getProperties().getOptions();
        if (optionList != null && !optionList.isEmpty()) {
            if (datum.getProperties().isRandomize()) {
                // Shuffles a copy, so the question's own option list keeps its server order.
                optionList = new ArrayList<>(optionList);
                Collections.shuffle(optionList);
            }
            options.setVisibility(View.VISIBLE);
            answer.setVisibility(View.GONE);
            options.setLayoutManager(new LinearLayoutManager(dialog.getContext()));
            // Any question type containing "multi", in any case, uses the multi-select adapter.
            // Every other type that has options is single select.
            if (datum.getQuestionType() != null && datum.getQuestionType().toLowerCase().contains("multi")) {
                final SurveyQuestionsListAdapter adapter = new SurveyQuestionsListAdapter(dialog);
                adapter.setSelectedColors(Color.parseColor(selectedBackgroundColor), Color.parseColor(selectedStrokeColor), Color.parseColor(selectedTextColor), Color.parseColor(selectedTickColor));
                adapter.setUnSelectedColors(Color.parseColor(unSelectedBackgroundColor), Color.parseColor(unSelectedStrokeColor), Color.parseColor(textColor), Color.parseColor(unSelectedTickColor));
                adapter.setOptionsList(optionList);
                options.setAdapter(adapter);
                submit.setVisibility(View.VISIBLE);
                submit.setOnClickListener(v -> {
                    // Nothing picked, or an option that asks for text left without it.
                    if (adapter.getSelectedOptionList().isEmpty() || adapter.isOtherActive > 0 && adapter.getTextInput().trim().isEmpty()) {
                        error.setVisibility(View.VISIBLE);
                    } else {
                        // The picked options go as the adapter's JSON array, alongside the trimmed
                        // free text.
                        params.put("responses", adapter.selectedAnswerArray().toString());
                        params.put("survey_input", adapter.getTextInput().trim());
                        // The selected option list is what submitResponse compares with
                        // in_list_exact rules.
                        submitResponse(sdkManager, dialog, datum, params, adapter.getSelectedOptionList());
                    }
                });
            } else {
                // The adapter sets the submit button's listener and shows the button on a pick.
                SurveyQuestionsSingleSelectListAdapter adapter = new SurveyQuestionsSingleSelectListAdapter(sdkManager, params, dialog, questionLaunchTime);
                adapter.setDatum(datum);
                adapter.setSelectedColors(Color.parseColor(selectedBackgroundColor), Color.parseColor(selectedStrokeColor), Color.parseColor(selectedTextColor), Color.parseColor(selectedTickColor));
                adapter.setUnSelectedColors(Color.parseColor(unSelectedBackgroundColor), Color.parseColor(unSelectedStrokeColor), Color.parseColor(textColor), Color.parseColor(unSelectedTickColor));
                adapter.setOptionsList(optionList);
                options.setAdapter(adapter);
                // Hidden so the listener a previous question set cannot be used before the adapter
                // replaces it on a pick.
                submit.setVisibility(View.GONE);
            }
        } else {
            options.setVisibility(View.GONE);
            answer.setVisibility(View.VISIBLE);
            // Clears text typed for a previous text question.
            answer.setText("");
            // The question's own placeholder wins, and a blank one falls back to the survey-wide
            // placeholder.
            answer.setHint(isEmpty(datum.getPlaceholder()) ? surveyQuestions.getData().getSurvey().getPlaceholder() : datum.getPlaceholder());
            answer.setHintTextColor(Color.parseColor(subHeaderColor));
            answer.setTextColor(Color.parseColor(textColor));
            answer.setBackgroundColor(Color.parseColor(inputBackgroundColor));
            submit.setVisibility(View.VISIBLE);
            submit.setOnClickListener(v -> {
                String text = answer.getText().toString().trim();
                // Only a mandatory question rejects blank text; an optional one submits an empty
                // survey_input. A null is_mandatory counts as optional.
                if (text.isEmpty() && Boolean.TRUE.equals(datum.getIs_mandatory())) {
                    error.setVisibility(View.VISIBLE);
                } else {
                    // A text answer sends an empty JSON array and an empty selection, so only
                    // rules that need no options can apply to it.
                    params.put("responses", new JSONArray().toString());
                    params.put("survey_input", text);
                    submitResponse(sdkManager, dialog, datum, params, new ArrayList<>());
                }
            });
        }
    }

    /**
     * The question's rule sets pick where the survey goes next, as in
     * SurveyQuestionsSingleSelectListAdapter: an in_list_exact rule whose options equal the
     * selection, or a submit rule, jumps to its skip_to; otherwise the next question follows.
     */
    private static void submitResponse(SdkManagerImpl sdkManager, Dialog dialog, Datum datum, HashMap<String, String> params, ArrayList<String> selected) {
        ArrayList<RuleSet> ruleSets = datum.getRuleSets();
        if (ruleSets != null) {
            for (RuleSet rule : ruleSets) {
                // A null rule type becomes empty and matches neither branch, so that rule is
                // skipped.
                String ruleType = rule.getRuleType() == null ? "" : rule.getRuleType();
                ArrayList<String> ruleOptions = rule.getOptions();
                if (ruleType.equalsIgnoreCase("in_list_exact") && ruleOptions != null && !ruleOptions.isEmpty()) {
                    // Exact set match: same size, and each list contains the other. Rule options
                    // [a, b] match a selection [b, a], but not [a] or [a, b, c]. Rules are tried
                    // in order and the first match wins; a rule that does not match lets the loop
                    // go on.
                    if (ruleOptions.size() == selected.size() && ruleOptions.containsAll(selected) && selected.containsAll(ruleOptions)) {
                        // Type 2 carries the rule's skip_to, which updateDialog looks up as a
                        // question_order.
                        sdkManager.submitSurveyResponse(params, dialog, 2, rule.getSkipTo(), questionLaunchTime);
                        return;
                    }
                } else if (ruleType.equalsIgnoreCase("in_list_exact") || ruleType.equalsIgnoreCase("submit")) {
                    sdkManager.submitSurveyResponse(params, dialog, 1, rule.getSkipTo(), questionLaunchTime);
                    return;
                }
            }
        }
        // No rule applied. Type 0 makes updateDialog move to the next listed question, and it
        // never reads the -1 for this type.
        sdkManager.submitSurveyResponse(params, dialog, 0, -1, questionLaunchTime);
    }

    /**
     * Marks the survey complete (which reports to the completion listener) and shows the thanks
     * card when the survey has one, else closes the dialog.
     */
    private static void completeSurvey(Dialog dialog, SdkManagerImpl sdkManager) {
        Survey survey = surveyQuestions.getData().getSurvey();
        // Reported before the dialog changes, on both the dismiss path and the thanks-card path.
        sdkManager.completeSurvey(survey.getSurvey_id(), survey.getGroup_id(), completionListener, mTrigger);
        if (!survey.isShowThanksCard()) {
            dialog.dismiss();
            return;
        }
        ((TextView) dialog.findViewById(R.id.tvQuestion)).setText(survey.getThanksCardTitle());
        TextView description = dialog.findViewById(R.id.tvQuestionDesc);
        description.setText(survey.getThanksCardDesc());
        description.setVisibility(isEmpty(survey.getThanksCardDesc()) ? View.GONE : View.VISIBLE);
        dialog.findViewById(R.id.rvOptions).setVisibility(View.GONE);
        dialog.findViewById(R.id.etAnswer).setVisibility(View.GONE);
        dialog.findViewById(R.id.tvError).setVisibility(View.GONE);
        dialog.findViewById(R.id.btnSubmitAnswer).setVisibility(View.GONE);
        View close = dialog.findViewById(R.id.ivClose);
        // Shown even for surveys that are not dismissible. It now only closes the dialog, because
        // the survey is already complete.
        close.setVisibility(View.VISIBLE);
        close.setOnClickListener(v -> dialog.dismiss());
    }

    /**
     * The fields every answer of this question is sent with; the answer itself is added as
     * "responses" (the picked options as a JSON array) and "survey_input" (the typed text).
     */
    private static HashMap<String, String> getResponseParams(Datum datum) {
        Survey survey = surveyQuestions.getData().getSurvey();
        HashMap<String, String> params = new HashMap<>();
        // Nulls become empty strings, so every key is always present in what is sent.
        params.put("survey_id", orEmpty(survey.getSurvey_id()));
        params.put("group_id", orEmpty(survey.getGroup_id()));
        params.put("question_id", orEmpty(datum.getQuestionId()));
        params.put("question_type", orEmpty(datum.getQuestionType()));
        params.put("event_name", orEmpty(mTrigger));
        return params;
    }

    /**
     * Colours of the survey theme; a missing or unreadable one falls back to a plain light look.
     */
    private static void setColors(SurveyTheme theme) {
        boolean has = theme != null;
        // Each theme value is kept only if it parses. Some fallbacks are colours resolved on
        // earlier lines, so the order of these lines matters: selectedStrokeColor falls back to
        // buttonColor, which must already be set.
        backgroundColor = color(has ? theme.getBgColor() : null, "#FFFFFF");
        textColor = color(has ? theme.getTextColor() : null, "#212121");
        // The header shares the text colour, and the powered-by line shares the sub-header colour.
        headerColor = textColor;
        subHeaderColor = color(has ? theme.secondaryTextColor() : null, "#757575");
        poweredByColor = subHeaderColor;
        buttonColor = color(has ? theme.getHighlightColor() : null, "#3F51B5");
        buttontextColor = color(has ? theme.getCta_text_color() : null, "#FFFFFF");
        selectedBackgroundColor = color(has ? theme.selectedOptionBgColor() : null, "#E8EAF6");
        selectedStrokeColor = color(has ? theme.selectedBorderColor() : null, buttonColor);
        selectedTextColor = color(has ? theme.selectedTextColor() : null, textColor);
        selectedTickColor = color(has ? theme.selectedRadioButtonColor() : null, buttonColor);
        unSelectedBackgroundColor = color(has ? theme.getOptionBgColor() : null, backgroundColor);
        unSelectedStrokeColor = color(has ? theme.getBorderColor() : null, "#BDBDBD");
        unSelectedTickColor = color(has ? theme.radioButtonColor() : null, unSelectedStrokeColor);
        inputBackgroundColor = color(has ? theme.inputBgColor() : null, "#F5F5F5");
    }

    private static String color(String value, String fallback) {
        try {
            // An unknown string makes parseColor throw IllegalArgumentException, and a null one
            // fails on its first character. Both are caught, so a null theme value also falls
            // back.
            Color.parseColor(value);
            return value;
        } catch (Exception e) {
            return fallback;
        }
    }

    private static boolean isEmpty(String value) {
        return value == null || value.trim().isEmpty();
    }

    private static String orEmpty(String value) {
        return value == null ? "" : value;
    }
}
