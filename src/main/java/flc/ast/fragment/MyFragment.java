/*
 * "My" page fragment that shows the user's avatar and name and sends taps to the about, feedback,
 * privacy, terms, settings and user-center screens. initData shows or hides the settings icon from
 * a preference flag, and initView registers the click listeners. Each onResume refills the header:
 * when logged in it observes the user LiveData, otherwise it shows a default avatar and a
 * placeholder ID.
 */
package flc.ast.fragment;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.Observer;

import com.bumptech.glide.Glide;
import com.stark.more.MorePrefUtil;
import com.stark.more.about.DefAboutActivity;
import com.stark.usersys.lib.UserModule;
import com.stark.usersys.lib.user.bean.User;

import flc.ast.activity.SettingsActivity;
import flc.ast.databinding.FragmentMyBinding;

import jpkx.xyxks.sdea.R;

import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.base.BaseWebviewActivity;
import stark.common.basic.event.EventStatProxy;
import stark.common.basic.event.usersys.UserSysEventProxy;

/**
 * Main Page - My
 */
public class MyFragment extends BaseNoModelFragment<FragmentMyBinding> {

    @Override
    public void initData() {
        // INVISIBLE rather than GONE keeps the icon's space in the layout, so nearby views do not
        // shift when it is hidden.
        if (MorePrefUtil.showPersonalRecommend()) {
            mDataBinding.ivMySettings.setVisibility(View.VISIBLE);
        } else {
            mDataBinding.ivMySettings.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public int getPageType() {
        // Page type 4 given to the base fragment; HomeFragment gives 1.
        return 4;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(mActivity, mDataBinding.container);
        EventStatProxy.getInstance().statEvent5(mActivity, mDataBinding.container5);
        mDataBinding.llMyUserCenter.setOnClickListener(this);
        mDataBinding.ivMySettings.setOnClickListener(this);
        mDataBinding.ivMyOpinion.setOnClickListener(this);
        mDataBinding.ivMyAbout.setOnClickListener(this);
        mDataBinding.ivMyAgreement.setOnClickListener(this);
        mDataBinding.ivMyPrivacy.setOnClickListener(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, not once, so a login or profile change made on another screen
        // shows up when the user returns here.
        setUserInfo();
    }

    private void setUserInfo() {
        if (UserModule.userManager().isLogin()) {
            // Tied to this fragment's lifecycle, and LiveData delivers the current user once the
            // fragment is active. The last resume's observer goes first, so only one stays.
            UserModule.userManager().getUserLiveData().removeObservers(this);
            UserModule.userManager().getUserLiveData().observe(this, new Observer() {
                @Override
                public void onChanged(Object o) {
                    // The Observer is raw, so the value arrives as Object and is cast; a null user
                    // leaves the header as it was.
                    User user = (User) o;
                    if (user == null) {
                        return;
                    }
                    // A missing or empty avatar URL falls back to the bundled tx drawable;
                    // otherwise Glide loads it with the hosting activity as its context.
                    if (user.head_url != null && !TextUtils.isEmpty(user.head_url)) {
                        Glide.with(MyFragment.this.mActivity).load(user.head_url).into(mDataBinding.ivMyHead);
                    } else {
                        mDataBinding.ivMyHead.setImageResource(R.drawable.tx);
                    }

                    if (user.nickname != null && !TextUtils.isEmpty(user.nickname)) {
                        mDataBinding.tvMyName.setText(user.nickname);
                    } else {
                        // Shows the same placeholder text as the logged-out branch below.
                        mDataBinding.tvMyName.setText("ID: " + "123456");
                    }
                }
            });
        } else {
            // Logged out: both views are reset, because an earlier resume may have filled them
            // with a logged-in user's data.
            mDataBinding.ivMyHead.setImageResource(R.drawable.tx);
            mDataBinding.tvMyName.setText("ID: " + "123456");
        }
    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            case R.id.ivMyAbout:
                startActivity(new Intent(mContext, DefAboutActivity.class));
                break;
            case R.id.ivMyOpinion:
                BaseWebviewActivity.openFeedback(mContext);
                break;
            case R.id.ivMyPrivacy:
                BaseWebviewActivity.openAssetPrivacy(mContext);
                break;
            case R.id.ivMyAgreement:
                BaseWebviewActivity.openAssetTerms(mContext);
                break;
            case R.id.ivMySettings:
                startActivity(SettingsActivity.class);
                break;
            case R.id.llMyUserCenter:
                // Without user-system support the tap does nothing.
                if (!UserSysEventProxy.getInstance().supportUserSys()) {
                    return;
                }
                UserSysEventProxy.getInstance().goUserCenter(mActivity);
                break;
        }
    }

    @Override
    public int onCreate() {
        return R.layout.fragment_my;
    }
}
