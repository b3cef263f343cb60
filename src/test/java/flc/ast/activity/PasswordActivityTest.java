/*
 * Walks one password flow across three activity instances. The stored password and security answer
 * persist from one instance to the next. The first run creates a six-digit password, confirms it
 * and sets an answer. The second run enters the password and opens the private album. The third
 * uses Forget to reset the password.
 */
package flc.ast.activity;

import static flc.ast.activity.TestPictures.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import jpkx.xyxks.sdea.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class PasswordActivityTest {

    private static int dot(View view) {
        // Robolectric records which resource a drawable was inflated from, so the dot's state is
        // read as a drawable ID.
        return shadowOf(view.getBackground()).getCreatedFromResId();
    }

    private static void type(PasswordActivity activity, String digits) {
        for (char digit : digits.toCharArray()) {
            // Appending one character at a time fires a text change for each digit, as real typing
            // would, instead of one change for the whole string.
            activity.mDataBinding.etPassword.append(String.valueOf(digit));
        }
    }

    private static String title(PasswordActivity activity) {
        return activity.mDataBinding.tvTitle.getText().toString();
    }

    @Test
    public void setsThePasswordThenOpensThePrivateAlbumWithIt() {
        PasswordActivity activity = Robolectric.buildActivity(PasswordActivity.class).setup().get();
        assertEquals(activity.getString(R.string.password_create), title(activity));
        // The dots follow the digits typed.
        type(activity, "12");
        // After two digits the second dot is filled and the third is still empty.
        assertEquals(R.drawable.password_dot1, dot(activity.mDataBinding.ivDot2));
        assertEquals(R.drawable.password_dot, dot(activity.mDataBinding.ivDot3));
        type(activity, "3456");
        // The sixth digit completes the entry, and the screen asks for it again.
        assertEquals(activity.getString(R.string.password_repeat), title(activity));
        // A mismatch asks again; the match asks for the security answer.
        type(activity, "654321");
        // A confirmation that differs from the first entry shows the retry title.
        assertEquals(activity.getString(R.string.password_retry), title(activity));
        type(activity, "123456");
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.ivDialogSure).performClick();
        // Confirming with an empty answer is refused with a toast.
        assertEquals(activity.getString(R.string.please_input_the_answer), toast());
        ((EditText) dialog.findViewById(R.id.etDialogAnswer)).setText("Oak");
        dialog.findViewById(R.id.ivDialogSure).performClick();
        assertEquals(activity.getString(R.string.set_password_suc), toast());
        // With the answer filled in, the password is stored and the screen closes.
        assertTrue(activity.isFinishing());

        // Next time the password is asked for: a wrong one shows the retry message.
        activity = Robolectric.buildActivity(PasswordActivity.class).setup().get();
        // A new instance finds the stored password, so it asks to enter it and shows Forget.
        assertEquals(activity.getString(R.string.password_enter), title(activity));
        assertEquals(View.VISIBLE, activity.mDataBinding.tvForget.getVisibility());
        type(activity, "000000");
        assertEquals(activity.getString(R.string.password_retry), title(activity));
        type(activity, "123456");
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(MyAlbumActivity.class.getName(), started.getComponent().getClassName());
        // The right password opens the album screen on the folder that ends in /myPrivacy.
        assertTrue(MyAlbumActivity.albumFile.endsWith("/myPrivacy"));
        assertTrue(activity.isFinishing());

        // Forget: a wrong answer is refused, the right one starts a new password.
        activity = Robolectric.buildActivity(PasswordActivity.class).setup().get();
        activity.mDataBinding.tvForget.performClick();
        dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.etDialogAnswer)).setText("Elm");
        dialog.findViewById(R.id.ivDialogSure).performClick();
        // An answer that does not match the stored one ("Oak") is refused.
        assertEquals(activity.getString(R.string.please_input_right_answer), toast());
        ((EditText) dialog.findViewById(R.id.etDialogAnswer)).setText("Oak");
        dialog.findViewById(R.id.ivDialogSure).performClick();
        assertFalse(dialog.isShowing());
        // The right answer closes the dialog and restarts password creation, and Forget is hidden.
        assertEquals(activity.getString(R.string.password_create), title(activity));
        assertEquals(View.GONE, activity.mDataBinding.tvForget.getVisibility());
    }
}
