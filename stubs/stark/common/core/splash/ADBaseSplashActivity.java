// Stand-in for the stark splash screen: shows the logo, asks for the user terms on the first run, then
// hands over the app config and, once the splash ad is over, goes on to the main screen.
package stark.common.core.splash;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.splash.SplashLaunchTracker;
import stark.common.basic.base.BaseWebviewActivity;
import stark.common.core.splash.b.b_2.a;

public abstract class ADBaseSplashActivity extends Activity {
    /** Set when the splash is shown again as the app comes back from the background. */
    public static final String EXTRA_BACK_TO_FOREGROUND = "isBackToForeground";
    protected boolean isBackToForeground;
    private LinearLayout root;
    private LinearLayout termsView;

    public abstract int getSplashLogoId();

    public abstract void onAppConfig(boolean isAppConfigSuc);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isBackToForeground = getIntent().getBooleanExtra(EXTRA_BACK_TO_FOREGROUND, false);
        root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        ImageView logo = new ImageView(this);
        logo.setImageResource(getSplashLogoId());
        logo.setScaleType(ImageView.ScaleType.CENTER);
        root.addView(logo, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        setContentView(root);
        if (prefs().getBoolean("terms_agreed", false)) {
            requestAppConfig();
        } else {
            showTerms();
        }
    }

    private SharedPreferences prefs() {
        return getSharedPreferences("splash", Context.MODE_PRIVATE);
    }

    private void showTerms() {
        termsView = new LinearLayout(this);
        termsView.setOrientation(LinearLayout.VERTICAL);
        termsView.setBackgroundColor(Color.WHITE);
        termsView.setPadding(48, 48, 48, 48);
        TextView text = new TextView(this);
        text.setText("Please read and agree to the user terms and the privacy policy before using the app.");
        termsView.addView(text);
        addButton("User terms").setOnClickListener(v -> BaseWebviewActivity.openAssetTerms(this));
        addButton("Privacy policy").setOnClickListener(v -> BaseWebviewActivity.openAssetPrivacy(this));
        addButton("Disagree").setOnClickListener(v -> finish());
        addButton("Agree").setOnClickListener(v -> onUserTermsAgree());
        root.addView(termsView);
    }

    private Button addButton(String label) {
        Button button = new Button(this);
        button.setText(label);
        termsView.addView(button);
        return button;
    }

    public void onUserTermsAgree() {
        prefs().edit().putBoolean("terms_agreed", true).apply();
        root.removeView(termsView);
        requestAppConfig();
    }

    /** No config server: the local config is handed over as soon as the main thread is free. */
    private void requestAppConfig() {
        new Handler(Looper.getMainLooper()).post(() -> onAppConfig(true));
    }

    public void loadSplashAd(String splashId) {
        SplashLaunchTracker tracker = a.a;
        if (tracker == null) {
            goToMainActivity();
        } else {
            tracker.onSplashLaunch(this, splashId, this::goToMainActivity);
        }
    }

    public void goToMainActivity() {
        finish();
    }
}
