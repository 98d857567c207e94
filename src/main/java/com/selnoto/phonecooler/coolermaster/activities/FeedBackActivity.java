/*
 * Lets the user write feedback and hand it to an email app. The toolbar gets an up arrow and the
 * feedback title. The send button checks the text, builds a mailto intent and closes the form.
 */
package com.selnoto.phonecooler.coolermaster.activities;

import android.content.Intent;
import android.net.Uri;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.selnoto.phonecooler.coolermaster.R;

/**
 * Feedback form: an empty text is refused with a toast, a filled one goes out in an email.
 */
public class FeedBackActivity extends BaseActivity {

    @BindView(R.id.toolbar)
    public Toolbar mToolbar;
    @BindView(R.id.edt_content)
    public EditText mEdtContent;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_feedback;
    }

    @Override
    protected void initToolbar() {
        setSupportActionBar(mToolbar);
        final ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setTitle(getString(R.string.side_feedback_title));
        }
    }

    @OnClick(R.id.btn_send_feedback)
    public void sendFeedback() {
        // Trimming makes text of only spaces or line breaks count as empty, so it is refused like
        // a blank field.
        final String content = mEdtContent.getText().toString().trim();
        if (TextUtils.isEmpty(content)) {
            showToast(getString(R.string.side_feedback_empty));
            return;
        }
        // ACTION_SENDTO with a mailto address offers only apps that handle that scheme. The
        // subject is the app name, a space and the feedback title.
        final Intent email = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + getString(R.string.side_feedback_email)))
                .putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name) + " " + getString(R.string.side_feedback_title))
                .putExtra(Intent.EXTRA_TEXT, content);
        startActivity(Intent.createChooser(email, getString(R.string.side_feedback_send)));
        // The form closes as soon as the chooser is started, so coming back from the email app
        // returns to the previous screen rather than to the typed text.
        finish();
    }
}
