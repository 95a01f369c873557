package androidx.databinding;

import android.view.View;

import com.sellevan.R;

import java.util.HashMap;
import java.util.Map;

/**
 * The program's map from its layouts to its hand-written binding classes (no data-binding compiler
 * here). DataBindingUtil.inflate/setContentView and ViewDataBinding.inflateInternal look a layout
 * up here by its class name, so a binding class that is not built yet leaves the others working. Each binding class has a static {@code bind(View root)} that finds its views in the
 * inflated layout; add one line per layout to the table below.
 */
public class DataBinderMapperImpl {

    private static final Map<Integer, String> BINDERS = new HashMap<>();

    static {
        // LAYOUTS-START (one line per layout: BINDERS.put(R.layout.x, "XBinding");)
        BINDERS.put(R.layout.activity_main, "databinding.ActivityMainBinding");
        BINDERS.put(R.layout.activity_settings, "databinding.ActivitySettingsBinding");
        BINDERS.put(R.layout.fragment_home, "databinding.FragmentHomeBinding");
        BINDERS.put(R.layout.toolbar_home, "databinding.ToolbarHomeBinding");
        BINDERS.put(R.layout.home_header, "databinding.HomeHeaderBinding");
        BINDERS.put(R.layout.activity_login, "databinding.ActivityLoginBinding");
        BINDERS.put(R.layout.activity_registration_sucess, "databinding.ActivityRegistrationSucessBinding");
        BINDERS.put(R.layout.activity_edit_profile, "databinding.ActivityEditProfileBinding");
        BINDERS.put(R.layout.activity_user_profiles, "databinding.ActivityUserProfilesBinding");
        BINDERS.put(R.layout.activity_payment, "databinding.ActivityPaymentBinding");
        BINDERS.put(R.layout.activity_payment_stripe, "databinding.ActivityPaymentStripeBinding");
        BINDERS.put(R.layout.activity_easyplex_player, "databinding.ActivityEasyplexPlayerBinding");
        // LAYOUTS-END
    }

    /** The binding for a view inflated from layoutId, or null when the layout has no binding class. */
    public ViewDataBinding getDataBinder(View view, int layoutId) {
        String binding = BINDERS.get(layoutId);
        if (binding == null) {
            return null;
        }
        try {
            return (ViewDataBinding) Class.forName(binding).getMethod("bind", View.class).invoke(null, view);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("No binding " + binding + " for layout " + layoutId, e);
        }
    }
}
