package flc.ast.activity;

import android.text.Editable;
import android.text.TextWatcher;

import flc.ast.BaseAc;

/**
 * Mode 0 expects an EditPictureActivity and every other mode a PasswordActivity. A mismatched
 * activity fails with ClassCastException in afterTextChanged.
 */
public final class ActivityTextWatcher implements TextWatcher {
    public final int mode;
    public final BaseAc activity;

    public ActivityTextWatcher(BaseAc activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        // Only afterTextChanged does any work. The before/on hooks route to empty handlers for
        // every mode.
        switch (this.mode) {
            default: {
                this.onTextEventD(charSequence, i, i2, i3);
                break;
            }
            case 1: {
                this.onTextEventC(charSequence, i, i2, i3);
                break;
            }
            case 0: {
                this.onTextEventB(charSequence, i, i2, i3);
            }
        }
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        switch (this.mode) {
            default: {
                // Reads the whole etPassword text rather than the editable argument, so the full
                // current value is applied after each edit.
                Editable editable2 = ((PasswordActivity) this.activity).mDataBinding.etPassword.getText();
                PasswordActivity passwordActivity = (PasswordActivity) this.activity;
                PasswordActivity.onPasswordInput(passwordActivity, editable2.toString());
                break;
            }
            case 0: {
                // Mirrors the text into textStickerView on every change, including when it becomes
                // empty.
                String string2 = ((EditPictureActivity) this.activity).mDataBinding.textInput.getText().toString();
                ((EditPictureActivity) this.activity).mDataBinding.textStickerView.setText(string2);
            }
        }
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        switch (this.mode) {
            default: {
                this.onTextEventA(charSequence, i, i2, i3);
                break;
            }
            case 0: {
                this.onTextEventA(charSequence, i, i2, i3);
            }
        }
    }

    private void onTextEventA(CharSequence charSequence, int n, int n2, int n3) {
    }

    private void onTextEventB(CharSequence charSequence, int n, int n2, int n3) {
    }

    private void onTextEventC(CharSequence charSequence, int n, int n2, int n3) {
    }

    private void onTextEventD(CharSequence charSequence, int n, int n2, int n3) {
    }
}
