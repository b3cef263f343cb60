/*
 * Routes EditText callbacks for two screens by mode: after each change, mode 0 copies the
 * text-input field into the text sticker of EditPictureActivity, and any other mode passes the
 * password field's text to PasswordActivity.onPasswordInput. The before- and on-change callbacks
 * dispatch to private handlers whose bodies are empty, so only afterTextChanged has an effect. The
 * activity is cast per branch, so the mode given at construction must match the activity's real
 * class.
 */
package flc.ast.activity;

import android.text.Editable;
import android.text.TextWatcher;

import flc.ast.BaseAc;

public final class ActivityTextWatcher implements TextWatcher {
    /**
     * Selects the branch in each callback; 0 is the picture editor, and every other value reaches
     * the password branch in afterTextChanged.
     */
    public final int mode;
    public final BaseAc activity;

    public ActivityTextWatcher(BaseAc activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
        switch (this.mode) {
            default: {
                this.onTextEventD(charSequence, start, count, after);
                break;
            }
            case 1: {
                this.onTextEventC(charSequence, start, count, after);
                break;
            }
            case 0: {
                this.onTextEventB(charSequence, start, count, after);
            }
        }
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        switch (this.mode) {
            default: {
                // Reads the bound password field rather than the Editable argument, so the value
                // passed on is the field's current content.
                Editable password = ((PasswordActivity) this.activity).mDataBinding.etPassword.getText();
                PasswordActivity passwordActivity = (PasswordActivity) this.activity;
                PasswordActivity.onPasswordInput(passwordActivity, password.toString());
                break;
            }
            case 0: {
                // Mirrors the text into textStickerView on every change, including when it becomes
                // empty.
                String text = ((EditPictureActivity) this.activity).mDataBinding.textInput.getText().toString();
                ((EditPictureActivity) this.activity).mDataBinding.textStickerView.setText(text);
            }
        }
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        switch (this.mode) {
            default: {
                this.onTextEventA(charSequence, start, before, count);
                break;
            }
            case 0: {
                this.onTextEventA(charSequence, start, before, count);
            }
        }
    }

    private void onTextEventA(CharSequence charSequence, int start, int before, int count) {
    }

    private void onTextEventB(CharSequence charSequence, int start, int count, int after) {
    }

    private void onTextEventC(CharSequence charSequence, int start, int count, int after) {
    }

    private void onTextEventD(CharSequence charSequence, int start, int count, int after) {
    }
}
