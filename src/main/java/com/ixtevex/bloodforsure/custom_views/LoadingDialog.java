/*
 * Shows a modal progress dialog with an optional message line, which may be set before or after
 * the dialog is shown. The message is kept in a field and copied into the text view once onCreate
 * inflates it. Back presses and outside touches do not dismiss it, so whoever shows it must
 * dismiss it.
 */
package com.ixtevex.bloodforsure.custom_views;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.TextView;

import com.ixtevex.bloodforsure.R;

//Use this when progressbar is needed in the page
public class LoadingDialog extends Dialog {
    private String message;

    private TextView messageView;

    public LoadingDialog(Context context) {
        super(context, R.style.TransparentProgressDialog);
        setTitle(null);
        setCancelable(false);
    }

    public void setMessage(String message) {
        this.message = message;

        if (messageView != null && this.message != null) {
            messageView.setText(message);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.custom_progressbar);

        messageView = (TextView) findViewById(R.id.tvProgressMsg);

        if (message != null) {
            messageView.setText(message);
        }

        setCanceledOnTouchOutside(false);
    }
}
