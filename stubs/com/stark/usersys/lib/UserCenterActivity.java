// Stand-in for the stark user system's user centre: shows who is signed in, if anyone.
package com.stark.usersys.lib;

import android.app.Activity;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.TextView;

import com.stark.usersys.lib.user.bean.User;

public class UserCenterActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        User user = UserModule.userManager().getUserLiveData().getValue();
        TextView text = new TextView(this);
        text.setGravity(Gravity.CENTER);
        text.setText(user == null ? "Not signed in" : user.nickname);
        setContentView(text);
    }
}
