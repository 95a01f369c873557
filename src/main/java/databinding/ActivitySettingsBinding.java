package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.sellevan.R;

/** Binding for activity_settings (hand-written: no data-binding compiler here). */
public class ActivitySettingsBinding extends ViewDataBinding {

    public final Toolbar toolbar;
    public final TextView userName;
    public final TextView userEmail;
    public final LinearLayout loginLayout;
    public final TextView planName;
    public final TextView expiryDate;
    /** The plans offer shown to a user without a plan, and its button. */
    public final LinearLayout upgradeLayout;
    public final Button subscribeButton;
    /** Shown to a premium user: asks to cancel the running plan. */
    public final Button cancelSubscriptionButton;
    /** Wi-Fi only: the "wifi_check" preference the play paths read. */
    public final Switch wifiCheck;
    public final TextView currentLangText;
    public final TextView currentBackgroundColor;
    /** Clear my list: asks first, then empties the list on this device. */
    public final TextView clearMyList;

    private ActivitySettingsBinding(View root) {
        super(root);
        toolbar = root.findViewById(R.id.settings_toolbar);
        userName = root.findViewById(R.id.user_name);
        userEmail = root.findViewById(R.id.user_email);
        loginLayout = root.findViewById(R.id.login_layout);
        planName = root.findViewById(R.id.plan_name);
        expiryDate = root.findViewById(R.id.expiry_date);
        upgradeLayout = root.findViewById(R.id.upgrade_layout);
        subscribeButton = root.findViewById(R.id.subscribe_button);
        cancelSubscriptionButton = root.findViewById(R.id.cancel_subscription_button);
        wifiCheck = root.findViewById(R.id.wifi_check);
        currentLangText = root.findViewById(R.id.current_lang_text);
        currentBackgroundColor = root.findViewById(R.id.current_background_color);
        clearMyList = root.findViewById(R.id.clear_my_list);
    }

    public static ActivitySettingsBinding bind(View root) {
        return new ActivitySettingsBinding(root);
    }

    public static ActivitySettingsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_settings, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
