// Stand-in for the stark user-system event proxy: no sign-in or pay service here. A local setting says
// whether the user system is on; a paid event is allowed its free uses, then answers unpaid.
package stark.common.basic.event.usersys;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.blankj.utilcode.util.Utils;
import com.stark.usersys.lib.UserCenterActivity;

public class UserSysEventProxy {
    private static final UserSysEventProxy INSTANCE = new UserSysEventProxy();

    public interface IPayEventCallback {
        void onPayOk(boolean isOk);
    }

    public static UserSysEventProxy getInstance() {
        return INSTANCE;
    }

    private SharedPreferences prefs() {
        return Utils.getApp().getSharedPreferences("usersys", Context.MODE_PRIVATE);
    }

    /** Shared preferences "usersys", key "support_user_sys"; off unless set. */
    public boolean supportUserSys() {
        return prefs().getBoolean("support_user_sys", false);
    }

    public void goUserCenter(Context context) {
        context.startActivity(new Intent(context, UserCenterActivity.class));
    }

    /** Shared preferences "usersys", key "usu_template_type". */
    public int getUsuTemplateType() {
        return prefs().getInt("usu_template_type", 0);
    }

    /** Each tag is free for its first freeNum uses; after those the call answers unpaid. */
    public void payEventWithFreeNumOfTimes(Context context, String tag, int freeNum, IPayEventCallback callback) {
        String key = "used_" + tag;
        int used = prefs().getInt(key, 0);
        if (used < freeNum) {
            prefs().edit().putInt(key, used + 1).apply();
            callback.onPayOk(true);
        } else {
            callback.onPayOk(false);
        }
    }
}
