/*
 * Builds the guide dialog's layout in code. setContent stacks the given content view and one or
 * two buttons vertically on a white background, then installs that layout as the dialog's content.
 */
package com.telbenex.launcher.theme.base.view;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

/**
 * The launcher guide: a content view above an OK button and, when given, a cancel button.
 */
public class GuideDialog extends CustomDialog {
    public GuideDialog(Context context) {
        super(context);
    }

    /** cancelText is -1 for no cancel button. */
    public void setContent(View content, int okText, int cancelText,
                           View.OnClickListener okListener, View.OnClickListener cancelListener) {
        LinearLayout root = new LinearLayout(getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(0xFFFFFFFF);
        root.addView(content);
        // The platform ids button1 and button2 mark the OK and cancel buttons.
        addButton(root, android.R.id.button1, okText, okListener);
        // Only -1 skips the cancel button; any other value, 0 included, is passed to setText as a
        // string resource id.
        if (cancelText != -1) {
            addButton(root, android.R.id.button2, cancelText, cancelListener);
        }
        setContentView(root);
    }

    private void addButton(LinearLayout root, int id, int text, View.OnClickListener listener) {
        Button button = new Button(getContext());
        button.setId(id);
        button.setText(text);
        button.setOnClickListener(listener);
        root.addView(button);
    }
}
