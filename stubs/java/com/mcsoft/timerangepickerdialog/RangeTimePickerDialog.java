// Stand-in for com.mcsoft:timerangepickerdialog, which no registry here serves: a dialog with a
// Start and an End tab, each with a time picker, whose OK hands both times to the activity.
package com.mcsoft.timerangepickerdialog;

import android.app.Activity;
import android.app.Dialog;
import android.app.DialogFragment;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TimePicker;

import androidx.core.content.ContextCompat;

/**
 * Builds its dialog in code when it is shown. newInstance and setRadiusDialog only store the
 * colours, the 24-hour mode and a corner radius in dp on this same instance, so they must be
 * called before showing. Both pickers sit in one column, and the tab listener hides the other one,
 * starting on Start. OK casts the hosting activity to ISelectedTime, so that activity must
 * implement it; Cancel only dismisses.
 */
public class RangeTimePickerDialog extends DialogFragment {
    private int headerColor, headerTextColor, buttonTextColor, buttonBarColor, radiusDialog;
    private boolean is24HourView;

    public interface ISelectedTime {
        void onSelectedTime(int startHour, int startMinutes, int endHour, int endMinutes);
    }

    // Colours are resource ids: tab bar, tab text, button text, button bar.
    public RangeTimePickerDialog newInstance(int headerColor, int headerTextColor, int buttonTextColor, int buttonBarColor, boolean is24HourView) {
        this.headerColor = headerColor;
        this.headerTextColor = headerTextColor;
        this.buttonTextColor = buttonTextColor;
        this.buttonBarColor = buttonBarColor;
        this.is24HourView = is24HourView;
        return this;
    }

    public void setRadiusDialog(int radiusDialog) {
        this.radiusDialog = radiusDialog;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Activity activity = getActivity();
        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        GradientDrawable background = new GradientDrawable();
        background.setColor(Color.WHITE);
        background.setCornerRadius(radiusDialog * getResources().getDisplayMetrics().density);
        root.setBackground(background);
        root.setClipToOutline(true);
        LinearLayout tabs = addRow(root, headerColor);
        final TimePicker startPicker = new TimePicker(activity);
        final TimePicker endPicker = new TimePicker(activity);
        for (TimePicker picker : new TimePicker[]{startPicker, endPicker}) {
            picker.setIs24HourView(is24HourView);
            root.addView(picker);
        }
        LinearLayout buttons = addRow(root, buttonBarColor);
        final Button startTab = addButton(tabs, "Start", headerTextColor);
        final Button endTab = addButton(tabs, "End", headerTextColor);
        View.OnClickListener tabListener = view -> {
            startPicker.setVisibility(view == startTab ? View.VISIBLE : View.GONE);
            endPicker.setVisibility(view == endTab ? View.VISIBLE : View.GONE);
            startTab.setAlpha(view == startTab ? 1f : 0.6f);
            endTab.setAlpha(view == endTab ? 1f : 0.6f);
        };
        startTab.setOnClickListener(tabListener);
        endTab.setOnClickListener(tabListener);
        tabListener.onClick(startTab);
        addButton(buttons, activity.getString(android.R.string.cancel), buttonTextColor).setOnClickListener(view -> dismiss());
        addButton(buttons, activity.getString(android.R.string.ok), buttonTextColor).setOnClickListener(view -> {
            ((ISelectedTime) getActivity()).onSelectedTime(startPicker.getCurrentHour(), startPicker.getCurrentMinute(),
                    endPicker.getCurrentHour(), endPicker.getCurrentMinute());
            dismiss();
        });
        Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(root);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        return dialog;
    }

    private LinearLayout addRow(LinearLayout root, int colorRes) {
        LinearLayout row = new LinearLayout(root.getContext());
        row.setBackgroundColor(ContextCompat.getColor(root.getContext(), colorRes));
        root.addView(row);
        return row;
    }

    private Button addButton(LinearLayout row, String text, int colorRes) {
        Button button = new Button(row.getContext(), null, android.R.attr.borderlessButtonStyle);
        button.setText(text);
        button.setTextColor(ContextCompat.getColor(row.getContext(), colorRes));
        row.addView(button, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        return button;
    }
}
