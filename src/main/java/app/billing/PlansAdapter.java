/*
 * Shows each subscription plan's name in a row, reusing MovieRowAdapter's holder and item layout.
 * Tapping a row opens the Payment screen with that plan passed as an extra under Payment.PLAN.
 */
package app.billing;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.sellevan.ui.payment.Payment;

import java.util.List;

import app.home.MovieRowAdapter;
import app.plans.Plan;
import core.AppContext;
import databinding.ItemContentBinding;

/** The plans dialog's row of subscription plans (names only); a tapped plan goes on to the payment screen. */
public final class PlansAdapter extends RecyclerView.Adapter<MovieRowAdapter.RowHolder> {

    /**
     * May be null, and then the row count is 0.
     */
    public List<Plan> plans;
    public AppContext appContext;

    @Override
    public int getItemCount() {
        return plans == null ? 0 : plans.size();
    }

    @Override
    public MovieRowAdapter.RowHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MovieRowAdapter.RowHolder(ItemContentBinding.inflate(LayoutInflater.from(parent.getContext()), parent));
    }

    @Override
    public void onBindViewHolder(MovieRowAdapter.RowHolder holder, int position) {
        Plan plan = plans.get(position);
        holder.binding.textName.setText(plan.getName());
        // The context comes from the tapped view, so appContext is not needed to start the screen.
        holder.itemView.setOnClickListener(v -> v.getContext().startActivity(
                new Intent(v.getContext(), Payment.class).putExtra(Payment.PLAN, plan)));
    }
}
